/*
 * Lists HomeSpBean works with a cover image and a title, and the item's status string chooses both
 * the picture and what a tap does. Status "2" shows the cover and opens WorkLibraryDetails. Status
 * "-2" shows the cover but a tap only gives a toast. Any other status shows a fixed placeholder
 * and opens AIComicDrama at the item's saved step. Data lives in the list passed to the
 * constructor, grown by setData and refreshed by update.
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
import com.quaratra.teacherassistant.javabean.HomeSpBean;
import com.quaratra.teacherassistant.net.NetConst;
import com.quaratra.teacherassistant.ui.activity.AIComicDrama;
import com.quaratra.teacherassistant.ui.activity.WorkLibraryDetails;
import com.quaratra.teacherassistant.util.SimpleRoundedCornersqj;
import com.quaratra.teacherassistant.util.ToastUtils;

import java.util.List;

public class HomeRcykAdapter extends RecyclerView.Adapter<HomeRcykAdapter.ViewHolder> {

   private List<HomeSpBean> list;
   private Context context;

   public HomeRcykAdapter(List<HomeSpBean> list, Context context) {
       this.list=list;
       this.context=context;
   }
    /**
     * Adds non-null items after the existing ones and notifies the range from the old size. For
     * example, 6 held plus 2 new notifies positions 6 and 7.
     */
    public void setData(List<HomeSpBean> list) {
        if (null != list) {
            int pos = 0;
            try {
                // Read before addAll so it is the index of the first added row.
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
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Only statuses "2" and "-2" load the remote cover, and ico_jzmrt appears if that load
        // fails. Other statuses set ico_homejzz directly; doing this on every bind also replaces
        // any image a recycled holder still shows.
        if (list.get(position).status.equals("2")||list.get(position).status.equals("-2")){
            Glide.with(context)
                    .load(list.get(position).cover)
                    .transform(new SimpleRoundedCornersqj(context, NetConst.IMAGZJ))
                    .error(R.mipmap.ico_jzmrt)
                    .into(holder.imag_back);
        }else{
            holder.imag_back.setImageResource(R.mipmap.ico_homejzz);
        }
        holder.text_name.setText(list.get(position).title);
        holder.linear_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Status decides where a tap goes, split the same way as the image choice during
                 // binding.
                 if (list.get(position).status.equals("2")){
                     // The title is sent under both "title" and "prompt", together with the id,
                     // the final video URL and the status.
                     context.startActivity(new Intent(context, WorkLibraryDetails.class)
                                           .putExtra("id",list.get(position).id)
                             .putExtra("url",list.get(position).final_video_url)
                             .putExtra("title",list.get(position).title)
                             .putExtra("prompt",list.get(position).title)
                             .putExtra("status",list.get(position).status));
                 }else if (list.get(position).status.equals("-2")){
                     // A failed video is not opened; the toast says generation failed and it
                     // cannot be viewed.
                     ToastUtils.showToast("视频生成失败无法查看");
                 }else{
                     // Passes id and save_step so the screen can resume at the stored step.
                     context.startActivity(new Intent(context, AIComicDrama.class)
                                                             .putExtra("id",list.get(position).id)
                     .putExtra("step",list.get(position).save_step));
                }

            }
        });
    }

    /**
     * Rebinds all rows after direct edits to the list.
     */
    public void update() {
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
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
