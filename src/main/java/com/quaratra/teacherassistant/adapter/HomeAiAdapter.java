/*
 * Feeds a RecyclerView with HomeAIBean rows, each showing its template_res text; tapping a row
 * opens GenerateRecords with that row's id and template_res as extras. The adapter reads the list
 * given to its constructor on every bind and count. setData appends into that same list and
 * reports only the new range, while update asks for a full rebind after outside edits to the list.
 */
package com.quaratra.teacherassistant.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.teacherassistant.R;
import com.quaratra.teacherassistant.javabean.HomeAIBean;
import com.quaratra.teacherassistant.ui.activity.GenerateRecords;

import java.util.List;

public class HomeAiAdapter extends RecyclerView.Adapter<HomeAiAdapter.ViewHolder> {

   private List<HomeAIBean> list;
   private Context context;

   public HomeAiAdapter(List<HomeAIBean> list, Context context) {
       this.list=list;
       this.context=context;
   }
    /**
     * Appends the given items to the end of the held list; a null argument is ignored. Example:
     * with 5 rows held and 3 new ones, addAll makes 8 and notifyItemRangeInserted(5, 3) adds rows
     * 5 to 7.
     */
    public void setData(List<HomeAIBean> list) {
        if (null != list) {
            int pos = 0;
            try {
                // The start index is read before addAll, because afterwards size would already
                // count the new items.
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
        // Inflating with attachToRoot false lets the RecyclerView add the row itself, while the
        // parent still supplies layout params.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.home_aiitem,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.text_name.setText(list.get(position).template_res);
        holder.relative_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // The opened screen receives the item under the keys "id" and "template_res".
                 context.startActivity(new Intent(context,GenerateRecords.class)
                                       .putExtra("id",list.get(position).id)
                         .putExtra("template_res",list.get(position).template_res)
                                       );

            }
        });
    }

    /**
     * Use after changing the held list directly instead of through setData; every visible row is
     * rebound.
     */
    public void update() {
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Looks up the row's views once per inflated layout, so binding does not search the hierarchy
     * again.
     */
    class  ViewHolder extends RecyclerView.ViewHolder{
        TextView text_name;
        RelativeLayout relative_item;

        public  ViewHolder(@NonNull final View view) {
            super(view);
            text_name=view.findViewById(R.id.text_name);
            relative_item=view.findViewById(R.id.relative_item);
        }
    }
}
