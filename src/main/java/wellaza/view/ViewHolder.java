package wellaza.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Row of a CommonAdapter: inflates the item layout once, keeps itself as the row's tag and
 * caches the views found in it.
 */
public class ViewHolder {

	private final SparseArray<View> views = new SparseArray<View>();
	private final View convertView;

	private ViewHolder(Context context, ViewGroup parent, int layoutId) {
		// attachToRoot is false: the parent's layout params apply, but the adapter returns the row
		// to the list itself.
		convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		convertView.setTag(this);
	}

	public static ViewHolder get(Context context, View convertView, ViewGroup parent,
			int layoutId) {
		// A reused row keeps its first layout, and layoutId is ignored, so one adapter must use
		// one layout.
		if (convertView != null && convertView.getTag() instanceof ViewHolder) {
			return (ViewHolder) convertView.getTag();
		}
		return new ViewHolder(context, parent, layoutId);
	}

	public View getConvertView() {
		return convertView;
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int viewId) {
		View view = views.get(viewId);
		// Views are looked up once per row. An id the layout lacks is looked up again on every
		// call.
		if (view == null) {
			view = convertView.findViewById(viewId);
			views.put(viewId, view);
		}
		// Unchecked cast: a wrong view type fails as a ClassCastException where the caller assigns
		// it.
		return (T) view;
	}

	public ViewHolder setImageResource(int viewId, int resId) {
		ImageView view = getView(viewId);
		view.setImageResource(resId);
		return this;
	}

	/** Loads the image file at the given path into the ImageView. */
	public ViewHolder setImageByUrl(int viewId, String path, ImageLoader imageLoader) {
		ImageView view = getView(viewId);
		imageLoader.displayImage("file://" + path, view);
		return this;
	}
}
