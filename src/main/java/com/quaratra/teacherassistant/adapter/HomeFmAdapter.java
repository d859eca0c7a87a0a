/*
 * Shows HomeFmBean items as a rounded-corner image loaded from result_image with a title below it.
 * Tapping an item opens GenerateCoverImag, passing the image URL and the title. Rows are bound
 * from the list given to the constructor, which setData extends in place and update refreshes
 * wholesale.
 */
package com.quaratra.teacherassistant.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaratra.teacherassistant.R;
import com.quaratra.teacherassistant.javabean.HomeFmBean;
import com.quaratra.teacherassistant.net.NetConst;
import com.quaratra.teacherassistant.ui.activity.GenerateCoverImag;
import com.quaratra.teacherassistant.util.SimpleRoundedCornersqj;

import java.util.List;

public class HomeFmAdapter extends RecyclerView.Adapter<HomeFmAdapter.ViewHolder> {

   private List<HomeFmBean> list;
   private Context context;

   public HomeFmAdapter(List<HomeFmBean> list, Context context) {
       this.list=list;
       this.context=context;
   }
    /**
     * Appends non-null input to the held list and notifies only the inserted range, starting at
     * the old size. For example, 10 held plus 4 new notifies positions 10 to 13.
     */
    public void setData(List<HomeFmBean> list) {
        if (null != list) {
            int pos = 0;
            try {
                // Captured before addAll so it names the first new position.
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
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.home_fmitem,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Glide loads result_image and rounds it with SimpleRoundedCornersqj using
        // NetConst.IMAGZJ. If the load fails, ico_xingxiangmr is shown instead.
        Glide.with(context)
                .load(list.get(position).result_image)
                .transform(new SimpleRoundedCornersqj(context, NetConst.IMAGZJ))
                .error(R.mipmap.ico_xingxiangmr)
                .into(holder.imag_back);
        holder.text_name.setText(list.get(position).title);
        holder.linear_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // The opened screen gets the item's image under "url" and its title under
                 // "title".
                 context.startActivity(new Intent(context,GenerateCoverImag.class)
                                       .putExtra("url",list.get(position).result_image)
                         .putExtra("title",list.get(position).title)
                                       );

            }
        });
    }

    /**
     * Full rebind, for when the list is changed outside setData.
     */
    public void update() {
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Holds the image, the title and the clickable container, looked up once per row view.
     */
    class  ViewHolder extends RecyclerView.ViewHolder{
        ImageView imag_back;
        TextView text_name;
        LinearLayout linear_back;

        public  ViewHolder(@NonNull final View view) {
            super(view);
            imag_back=view.findViewById(R.id.imag_back);
            text_name=view.findViewById(R.id.text_name);
            linear_back=view.findViewById(R.id.linear_back);
        }
    }
}
