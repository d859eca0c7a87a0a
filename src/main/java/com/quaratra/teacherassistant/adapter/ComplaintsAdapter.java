/*
 * Manages the image slots for a complaint. An entry whose url is the empty string is a placeholder
 * slot shown with a fixed icon, and every other entry is a loaded picture with a delete button.
 * Tapping the placeholder posts MessageEventBus "1" for a subscriber to act on. Deleting a picture
 * removes its entry and, if no placeholder is left, appends a new one at the end, so the list
 * still holds a placeholder after any delete. The adapter shares the caller's list and edits it in
 * place.
 */
package com.quaratra.teacherassistant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.quaratra.teacherassistant.R;
import com.quaratra.teacherassistant.eventbus.MessageEventBus;
import com.quaratra.teacherassistant.javabean.ComplaintsBean;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 投诉
 */
public class ComplaintsAdapter extends RecyclerView.Adapter<ComplaintsAdapter.ViewHolder> {
    //创建上下文变量
    private Context context;
    //创建数据存储对象
    private List<ComplaintsBean> list;

    //    获取数据list和上下文
//    分别赋值给参数
    public ComplaintsAdapter(List<ComplaintsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    //    刷新数据
    public void setData(List<ComplaintsBean> list) {
        //非空判断
        if (list != null) {
            int curIndex = 0;
            try {
                curIndex = this.list.size();

            } catch (Exception ex) {

            }
            try {
                this.list.addAll(list);
                // The notice covers only the incoming rows. For example, 2 old rows plus 1 new one
                // report 1 row inserted at index 2.
                notifyItemRangeInserted(curIndex, list.size());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    //初始化布局视图
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.complaints_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    //绑定数据
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every entry must have a non-null url, since equals is called on it. Only the exact empty
        // string counts as the placeholder.
        if (list.get(position).url.equals("")) {
            holder.imag_gb.setVisibility(View.GONE);
            // A reused row may still be loading a picture, which would later cover the icon.
            Glide.with(context).clear(holder.imag_tp);
            holder.imag_tp.setImageResource(R.mipmap.ico_sctp);
        } else {
            // DiskCacheStrategy.ALL caches both the source image and the rounded result.
            // RoundedCorners(30) rounds the corners by 30 pixels. The delete button is shown only
            // for real pictures.
            Glide.with(context)
                    .load(list.get(position).url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))//圆角
                    .transition(DrawableTransitionOptions.withCrossFade())//动态效果
                    .into(holder.imag_tp);
            holder.imag_gb.setVisibility(View.VISIBLE);
        }
        holder.imag_tp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap posts the event only on the placeholder slot. Taps on real pictures do
                // nothing.
                if (list.get(position).url.equals("")) {
                    //发送到订阅者
                    EventBus.getDefault().post(new MessageEventBus("1"));
                }
            }
        });
        holder.imag_gb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is removed as an object, which drops the first element equal to it
                // from the shared list. That changes the positions of every later row.
                list.remove(list.get(position));
                boolean ysc = false;
                // This scan checks whether any placeholder is still left. For example, deleting
                // one of two pictures from a list with no placeholder leaves one picture, so a
                // placeholder is appended, giving a picture followed by a slot. If a slot already
                // exists, nothing is added.
                for (int ii = 0; ii < list.size(); ii++) {
                    if (list.get(ii).url.equals("")) {
                        ysc = true;
                    }
                }
                if (!ysc) {
                    ComplaintsBean complaintsBean = new ComplaintsBean();
                    complaintsBean.url = "";
                    list.add(complaintsBean);
                }
                // A full refresh is used because the removal shifts every later row, and one entry
                // may have been appended at the end.
                notifyDataSetChanged();
            }
        });
    }

    //    刷新，外部调用
    public void update() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //    自定义ViewHolder内部类
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imag_tp, imag_gb;

        //        初始化控件
        public ViewHolder(final View itemView) {
            super(itemView);
            imag_tp = itemView.findViewById(R.id.imag_tp);
            imag_gb = itemView.findViewById(R.id.imag_gb);
        }
    }

}
