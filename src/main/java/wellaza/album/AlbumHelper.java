package wellaza.album;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Reads the device's pictures from the media store, grouped into buckets (folders).
 */
public class AlbumHelper {

	private static AlbumHelper instance;
	private ContentResolver resolver;

	private AlbumHelper() {
	}

	/**
	 * This lazy singleton is not synchronized. init must run before getImagesBucketList; otherwise
	 * resolver is null.
	 */
	public static AlbumHelper getHelper() {
		if (instance == null) {
			instance = new AlbumHelper();
		}
		return instance;
	}

	public void init(Context context) {
		resolver = context.getContentResolver();
	}

	/** The buckets, read from the media store on each call (refresh is kept for the callers). */
	public List<ImageBucket> getImagesBucketList(boolean refresh) {
		// The first pass maps each image id to its thumbnail path. An image without a thumbnail
		// gets a null thumbnailPath. When ids repeat, the last row read wins.
		HashMap<String, String> thumbs = new HashMap<String, String>();
		Cursor cur = resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, new String[] {
				MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA }, null, null, null);
		// A null cursor contributes no entries, and the result is then an empty list.
		if (cur != null) {
			while (cur.moveToNext()) {
				thumbs.put(cur.getString(cur.getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID)),
						cur.getString(cur.getColumnIndex(MediaStore.Images.Thumbnails.DATA)));
			}
			cur.close();
		}
		// The LinkedHashMap keeps the buckets in the order their first picture was read.
		LinkedHashMap<String, ImageBucket> buckets = new LinkedHashMap<String, ImageBucket>();
		cur = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { MediaStore.Images.Media._ID,
				MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA }, null, null, null);
		if (cur != null) {
			while (cur.moveToNext()) {
				String name = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
				// Buckets are keyed by display name, so two folders with the same name are merged
				// into one bucket.
				ImageBucket bucket = buckets.get(name);
				if (bucket == null) {
					bucket = new ImageBucket();
					bucket.bucketName = name;
					bucket.imageList = new ArrayList<ImageItem>();
					buckets.put(name, bucket);
				}
				ImageItem item = new ImageItem();
				item.imageId = cur.getString(cur.getColumnIndex(MediaStore.Images.Media._ID));
				item.imagePath = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.DATA));
				item.thumbnailPath = thumbs.get(item.imageId);
				bucket.imageList.add(item);
				// count always equals imageList.size().
				bucket.count++;
			}
			cur.close();
		}
		return new ArrayList<ImageBucket>(buckets.values());
	}
}
