/*
 * Lists cities for the personal information screen, each row with a name and an initial-letter
 * header. Two flags on each city drive binding: isxs shows the letter header, and isxz gives the
 * chosen city black text. Tapping a name moves the choice to that city, posts a CityEventBus of
 * type "2" with its name, and then redraws every row. setData appends to the list given to the
 * constructor, which the adapter shares with the caller.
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
import com.quaratra.teacherassistant.eventbus.CityEventBus;
import com.quaratra.teacherassistant.javabean.PersonalCityBean;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 个人中心城市选择
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {
    //创建上下文变量
    private Context context;
    //创建数据存储对象
    private List<PersonalCityBean> list;

    //    获取数据list和上下文
//    分别赋值给参数
    public CityAdapter(List<PersonalCityBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    //    刷新数据
    public void setData(List<PersonalCityBean> list) {
        //非空判断
        if (list != null) {
            int curIndex = 0;
            try {
                curIndex = this.list.size();

            } catch (Exception ex) {

            }
            try {
                this.list.addAll(list);
                // The notice covers only the incoming rows. For example, 10 old rows plus 5 new
                // ones report 5 rows inserted starting at index 10.
                notifyItemRangeInserted(curIndex, list.size());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    //初始化布局视图
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.personalinformation_item1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    //绑定数据
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.text_name.setText(list.get(position).name);
        holder.text_szm.setText(list.get(position).szm);
        // INVISIBLE is used instead of GONE so the hidden letter keeps its space in the layout.
        // The letter text is still set beforehand, so a recycled row never holds another city's
        // letter.
        if (list.get(position).isxs) {
            holder.text_szm.setVisibility(View.VISIBLE);
        } else {
            holder.text_szm.setVisibility(View.INVISIBLE);
        }
        // The chosen city is drawn in black and every other city in opaque grey, #ff666666. Both
        // branches set the colour, so recycled rows do not keep the old colour.
        if (list.get(position).isxz) {
            holder.text_name.setTextColor(Color.parseColor("#000000"));
        } else {
            holder.text_name.setTextColor(Color.parseColor("#ff666666"));
        }
        holder.text_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every flag is cleared before one is set, so only one city is chosen. For
                // example, choosing row 4 after row 2 leaves only row 4 true.
                for (int ii = 0; ii < list.size(); ii++) {
                    list.get(ii).isxz = false;
                }
                list.get(position).isxz = true;
                // The event is posted before the refresh, so subscribers get the city name (type
                // "2") before the list is redrawn.
                //发送到订阅者
                EventBus.getDefault().post(new CityEventBus("2", list.get(position).name));
                // All rows are redrawn because the city that was chosen before may be anywhere in
                // the list and must go back to grey.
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
        // The count is read live from the shared list, so rows appended through setData are
        // counted at once.
        return list.size();
    }

    //    自定义ViewHolder内部类
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text_name, text_szm;

        //        初始化控件
        public ViewHolder(final View itemView) {
            super(itemView);
            text_name = itemView.findViewById(R.id.text_name);
            text_szm = itemView.findViewById(R.id.text_szm);
        }
    }

}
