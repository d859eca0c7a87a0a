/*
 * Shows PersonaalBean names as a single-choice list, tracked by each bean's isxz flag: the chosen
 * entry is drawn black and the rest grey. Tapping a name moves the flag to that bean and posts a
 * CityEventBus with "1" and the name on the default EventBus. It then rebinds all rows so the
 * highlight moves.
 */
package com.quaratra.teacherassistant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.teacherassistant.R;
import com.quaratra.teacherassistant.eventbus.CityEventBus;
import com.quaratra.teacherassistant.javabean.PersonaalBean;

import de.greenrobot.event.EventBus;

import java.util.List;

public class PersonalAdapter extends RecyclerView.Adapter<PersonalAdapter.ViewHolder> {

   private List<PersonaalBean> list;
   private Context context;

   public PersonalAdapter(List<PersonaalBean> list, Context context) {
       this.list=list;
       this.context=context;
   }
    /**
     * Appends non-null items after the current ones and notifies from the old size. For example, 4
     * held plus 3 new notifies positions 4 to 6.
     */
    public void setData(List<PersonaalBean> list) {
        if (null != list) {
            int pos = 0;
            try {
                pos = this.list.size();
            } catch (Exception e) {
            }
            // position等于size正好是最后一项的下一个位置
            try {
                this.list.addAll(list);
                notifyItemRangeInserted(pos, list.size());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.personalinformation_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
         holder.text_name.setText(list.get(position).name);
        // Both branches set a colour, so a recycled row never keeps the previous item's highlight.
        if (list.get(position).isxz){
            holder.text_name.setTextColor(Color.parseColor("#000000"));
        }else{
            holder.text_name.setTextColor(Color.parseColor("#ff666666"));
        }
        // The click target is the name text itself rather than a separate row container.
        holder.text_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All flags are cleared before the tapped one is set, so at most one name is
                // marked.
                for (int i = 0; i <list.size() ; i++) {
                    list.get(i).isxz=false;
                }
                list.get(position).isxz=true;
                EventBus.getDefault().post(new CityEventBus("1",list.get(position).name));
                // A full refresh undoes the old highlight as well as drawing the new one.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Rebinds all rows after the list or its flags are changed directly.
     */
    public void update() {
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    class  ViewHolder extends RecyclerView.ViewHolder{
        TextView text_name;

        public  ViewHolder(@NonNull final View view) {
            super(view);
            text_name=view.findViewById(R.id.text_name);
        }
    }
}
