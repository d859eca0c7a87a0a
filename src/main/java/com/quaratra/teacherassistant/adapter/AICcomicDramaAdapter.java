package com.quaratra.teacherassistant.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaratra.teacherassistant.R;
import com.quaratra.teacherassistant.eventbus.StyleEventBus;
import com.quaratra.teacherassistant.javabean.ComicDramaInfor;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * AI漫剧
 */
//主要是角色展示
public class AICcomicDramaAdapter extends RecyclerView.Adapter<AICcomicDramaAdapter.ViewHolder> {
    //创建上下文变量
    private Context context;
    //创建数据存储对象
    private List<ComicDramaInfor.Character> list;

    //    获取数据list和上下文
//    分别赋值给参数
    public AICcomicDramaAdapter(List<ComicDramaInfor.Character> list, Context context) {
        // The caller's list is kept as is, not copied, so setData and the click and text handlers
        // below change that same list.
        this.list = list;
        this.context = context;
    }

    //    刷新数据
    public void setData(List<ComicDramaInfor.Character> list) {
        //非空判断
        if (list != null) {
            int curIndex = 0;
            try {
                // When this.list is null the size lookup throws and is swallowed, so curIndex
                // stays 0. The addAll below then throws and is only printed.
                curIndex = this.list.size();

            } catch (Exception ex) {

            }
            try {
                this.list.addAll(list);
                // The notice covers only the incoming rows. For example, 3 old rows plus 4 new
                // ones report 4 rows inserted starting at index 3.
                notifyItemRangeInserted(curIndex, list.size());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    //初始化布局视图
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aicomicdrama_xxitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    //绑定数据
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Labels are 1-based, so position 0 shows 角色1.
        holder.text_num.setText("角色" + (position + 1));
        // 使用Glide展示图片
        Glide.with(context).load(list.get(position).cover_image).error(R.mipmap.ico_zwscmr).into(holder.imag_tb);
        // A recycled holder still carries the watcher of the row it showed before. It goes first,
        // so neither this setText nor later typing is sent under that row's id.
        if (holder.watcher != null) {
            holder.edit_tsc.removeTextChangedListener(holder.watcher);
        }
        holder.edit_tsc.setText(list.get(position).prompt);
        holder.edit_title.setText(list.get(position).character_name);
        holder.edit_tsc.setTextIsSelectable(true);
        holder.edit_tsc.setFocusable(true);
        holder.edit_tsc.setFocusableInTouchMode(true);
        holder.edit_tsc.setClickable(true);
        holder.edit_tsc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // While a finger is down the parent may not take the gesture, so the prompt box
                // can scroll its own text inside the list. On ACTION_UP the parent gets it back.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {

                    case MotionEvent.ACTION_UP:

                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;

                }
                // Returning false leaves the event to the EditText, so the cursor and text
                // selection still work.
                return false;
            }
        });
        holder.edit_tsc.addTextChangedListener(holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change posts the whole current text, not just the typed part, under type
                // "3" with this character's id.
                //发送到订阅者
                EventBus.getDefault().post(new StyleEventBus("3", list.get(position).id, holder.edit_tsc.getText().toString()));

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        holder.text_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "2" with an empty text is how subscribers tell a tap here apart from a "3"
                // text update.
                //发送到订阅者
                EventBus.getDefault().post(new StyleEventBus("2", list.get(position).id, ""));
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
        TextView text_num;
        ImageView imag_tb;
        EditText edit_tsc;
        TextView edit_title;
        TextView text_sc;
        TextWatcher watcher;

        //        初始化控件
        public ViewHolder(final View itemView) {
            super(itemView);
            text_num = itemView.findViewById(R.id.text_num);
            imag_tb = itemView.findViewById(R.id.imag_tb);
            edit_tsc = itemView.findViewById(R.id.edit_tsc);
            edit_title = itemView.findViewById(R.id.edit_title);
            text_sc = itemView.findViewById(R.id.text_sc);
        }
    }

}
