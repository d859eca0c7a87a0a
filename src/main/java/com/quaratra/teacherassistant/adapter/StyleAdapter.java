/*
 * Shows AIStyleBean items as tappable text rows in a RecyclerView, using each item's isxz flag to
 * pick the marked style. The adapter holds the caller's list by reference, so setData appends into
 * it and update lets the caller redraw after changing it directly. A tap leaves only the tapped
 * item flagged, rebinds all rows and posts a StyleEventBus with that item's cate_id and name to
 * the default EventBus.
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
import com.quaratra.teacherassistant.eventbus.StyleEventBus;
import com.quaratra.teacherassistant.javabean.AIStyleBean;

import de.greenrobot.event.EventBus;

import java.util.List;

public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.ViewHolder> {
	private List<AIStyleBean> list ;
	private Context context;

	public StyleAdapter(List<AIStyleBean> list, Context context) {
		this.list = list;
		this.context = context;
	}


	/**
	 * Appends the given list to the backing list, which this adapter shares with the caller and must be
	 * modifiable; a null list is ignored.
	 */
	public void setData(List<AIStyleBean> list){
		if(list!=null){
			// Size is read before the append so the inserted range starts at the old end: with 3
			// items and 2 new ones, positions 3 and 4 are announced.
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
		View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.style_item, viewGroup, false);
		return new ViewHolder(v);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		holder.text_name.setText(list.get(position).name);

		// Both branches set text colour and background, so a recycled row never keeps the previous
		// item's look.
		if(list.get(position).isxz) {
			holder.text_name.setTextColor(Color.parseColor("#ff222222"));
			holder.text_name.setBackgroundResource(R.drawable.huangk4);
		}else {
			holder.text_name.setTextColor(Color.parseColor("#888888"));
			holder.text_name.setBackgroundResource(R.drawable.bzhs_fff4);
		}
		holder.text_name.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing every flag first leaves only the tapped item selected;
				// notifyDataSetChanged then rebinds all rows because the previously selected one
				// may be anywhere.
				for(int i = 0;i<list.size();i++){
					list.get(i).isxz = false ;
				}
				list.get(position).isxz = true ;
				notifyDataSetChanged();

				// position is the value captured when this row was bound.
				EventBus.getDefault().post(new StyleEventBus("1",list.get(position).cate_id,list.get(position).name));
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
	 * Keeps the text_name lookup so it runs once per inflated row instead of on every bind.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {
		TextView text_name;
		public ViewHolder(final View view) {
			super(view);
			text_name = view.findViewById(R.id.text_name);
		}
	}
}
