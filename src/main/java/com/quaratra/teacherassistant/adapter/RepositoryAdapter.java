/*
 * Displays ImageRepositoryBean entries with a rounded cover_image and the prompt as the caption.
 * What a tap does depends on the status string. Status "2" opens ImageRepositoryXq with the image
 * URL and the prompt; "-2" and every other value only show a toast. The held list comes from the
 * constructor and grows through setData.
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
import com.quaratra.teacherassistant.javabean.ImageRepositoryBean;
import com.quaratra.teacherassistant.net.NetConst;
import com.quaratra.teacherassistant.ui.activity.ImageRepositoryXq;
import com.quaratra.teacherassistant.util.SimpleRoundedCornersqj;
import com.quaratra.teacherassistant.util.ToastUtils;

import java.util.List;

public class RepositoryAdapter extends RecyclerView.Adapter<RepositoryAdapter.ViewHolder> {

   private List<ImageRepositoryBean> list;
   private Context context;

   public RepositoryAdapter(List<ImageRepositoryBean> list, Context context) {
       this.list=list;
       this.context=context;
   }
    /**
     * Appends non-null items and notifies only the new range, starting at the old size. For
     * example, 8 held plus 2 new notifies positions 8 and 9.
     */
    public void setData(List<ImageRepositoryBean> list) {
        if (null != list) {
            int pos = 0;
            try {
                // Taken before addAll so it is the first inserted index.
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
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.repository_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The cover is loaded whatever the status, with corners rounded by SimpleRoundedCornersqj
        // using NetConst.IMAGZJ. ico_xingxiangmr stands in if loading fails.
        Glide.with(context)
                .load(list.get(position).cover_image)
                .transform(new SimpleRoundedCornersqj(context, NetConst.IMAGZJ))
                .error(R.mipmap.ico_xingxiangmr)
                .into(holder.imag_back);
        holder.text_name.setText(list.get(position).prompt);
        holder.linear_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Only status "2" opens the detail screen, passing cover_image as "url" and
                 // prompt as "description".
                 if (list.get(position).status.equals("2")){
                       context.startActivity(new Intent(context, ImageRepositoryXq.class)
                                              .putExtra("url",list.get(position).cover_image)
                                              .putExtra("description",list.get(position).prompt));
                 }else if (list.get(position).status.equals("-2")){
                   // For a failed image the toast says generation failed and it cannot be viewed.
                   ToastUtils.showToast("形象生成失败无法查看");
                 }else{
                     // Any other status is treated as still generating, so only a progress toast
                     // is shown.
                     ToastUtils.showToast("形象生成中...");
                 }

            }
        });
    }

    /**
     * Rebinds all rows after direct changes to the list.
     */
    public void update() {
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Holds the cover image, the caption and the clickable container, found once per row view.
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
