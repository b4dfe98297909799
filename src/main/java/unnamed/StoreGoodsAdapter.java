/*
 * Fills store goods tiles. Each row gets the item's logo through the activity's image loader, its
 * name, and its integral value followed by a fixed suffix. When is_label is "1", a label image is
 * sized to a fixed height with its width scaled from the item's width and height, positioned by
 * margins, and loaded; otherwise the label is hidden. Each bind attaches a new click listener that
 * opens the goods page.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wellaza.StoreActivity;
import wellaza.bean.FindJobIconItem;
import wellaza.util.Common;
import wellaza.util.ViewHolder;

import java.util.List;

public class StoreGoodsAdapter extends ArrayAdapter<FindJobIconItem> {
	
	int layoutId;
	LayoutInflater inflater;
	final StoreActivity activity;
	
	public StoreGoodsAdapter(StoreActivity activity, Context context, int layoutId, List<FindJobIconItem> list) {
		// The base adapter gets the passed context, while inflation, resources and image loading
		// go through the activity.
		super(context, layoutId, list);
		this.activity = activity;
		this.layoutId = layoutId;
		this.inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView,
			ViewGroup parent) {
		FindJobIconItem item = getItem(position);

        // Views are recycled, so the label's visibility is set in both branches below to keep a
        // reused row from showing an old label.
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, parent, false);
        }


		TextView name = ViewHolder.get(convertView, R.id.icon_title);
		TextView price = ViewHolder.get(convertView, R.id.price);
		ImageView logo = ViewHolder.get(convertView, R.id.icon);
		ImageView mark = ViewHolder.get(convertView, R.id.mark);

		activity.imageLoader.displayImage(item.logo, logo, StoreActivity.getImageOptions(activity));

		// TextUtils.equals accepts null, so a null or any value other than "1" hides the label.
		if(TextUtils.equals(item.is_label, "1")){
			// label keeps its aspect ratio at a fixed height
			int height = Common.dip2px(activity, 12);
			// With a height of 24 px and an item of width 60 and height 20, the width is 24*60/20
			// = 72. The division is integer and truncates, and an item.height of 0 throws
			// ArithmeticException.
			int width = height * item.width / item.height;
			RelativeLayout.LayoutParams quickPardonParams = new RelativeLayout.LayoutParams(width, height);
			mark.setLayoutParams(quickPardonParams);
			// This is the same params object mark now holds, so margins set after setLayoutParams
			// still apply to it.
			quickPardonParams.setMargins(Common.dip2px(activity, 6), Common.dip2px(activity, 70), 0, 0);
			activity.imageLoader.displayImage(item.label_logo, mark);
			mark.setVisibility(View.VISIBLE);
		}else
			mark.setVisibility(View.GONE);
			
			
		
		name.setText(item.name);
		price.setText(item.integral + "积分");
		name.setTextColor(activity.getResources().getColor(R.color.bright_foreground_material_dark));

		convertView.setOnClickListener(new StoreGoodsClickListener(this, item));
        
		return convertView;
	}

}
