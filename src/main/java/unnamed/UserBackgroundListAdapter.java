/*
 * Turns background list items into rows. Each row shows a photo loaded by the activity's image
 * loader with a progress listener, plus a marker icon that is hidden when status is "0". Tapping a
 * photo hands that item to BackgroundDeleteListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import wellaza.UserBackgroundListActtivity;
import wellaza.bean.UserBackgroundListItem;
import wellaza.util.ViewHolder;

import java.util.List;

public class UserBackgroundListAdapter extends
		ArrayAdapter<UserBackgroundListItem> {

	LayoutInflater inflater;

	int layoutResId;

	final UserBackgroundListActtivity activity;

	public UserBackgroundListAdapter(UserBackgroundListActtivity activity,
			Context context, int layoutResId, List<UserBackgroundListItem> list) {
		super(context, layoutResId, list);
		this.activity = activity;
		this.layoutResId = layoutResId;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final UserBackgroundListItem p = getItem(position);
		View view;
		// convertView is reused when given, and a new row is inflated only when it is null. Child
		// views are then fetched through ViewHolder.get on either.
		if (convertView == null) {
			view = inflater.inflate(layoutResId, parent, false);
		} else {
			view = convertView;
		}
		ImageView ImgPhoto = ViewHolder.get(view, R.id.ImgPhoto);
		ImageView IconIn = ViewHolder.get(view, R.id.IconIn);
		final ProgressBar progress = ViewHolder.get(view, R.id.progress);

		// status must be non-null. Any value other than "0" shows the icon.
		if (p.status.equals("0")) {
			IconIn.setVisibility(View.GONE);
		} else {
			IconIn.setVisibility(View.VISIBLE);
		}
		// The progress bar and image view go to the load listener, which tracks this row's image
		// load.
		activity.imageLoader.displayImage(p.photo, ImgPhoto,
				UserBackgroundListActtivity.getImageOptions(activity),
				new ImageLoadListener(this, progress, ImgPhoto));
		ImgPhoto.setOnClickListener(new BackgroundDeleteListener(this, p));
		return view;
	}

}
