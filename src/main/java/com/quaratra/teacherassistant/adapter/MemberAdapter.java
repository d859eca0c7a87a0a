/*
 * Renders MemberFragmentBean.Membershipplan items as selectable plan cards and keeps the selection
 * in each plan's isxz flag. Binding fills the name, the daily and current price, a struck-through
 * original price and an optional points line, then styles the card by isxz. A tap clears isxz on
 * every plan and sets it on the tapped one. It then posts a MemberEventBus carrying that plan's
 * packgeid on the default EventBus and rebinds all rows, so both the old and the new selection
 * redraw.
 */
package com.quaratra.teacherassistant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.teacherassistant.R;
import com.quaratra.teacherassistant.eventbus.MemberEventBus;
import com.quaratra.teacherassistant.javabean.MemberFragmentBean;

import de.greenrobot.event.EventBus;

import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.ViewHolder> {

   private List<MemberFragmentBean.Membershipplan> list;
   private Context context;

   public MemberAdapter(List<MemberFragmentBean.Membershipplan> list, Context context) {
       this.list=list;
       this.context=context;
   }
    /**
     * Appends non-null plans to the held list and notifies from the old size. For example, 3 held
     * plus 2 new notifies positions 3 and 4.
     */
    public void setData(List<MemberFragmentBean.Membershipplan> list) {
        if (null != list) {
            int pos = 0;
            try {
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
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.member_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.text_name.setText(list.get(position).package_name);
        // daily_price goes between "￥" and "/天"; for example, 1.5 becomes "￥1.5/天".
        holder.text_dy.setText("￥"+list.get(position).daily_price+"/天");
        holder.text_price.setText(list.get(position).current_price);
        // An empty description clears the line, which also wipes any text left in a recycled
        // holder. Otherwise it is wrapped as "送" + description + "积分", for example "送100积分".
        if (list.get(position).description.equals("")){
            holder.text_sjf.setText("");
        }else{
            holder.text_sjf.setText("送"+list.get(position).description+"积分");
        }
        // Only position 0 shows the imagth/textth pair. Both branches set visibility, so reused
        // holders do not keep it.
        if (position==0){
            holder.imagth.setVisibility(View.VISIBLE);
            holder.textth.setVisibility(View.VISIBLE);
        }else{
            holder.imagth.setVisibility(View.GONE);
            holder.textth.setVisibility(View.GONE);
        }
         // Selected and unselected cards differ in the background image and in the colours of the
         // name, daily price and original price text.
         if (list.get(position).isxz){
             holder.imag_back.setImageResource(R.mipmap.ico_hyyxzz);
             holder.text_name.setTextColor(Color.parseColor("#39291A"));
             holder.text_dy.setTextColor(Color.parseColor("#FF1600"));
             holder.text_yjprice.setTextColor(Color.parseColor("#666666"));
         }else{
             holder.imag_back.setImageResource(R.mipmap.ico_hyyxzzb);
             holder.text_name.setTextColor(Color.parseColor("#666666"));
             holder.text_dy.setTextColor(Color.parseColor("#FF7878"));
             holder.text_yjprice.setTextColor(Color.parseColor("#999999"));
         }
        // The strikethrough span covers the whole string, including the "原价" prefix. For example,
        // original_price "99" gives "原价99", struck from index 0 to 4.
        String originalPrice="原价"+list.get(position).original_price;
        SpannableString spannableString = new SpannableString(originalPrice);
        spannableString.setSpan(new StrikethroughSpan(), 0, originalPrice.length(), 0);
        holder.text_yjprice.setText(spannableString);
        holder.relaitvie_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first means at most one plan is marked after the tap.
                for (int i = 0; i <list.size() ; i++) {
                    list.get(i).isxz=false;
                }
                  list.get(position).isxz=true;
                // Listeners receive the tapped plan's packgeid before the rows are redrawn.
                EventBus.getDefault().post(new MemberEventBus(list.get(position).packgeid));
                // A full refresh is used because the previously selected card, wherever it sits,
                // must also switch style.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Rebinds every card, for example after isxz flags are changed outside the adapter.
     */
    public void update() {
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    class  ViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout relaitvie_back;
        TextView text_price;
        TextView text_name;
        TextView text_yjprice;
        TextView text_sjf;
        ImageView imag_back;
        TextView text_dy;
        ImageView imagth;
        TextView textth;

        public  ViewHolder(@NonNull final View view) {
            super(view);
            relaitvie_back=view.findViewById(R.id.relaitvie_back);
            text_price=view.findViewById(R.id.text_price);
            text_name=view.findViewById(R.id.text_name);
            text_yjprice=view.findViewById(R.id.text_yjprice);
            imag_back=view.findViewById(R.id.imag_back);
            text_dy=view.findViewById(R.id.text_dy);
            imagth=view.findViewById(R.id.imagth);
            textth=view.findViewById(R.id.textth);
            text_sjf=view.findViewById(R.id.text_sjf);
        }
    }
}
