/*
 * Feeds a list of image buckets into a list view, one row per bucket showing its name, its count
 * and its first image as a cover. Rows are inflated once and then reused through a holder stored
 * in the view tag. Covers load through one BitmapCache owned by this adapter, with a callback
 * bound to the adapter.
 */
package wellaza.album;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import unnamed.BucketImageCallback;
import unnamed.BucketViewHolder;

public class ImageBucketAdapter extends BaseAdapter{
    public final String logTag = getClass().getSimpleName();
	
	BitmapCache.ImageCallback imageCallback = new BucketImageCallback(this);
	
	BitmapCache bitmapCache;
	
	Activity activity;
	
	List<ImageBucket> buckets;
		
	public ImageBucketAdapter(Activity activity, List<ImageBucket> buckets) {
		
		this.activity = activity;
		this.buckets = buckets;	
		bitmapCache = new BitmapCache();
	}
	
	@Override
	public int getCount() {
		// A null bucket list shows as an empty list instead of failing.
		return buckets!=null?buckets.size():0;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		BucketViewHolder bucketViewHolder = null;
		// A fresh row gets a holder filled with its four child views and stored as the tag, while
		// a recycled row reuses that holder, so findViewById runs once per row.
		if (convertView == null) {
			bucketViewHolder = new BucketViewHolder(this);
			convertView = View.inflate(activity, R.layout.item_image_bucket, null);
			BucketViewHolder.setThumbnailView(bucketViewHolder, (ImageView) convertView.findViewById(R.id.icon_image));
			BucketViewHolder.setSelectedView(bucketViewHolder, (ImageView) convertView.findViewById(R.id.isselected));
			BucketViewHolder.setNameView(bucketViewHolder, (TextView) convertView.findViewById(R.id.textView1));
			BucketViewHolder.setCountView(bucketViewHolder, (TextView) convertView.findViewById(R.id.textView3));
			convertView.setTag(bucketViewHolder);
		} else {
			bucketViewHolder = (BucketViewHolder) convertView.getTag();
		}
		/** Set the data according to current position. **/
		ImageBucket item = buckets.get(position);
		// Concatenating with an empty string passes text, because setText(int) would treat the
		// count as a string resource id.
		BucketViewHolder.getCountView(bucketViewHolder).setText(item.count+"");
		BucketViewHolder.getNameView(bucketViewHolder).setText(item.bucketName);
		BucketViewHolder.getSelectedView(bucketViewHolder).setVisibility(View.GONE);
		if (item.imageList != null && item.imageList.size() > 0) {
			String thumbPath = item.imageList.get(0).thumbnailPath;
			String sourcePath = item.imageList.get(0).imagePath;
			// The thumbnail view is tagged with the source path before the load starts, which ties
			// a recycled row to the bucket it now shows.
			BucketViewHolder.getThumbnailView(bucketViewHolder).setTag(sourcePath);
			bitmapCache.displayBmp(BucketViewHolder.getThumbnailView(bucketViewHolder), thumbPath, sourcePath, imageCallback);
		} else {
			// An empty bucket clears the bitmap so a recycled row does not keep the previous
			// bucket's cover.
			BucketViewHolder.getThumbnailView(bucketViewHolder).setImageBitmap(null);
			Log.e(logTag, "no images in bucket " + item.bucketName);
		}
		return convertView;
	}
}
