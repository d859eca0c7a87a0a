/*
 * Shows storyboard titles as a row of tabs where only one can be chosen. The choice is stored in
 * the isxz flag of each Storyboard in the shared list. Binding picks the yellow or the plain
 * background from that flag. A tap clears every flag, sets the tapped one, redraws all rows and
 * posts an XbEventBus of type "1" carrying the position. Callers append rows with setData, or call
 * update after changing the list themselves.
 */
package com.quaratra.teacherassistant.adapter;

import android.content.Context;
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
public class AICcomicDramaTypeAdapter extends RecyclerView.Adapter<AICcomicDramaTypeAdapter.ViewHolder> {
    //创建上下文变量
    private Context context;
    //创建数据存储对象
    private List<ComicDramaInfor.Storyboard> list;

    //    获取数据list和上下文
//    分别赋值给参数
    public AICcomicDramaTypeAdapter(List<ComicDramaInfor.Storyboard> list, Context context) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aicomicdrama_fjitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    //绑定数据
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.text_name.setText(list.get(position).title);
        // isxz is read on every bind and both branches set a background. That way a recycled view
        // takes its look from the data, not from the row it showed before.
        if (list.get(position).isxz) {
            holder.text_name.setBackgroundResource(R.drawable.huangyb8);
        } else {
            holder.text_name.setBackgroundResource(R.drawable.bzhs_fff8);
        }
        holder.text_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first keeps at most one row chosen. For example, with rows 0
                // to 3 and row 1 chosen, tapping row 3 leaves only row 3 true.
                for (int ii = 0; ii < list.size(); ii++) {
                    list.get(ii).isxz = false;
                }
                list.get(position).isxz = true;
                // A full refresh is needed because the row that was chosen before, wherever it is,
                // must also redraw with the plain background.
                notifyDataSetChanged();
                // Type "1" with the tapped position. The other storyboard list posts type "2", so
                // subscribers can tell the two apart.
                //发送到订阅者
                EventBus.getDefault().post(new XbEventBus("1",position));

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
