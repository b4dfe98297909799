/*
 * Binds a list of images for a post to a four-column grid. An item whose imageId is "-1" is drawn
 * as an add-picture tile instead of a photo. Cell size comes from the screen width, thumbnails
 * load through this adapter's BitmapCache, and refreshData replaces the list that getCount and
 * getView read.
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

import unnamed.PostTopicImageNewCallback;

public class PostTopicImageGridNewAdapter extends BaseAdapter {
    public final String logTag = getClass().getSimpleName();
	Activity activity;
	List<ImageItem> items;
	BitmapCache bitmapCache;
	LayoutInflater inflater;

	public Map<String, String> map = new HashMap<String, String>(); 	
	public List<ImageItem> list = new ArrayList<ImageItem>(); 	
	private int selectedCount=0;
	private TextCallback textCallback = null; 

	BitmapCache.ImageCallback imageCallback = new PostTopicImageNewCallback(this);



	public PostTopicImageGridNewAdapter(Activity activity,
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

		// The item is fetched first, so position must lie within the list.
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
		// Four cells share the width left after a 55 dp margin. If that margin is 165 px, a 1080
		// px screen gives 915 / 4 = 228 px after integer division, with a 238 px label.
		temp = screenInfo.widthPixels -  Common.dip2px(activity, 55);
		temp /= 4;
		//设置选择图片区域的样式
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(temp, temp);
		imageView.setLayoutParams(lp);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		RelativeLayout.LayoutParams labelLayoutParams = new RelativeLayout.LayoutParams(temp + 10, temp + 10);
		label.setLayoutParams(labelLayoutParams);
		//当imageId为-1的时候，显示加号
		if("-1".equals(item.imageId)){
			imageView.setImageResource(R.drawable.posttopic_addpic);
			// The add tile resets its size and switches to FIT_XY so the drawable fills the cell
			// instead of using the CENTER_CROP set above, and the mask is hidden.
			lp = new RelativeLayout.LayoutParams(temp, temp);
			imageView.setLayoutParams(lp);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			maskView.setVisibility(View.GONE);
		}else{

			BitmapCache.ImageCallback callback=imageCallback;
			// Tagging with the image path before the load ties a reused view to the item now
			// bound.
			imageView.setTag(item.imagePath);
			bitmapCache.displayBmp(imageView, item.thumbnailPath, item.imagePath, callback);
			if (item.isSelected) {
				maskView.setImageResource(R.drawable.ic_post_image_checked);
				maskView.setVisibility(View.VISIBLE);
			} else {
				maskView.setImageResource(-1);
				label.setBackgroundColor(0X00000000);
			}
		}

		return convertView;
	}
	public void refreshData(List<ImageItem> list){
		items=list;
	}

	public interface TextCallback {
		public void onListen(int count);
	}

}
