/*
 * Shows a storyboard's characters as rows with a name and a cover picture with rounded corners,
 * loaded by Glide. The adapter keeps the list passed to the constructor and uses it directly.
 * setData appends to that list, getItemCount reads its current size, and update redraws every row
 * after the caller has changed the list some other way. These rows post no events.
 */
package com.quaratra.teacherassistant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaratra.teacherassistant.R;
import com.quaratra.teacherassistant.javabean.ComicDramaInfor;
import com.quaratra.teacherassistant.net.NetConst;
import com.quaratra.teacherassistant.util.SimpleRoundedCornersqj;

import java.util.List;

/**
 * AI漫剧
 */
//主要是人物展示
public class AICcomicDramaRwAdapter extends RecyclerView.Adapter<AICcomicDramaRwAdapter.ViewHolder> {
    //创建上下文变量
    private Context context;
    //创建数据存储对象
    private List<ComicDramaInfor.Storyboard.Charactersarr> list;

    //    获取数据list和上下文
//    分别赋值给参数
    public AICcomicDramaRwAdapter(List<ComicDramaInfor.Storyboard.Charactersarr> list, Context context) {
        // Only the reference is stored, not a copy. Changes the caller makes to this list show up
        // here after update, and appends made by setData also change the caller's list.
        this.list = list;
        this.context = context;
    }

    //    刷新数据
    public void setData(List<ComicDramaInfor.Storyboard.Charactersarr> list) {
        //非空判断
        if (list != null) {
            int curIndex = 0;
            try {
                // If reading the old size throws, curIndex stays 0, so the insert notice would
                // start at the top.
                curIndex = this.list.size();

            } catch (Exception ex) {

            }
            try {
                this.list.addAll(list);
                // The notice covers only the incoming rows. For example, 2 old rows plus 3 new
                // ones report 3 rows inserted starting at index 2.
                notifyItemRangeInserted(curIndex, list.size());
            } catch (Exception ex) {
                // A failure while appending or notifying is printed and not rethrown, so the
                // caller never sees it.
                ex.printStackTrace();
            }
        }
    }

    @Override
    //初始化布局视图
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aicomicdrama_rwitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    //绑定数据
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.text_name.setText(list.get(position).character_name);
        // The corner radius passed to the transform is NetConst.IMAGZJ. Unlike the character
        // editor list, no error image is set here.
        Glide.with(context).load(list.get(position).cover_image).
                transform(new SimpleRoundedCornersqj(context, NetConst.IMAGZJ)).into(holder.imag_logo);
    }

    //    刷新，外部调用
    public void update() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so rows appended by setData are counted
        // at once.
        return list.size();
    }

    //    自定义ViewHolder内部类
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text_name;
        ImageView imag_logo;

        //        初始化控件
        public ViewHolder(final View itemView) {
            super(itemView);
            text_name = itemView.findViewById(R.id.text_name);
            imag_logo = itemView.findViewById(R.id.imag_logo);
        }
    }

}
