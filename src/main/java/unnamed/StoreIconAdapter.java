/*
 * Fills store icon rows. Each row gets the item's icon through the activity's image loader, its
 * title and subtitle, and a fixed title colour. A red marker is shown or hidden from the item's
 * flags. Each bind attaches a new click listener holding the item.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import wellaza.StoreActivity;
import wellaza.bean.FindJobIconItem;
import wellaza.util.ViewHolder;

import java.util.List;

public class StoreIconAdapter extends ArrayAdapter<FindJobIconItem> {
	
	int layoutId;
	LayoutInflater inflater;
	final StoreActivity activity;
	
	public StoreIconAdapter(StoreActivity activity, Context context, int layoutId, List<FindJobIconItem> list) {
		super(context, layoutId, list);
		this.activity = activity;
		this.layoutId = layoutId;
		this.inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView,
			ViewGroup parent) {
		FindJobIconItem item = getItem(position);

        // Reused rows are rebound fully, including the red marker's visibility, so no old state
        // remains.
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, parent, false);
        }

		TextView title = ViewHolder.get(convertView, R.id.icon_title);
		ImageView icon = ViewHolder.get(convertView, R.id.icon);
		TextView subtitle = ViewHolder.get(convertView, R.id.sub_title);
		ImageView red = ViewHolder.get(convertView, R.id.red);

		// Prefixing "" turns the field into a string whatever its type: a value of 1 becomes "1"
		// and shows the marker, and a null becomes "null" and hides it.
		String new_start = "" + item.check_buy;
		if(TextUtils.equals(new_start, "1"))
			red.setVisibility(View.VISIBLE);
		else
			red.setVisibility(View.GONE);

		// is_red goes through the same conversion and sets the same red ImageView.
		new_start = "" + item.is_red;
		if(TextUtils.equals(new_start, "1"))
			red.setVisibility(View.VISIBLE);
		else
			red.setVisibility(View.GONE);
		
		activity.imageLoader.displayImage(item.url, icon, StoreActivity.getImageOptions(activity));
		title.setText(item.title);
		subtitle.setText(item.subtitle);

		title.setTextColor(activity.getResources().getColor(R.color.bright_foreground_material_dark));

		convertView.setOnClickListener(new StoreIconClickListener(this, item));
        
		return convertView;
	}

}
