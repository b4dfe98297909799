/*
 * Binds each circle group to a recycled row view. It shows the group's counts, title and logo,
 * styles the join button from is_join, and attaches two listeners. The join button's listener gets
 * the row position and the item and reports the join through the store activity; the row's
 * listener opens that group's circle screen. Both listeners reach the activity through the
 * adapter's package-visible field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import wellaza.StoreActivity;
import wellaza.bean.CircleGroupItem;
import wellaza.util.ViewHolder;

import java.util.List;

/**
 * Circle group list adapter for the store screen: rows of layoutId for the given groups.
 */
public class CircleGroupAdapter4 extends ArrayAdapter<CircleGroupItem> {
	
	int layoutId;
	LayoutInflater inflater;
	StoreActivity activity;

	public CircleGroupAdapter4(StoreActivity activity, int layoutId, List<CircleGroupItem> items) {
		super(activity, layoutId, items);
		this.activity = activity;
		this.layoutId = layoutId;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView,
			ViewGroup parent) {
		CircleGroupItem item = getItem(position);

        // A recycled row is reused as is. Every bind below sets visibility, texts, button style
        // and both listeners again, so a reused row does not keep the previous group's state.
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, parent, false);
        }

		TextView tNumber = ViewHolder.get(convertView, R.id.t_number);
		TextView pNumber = ViewHolder.get(convertView, R.id.p_number);
		TextView group_title = ViewHolder.get(convertView, R.id.group_title);
		ImageView logo = ViewHolder.get(convertView, R.id.logo);

		TextView join = ViewHolder.get(convertView, R.id.join);
		convertView.findViewById(R.id.group_item).setVisibility(View.VISIBLE);
		convertView.findViewById(R.id.holder).setVisibility(View.GONE);
		// Only the exact string "0" gets the join style. A null or any other value, for example
		// "1", gets the joined style, because equals is called on the literal.
		if("0".equals(item.is_join)){
			join.setText("+加入");
			join.setTextColor(activity.getResources().getColor(R.color.input_text));
			join.setBackgroundResource(R.drawable.btn_join);
		}else{
			join.setText("已加入");
			join.setTextColor(activity.getResources().getColor(R.color.hint));
			join.setBackgroundResource(R.drawable.btn_joined);
		}
		tNumber.setText(item.t_number);
		pNumber.setText(item.p_number);
		group_title.setText(item.group_title);

		activity.imageLoader.displayImage(item.logo, logo, StoreActivity.getImageOptions(activity));

		// A new listener is made on each bind, so a recycled row's button always reports the
		// position and item it is now showing.
		join.setOnClickListener(new CircleGroupJoinClickListener2(this, position, item));

		convertView.setOnClickListener(new CircleGroupClickListener2(this, item));
        
		return convertView;
	}

}
