package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import wellaza.CircleListActivity;
import wellaza.R;
import wellaza.bean.CircleGroupItem;
import wellaza.util.ViewHolder;

import java.util.List;

/**
 * Rows of a group's circles with their join state; a row without a title stands for the next
 * page, which it loads once.
 */
public class CircleGroupAdapter2 extends ArrayAdapter<CircleGroupItem> implements View.OnClickListener {

	final CircleListActivity activity;
	final LayoutInflater inflater;
	final int layoutResId;
	/** The row count when the next page was last asked for. */
	int requestedAt = -1;

	public CircleGroupAdapter2(CircleListActivity activity, Context context, int layoutRes, List<CircleGroupItem> items) {
		super(context, layoutRes, items);
		this.activity = activity;
		this.layoutResId = layoutRes;
		this.inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CircleGroupItem item = getItem(position);
		if (convertView == null) {
			convertView = inflater.inflate(layoutResId, parent, false);
		}
		// An empty group_title marks the placeholder row for the next page: its content is hidden
		// and the empty layout shown.
		boolean more = TextUtils.isEmpty(item.group_title);
		convertView.findViewById(R.id.layout_content).setVisibility(more ? View.GONE : View.VISIBLE);
		convertView.findViewById(R.id.layout_empty).setVisibility(more ? View.VISIBLE : View.GONE);
		if (more) {
			// getView may run many times for the placeholder; comparing with the count requests
			// each page once. With 20 rows it fires once, and may fire again only after the list
			// grows.
			if (requestedAt != getCount()) {
				requestedAt = getCount();
				CircleListActivity.refreshGroupList(activity);
			}
			return convertView;
		}
		// Rows are recycled, so every field, the join text and the tag are set again each time.
		TextView join = ViewHolder.get(convertView, R.id.grade);
		((TextView) ViewHolder.get(convertView, R.id.nick)).setText(item.group_title);
		((TextView) ViewHolder.get(convertView, R.id.subtitle)).setText(item.content);
		((TextView) ViewHolder.get(convertView, R.id.pNumber)).setText(item.p_number);
		((TextView) ViewHolder.get(convertView, R.id.tNumber)).setText(item.t_number);
		activity.imageLoader.displayImage(item.logo, (ImageView) ViewHolder.get(convertView, R.id.groupImg), CircleListActivity.getOptions(activity));
		join.setText("0".equals(item.is_join) ? "+ 加入" : "已加入");
		// The tag carries the position because this adapter is the one listener for every row's
		// button.
		join.setTag(position);
		join.setOnClickListener(this);
		return convertView;
	}

	/** The join button: joins at once, asks before leaving. */
	@Override
	public void onClick(View v) {
		// The position is saved on the activity because the answer handler and the leave confirm
		// step read the selected circle from there, not from this view.
		int position = (Integer) v.getTag();
		CircleListActivity.setSelectedPosition(activity, position);
		// "0" is the only value treated as not joined; any other value counts as joined.
		if ("0".equals(getItem(position).is_join)) {
			CircleListActivity.joinCircle(activity, getItem(position).group_id);
		} else {
			activity.myDialog.show();
		}
	}
}
