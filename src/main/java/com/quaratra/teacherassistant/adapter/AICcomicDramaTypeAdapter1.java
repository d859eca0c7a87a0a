/*
 * Uses the same one-choice tab pattern over Storyboard titles, with its own item layout and a
 * chosen style that changes the text colour as well as the background. The choice is stored in
 * each Storyboard's isxz flag. A tap clears every flag, marks the tapped row, redraws all rows and
 * posts an XbEventBus of type "2" with the position. If this adapter and the type "1" list are
 * given the same list object, they share those flags.
 */
package com.quaratra.teacherassistant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.teacherassistant.R;
import com.quaratra.teacherassistant.eventbus.XbEventBus;
import com.quaratra.teacherassistant.javabean.ComicDramaInfor;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * AI漫剧
 */
//分镜选择
public class AICcomicDramaTypeAdapter1 extends RecyclerView.Adapter<AICcomicDramaTypeAdapter1.ViewHolder> {
    //创建上下文变量
    private Context context;
    //创建数据存储对象
    private List<ComicDramaInfor.Storyboard> list;

    //    获取数据list和上下文
//    分别赋值给参数
    public AICcomicDramaTypeAdapter1(List<ComicDramaInfor.Storyboard> list, Context context) {
        this.list = list;
        this.context = context;
    }

    //    刷新数据
    public void setData(List<ComicDramaInfor.Storyboard> list) {
        //非空判断
        if (list != null) {
            int curIndex = 0;
            try {
                curIndex = this.list.size();

            } catch (Exception ex) {

            }
            try {
                this.list.addAll(list);
                // The notice covers only the incoming rows. For example, 5 old rows plus 1 new one
                // report 1 row inserted at index 5.
                notifyItemRangeInserted(curIndex, list.size());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    //初始化布局视图
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aicomicdrama_fjtypeitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    //绑定数据
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.text_name.setText(list.get(position).title);
        // Each branch sets both the background and the text colour, so a recycled row never keeps
        // part of the look of the row it showed before.
        if (list.get(position).isxz) {
            holder.text_name.setBackgroundResource(R.drawable.huangk4);
            // "#ff222222" is ARGB with an opaque alpha of ff. "#888888" gives RGB only, and
            // parseColor treats that as opaque too.
            holder.text_name.setTextColor(Color.parseColor("#ff222222"));
        } else {
            holder.text_name.setBackgroundResource(R.drawable.bzhs_fff4);
            holder.text_name.setTextColor(Color.parseColor("#888888"));
        }
        holder.text_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every item is reset so that only the tapped one stays chosen. On an empty list
                // the loop does nothing, though a tap can only come from a row that exists.
                for (int ii = 0; ii < list.size(); ii++) {
                    list.get(ii).isxz = false;
                }
                list.get(position).isxz = true;
                // The old chosen index is not stored anywhere, so the whole list is redrawn
                // instead of just the two rows that changed.
                notifyDataSetChanged();
                // Type "2" with the tapped position, so subscribers can tell this list from the
                // one that posts type "1".
                //发送到订阅者
                EventBus.getDefault().post(new XbEventBus("2",position));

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
        TextView text_name;

        //        初始化控件
        public ViewHolder(final View itemView) {
            super(itemView);
            text_name = itemView.findViewById(R.id.text_name);
        }
    }

}
