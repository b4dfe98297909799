/*
 * Builds the rows of SetMerchantActivty's merchant list from MerchantItem objects. Each row reuses
 * a recycled view when one is given and finds its text views through ViewHolder. It then shows one
 * of two layouts: the valid layout, with title, address, distance and a click listener, or the
 * invalid layout, with no listener. Clicks go to MerchantItemClickListener, which reaches the
 * activity through this adapter's activity field.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import wellaza.R;
import wellaza.SetMerchantActivty;
import wellaza.bean.MerchantItem;
import wellaza.util.ViewHolder;

import java.util.List;

public class MerchantAdapter extends ArrayAdapter<MerchantItem> {
	final SetMerchantActivty activity;
	/**
	 * Layout used for new rows; it is the same resource id that is passed to the ArrayAdapter
	 * super constructor.
	 */
	int layoutResId;
	LayoutInflater inflater;

	public MerchantAdapter(SetMerchantActivty setMerchantActivty,
			Context context, int resource, List<MerchantItem> objects) {
		super(context, resource, objects);
		this.activity = setMerchantActivty;
		this.layoutResId = resource;
		// The inflater comes from the activity, not from the context argument.
		this.inflater = setMerchantActivty.getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final MerchantItem item = getItem(position);
		// Recycled rows keep their old visibility and listener, so both branches below reset all
		// of them.
		if (convertView == null) {
			convertView = inflater.inflate(layoutResId, parent, false);
		}
		TextView text_merchant_add = (TextView) ViewHolder.get(convertView,
				R.id.text_merchant_add);
		TextView merchant_title = (TextView) ViewHolder.get(convertView,
				R.id.merchant_title);
		TextView text_merchant_distance = (TextView) ViewHolder.get(
				convertView, R.id.text_merchant_distance);
		// An item with an empty merchant_title takes this branch: the activity is asked for
		// merchants again, its location handler gets message 0x01, and the invalid layout is
		// shown.
		if (TextUtils.isEmpty(item.merchant_title)) {
			SetMerchantActivty.requestNearbyMerchants(activity);
			SetMerchantActivty.getLocationHandler(activity).sendEmptyMessage(0x01);
			convertView.findViewById(R.id.layout_merchant_valid)
					.setVisibility(View.GONE);
			convertView.findViewById(R.id.layout_merchant_invalid)
					.setVisibility(View.VISIBLE);
			// Clearing the listener stops a recycled row from keeping the click target of an
			// earlier merchant.
			convertView.setOnClickListener(null);
		} else {
			convertView.findViewById(R.id.layout_merchant_valid)
					.setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.layout_merchant_invalid)
					.setVisibility(View.GONE);
			// Example: with company_title A and merchant_title B, the title reads A(B), and a
			// distance of 120 is shown between the two distance labels as 120 metres.
			merchant_title.setText(item.company_title + "("
					+ item.merchant_title + ")");
			text_merchant_add.setText(item.address);
			text_merchant_distance.setText("距您" + item.distance + "米");
			convertView.setOnClickListener(new MerchantItemClickListener(this, item));
		}
		return convertView;
	}
}
