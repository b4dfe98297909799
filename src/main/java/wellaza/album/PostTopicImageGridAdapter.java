/*
 * Binds a list of images to a three-column grid for a post, sizing each cell from the screen width
 * and loading thumbnails through its own BitmapCache. Child views are looked up through
 * ViewHolder.get on each bind. refreshData replaces the list that getCount and getView read.
 */
package wellaza.album;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wellaza.util.Common;
import wellaza.util.ScreenInfo;
import wellaza.util.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.PostTopicImageCallback;

public class PostTopicImageGridAdapter extends BaseAdapter {
    public final String logTag = getClass().getSimpleName();
	Activity activity;
	List<ImageItem> items;
	BitmapCache bitmapCache;
	LayoutInflater inflater;

	public Map<String, String> map = new HashMap<String, String>(); 	
	public List<ImageItem> list = new ArrayList<ImageItem>(); 	
	private int selectedCount=0;
	private TextCallback textCallback = null; 

	BitmapCache.ImageCallback imageCallback = new PostTopicImageCallback(this);



	public PostTopicImageGridAdapter(Activity activity,
						   List<ImageItem> items) {
		
		this.activity = activity;
		this.items = items;

		bitmapCache = new BitmapCache();
		inflater=activity.getLayoutInflater();
	}
	public void setTextCallback(TextCallback listener) {
		textCallback = listener;
	}
	

	@Override
	public int getCount() {
		return items!=null?items.size():0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// The item is fetched before any view work, so position must lie within the list.
		ImageItem item = items.get(position);
		/** Set the data according to current position. **/
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_post_topic_image, parent,
					false);
		}
		TextView label = ViewHolder.get(convertView, R.id.tv_image_frame);
		ImageView maskView = ViewHolder.get(convertView, R.id.isselected);
		ImageView imageView = ViewHolder.get(convertView, R.id.icon_image);

		//设置图片的宽高

		ScreenInfo screenInfo = ScreenInfo.getScreenInfo(activity);
		int temp;
		// The cell side is a third of the screen width less a 40 dp margin. If that margin is 120
		// px, a 1080 px screen gives (1080 - 120) / 3 = 320 px, and the frame label is 10 px
		// larger at 330 px.
		temp = screenInfo.widthPixels -  Common.dip2px(activity, 40);
		temp /= 3;
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(temp, temp);
		imageView.setLayoutParams(lp);
		RelativeLayout.LayoutParams labelLayoutParams = new RelativeLayout.LayoutParams(temp + 10, temp + 10);
		label.setLayoutParams(labelLayoutParams);

		BitmapCache.ImageCallback callback=imageCallback;
		// Tagging the view with the image path before the load ties a reused view to the item now
		// bound.
		imageView.setTag(item.imagePath);
		bitmapCache.displayBmp(imageView, item.thumbnailPath, item.imagePath, callback);
		// The selected branch makes the mask visible. The other branch leaves visibility unchanged
		// and clears only the mask image and the label background.
		if (item.isSelected) {
			maskView.setImageResource(R.drawable.ic_post_image_checked);
			maskView.setVisibility(View.VISIBLE);
		} else {
			maskView.setImageResource(-1);
			label.setBackgroundColor(0X00000000);
		}
		return convertView;
	}
	/**
	 * Replaces the list reference itself, so later getCount and getView calls read the new list,
	 * and edits to the old list no longer show.
	 */
	public void refreshData(List<ImageItem> list){
		items=list;
	}

	public interface TextCallback {
		public void onListen(int count);
	}

}
