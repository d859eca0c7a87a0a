/*
 * Renders UtilitiesPlBean1 items as single-choice text tags in a RecyclerView, with each item's
 * isxz flag deciding its style. The list passed to the constructor is stored as given, so setData
 * grows it in place and update asks for a full rebind. On a tap only the tapped item stays
 * flagged, and its name is posted as a UtilitiesEventBus on the default EventBus before the rows
 * are redrawn.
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
import com.quaratra.teacherassistant.eventbus.UtilitiesEventBus;
import com.quaratra.teacherassistant.javabean.UtilitiesPlBean1;

import de.greenrobot.event.EventBus;

import java.util.List;

public class UtilitiesAdapter extends RecyclerView.Adapter<UtilitiesAdapter.ViewHolder> {
	private List<UtilitiesPlBean1> list ;
	private Context context;

	public UtilitiesAdapter(List<UtilitiesPlBean1> list, Context context) {
		this.list = list;
		this.context = context;
	}


	/**
	 * Appends the given list to the backing list, which this adapter shares with the caller and must be
	 * modifiable; a null list is ignored.
	 */
	public void setData(List<UtilitiesPlBean1> list){
		if(list!=null){
			// curSize stays 0 if reading the size fails; otherwise it is the old length, so 5
			// items plus 3 new ones report an insert at positions 5 to 7.
			int curSize = 0 ;
			try{
				curSize = this.list.size();
			}catch(Exception e){}
			try{
				this.list.addAll(list);
				notifyItemRangeInserted(curSize, list.size());
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.utilities_plitem, viewGroup, false);
		return new ViewHolder(v);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		holder.text_name.setText(list.get(position).name);

		// Each branch sets both background and text colour, which a recycled holder needs so it
		// drops the previous row's style.
		if(list.get(position).isxz){
			holder.text_name.setBackgroundResource(R.drawable.huangbian);
			holder.text_name.setTextColor(Color.parseColor("#E92F15"));
		}else {
			holder.text_name.setBackgroundResource(R.drawable.huisek8);
			holder.text_name.setTextColor(Color.parseColor("#444444"));
		}


		holder.text_name.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The loop clears every flag so only the item at the bind-time position ends up
				// marked; the event goes out before notifyDataSetChanged redraws the rows.
				for(int i = 0;i<list.size();i++){
					list.get(i).isxz = false ;
				}
				list.get(position).isxz = true ;
				EventBus.getDefault().post(new UtilitiesEventBus(list.get(position).name));
				notifyDataSetChanged();
			}
		});

	}

	public void update(){
		notifyDataSetChanged();
	}
	@Override
	public int getItemCount() {
		return list.size();
	}

	/**
	 * Caches the row's text_name view so findViewById runs once per inflated row.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {
		TextView text_name;
		public ViewHolder(final View view) {
			super(view);
			text_name = view.findViewById(R.id.text_name);
		}
	}
}
