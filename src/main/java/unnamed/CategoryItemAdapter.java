/*
 * Binds a list of category entries to rows and draws each row as selected or normal from its
 * isShow flag. Each bind attaches a CategoryItemClickListener4 that holds this adapter, the item,
 * the row container, its label and its position. Through the adapter's activity field, the
 * listener reaches the shared SubscribeDetailActivity state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wellaza.R;
import wellaza.SubscribeDetailActivity;
import wellaza.bean.CategoryItemBean;
import wellaza.util.ViewHolder;

import java.util.List;

public class CategoryItemAdapter extends ArrayAdapter<CategoryItemBean>{
	int layoutId;
	LayoutInflater inflater;
	final SubscribeDetailActivity activity;

	public CategoryItemAdapter(SubscribeDetailActivity activity, Context context, int resource,	List<CategoryItemBean> objects) {
		super(context, resource, objects);
		this.activity = activity;
		this.layoutId = resource;
		// The context is cast to Activity to get its inflater, so callers must pass an Activity;
		// any other Context throws ClassCastException here.
		inflater = ((Activity)context).getLayoutInflater();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CategoryItemBean item = getItem(position);
		// Rows are recycled, so a new view is inflated only when there is none to reuse.
		if(convertView == null){
			convertView = inflater.inflate(layoutId, parent, false);
		}
		TextView txtCategory = ViewHolder.get(convertView, R.id.txt_category_item);
		RelativeLayout layoutContainer = ViewHolder.get(convertView, R.id.layout_category_item);
		ImageView imgSelected = ViewHolder.get(convertView, R.id.img_category_item);
		
		txtCategory.setText(item.name);
		
		// Both branches set the background and text colors, so a recycled row that was drawn
		// selected is repainted as normal. A selected row also enables the activity's action
		// button.
		if(item.isShow){
			SubscribeDetailActivity.getActionButton(activity).setBootstrapType("default");
			SubscribeDetailActivity.getActionButton(activity).setEnabled(true);
			layoutContainer.setBackgroundColor(activity.getResources().getColor(
					R.color.subscribe_select_head_bg));
			txtCategory.setTextColor(activity.getResources().getColor(
					R.color.subscribe_selected_head_text));
		} else{
			layoutContainer.setBackgroundColor(activity.getResources().getColor(
					R.color.subscribe_normal_head_bg));
			txtCategory.setTextColor(activity.getResources().getColor(
					R.color.subscribe_normal_head_text));
		}
		// The selection image is hidden for every row, whether it is selected or not.
		imgSelected.setVisibility(View.GONE);
		
		// A new listener is attached on every bind because a recycled row may still hold the
		// listener of the item it showed before.
		layoutContainer.setOnClickListener(new CategoryItemClickListener4(this, item, layoutContainer, txtCategory, position));
		
		return convertView;
	}

}
