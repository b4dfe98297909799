package wellaza.album;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;

import unnamed.ThumbnailLoadThread;

/**
 * Thumbnails of album pictures, kept in memory and loaded off the UI thread by
 * ThumbnailLoadThread; the callback gets each bitmap on the main thread.
 */
public class BitmapCache {

	public final String TAG = getClass().getSimpleName();
	public Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Soft references let the collector free bitmaps when memory is short; get then returns null
	 * and the picture is loaded again.
	 */
	private HashMap<String, SoftReference<Bitmap>> imageCache = new HashMap<String, SoftReference<Bitmap>>();

	public interface ImageCallback {
		void imageLoad(ImageView imageView, Bitmap bitmap, Object... params);
	}

	public synchronized void put(String path, Bitmap bmp) {
		// Empty paths and null bitmaps are never stored.
		if (!TextUtils.isEmpty(path) && bmp != null) {
			imageCache.put(path, new SoftReference<Bitmap>(bmp));
		}
	}

	private synchronized Bitmap get(String path) {
		SoftReference<Bitmap> ref = imageCache.get(path);
		return ref == null ? null : ref.get();
	}

	/** Shows the thumbnail (or the picture itself when there is none) through the callback. */
	public void displayBmp(ImageView iv, String thumbPath, String sourcePath, ImageCallback callback) {
		if (TextUtils.isEmpty(thumbPath) && TextUtils.isEmpty(sourcePath)) {
			Log.e(TAG, "no paths pass in");
			return;
		}
		boolean isThumb = !TextUtils.isEmpty(thumbPath);
		// The thumbnail path is the key when there is one, otherwise the source path; the loader
		// thread is given the same key to store under.
		String key = isThumb ? thumbPath : sourcePath;
		Bitmap bmp = get(key);
		if (bmp != null) {
			if (callback != null) {
				// The callback gets sourcePath as its parameter, even when the thumbnail is what
				// is shown.
				callback.imageLoad(iv, bmp, sourcePath);
			} else {
				iv.setImageBitmap(bmp);
			}
			return;
		}
		// The old bitmap is cleared so that a reused view does not show the previous picture while
		// the new one loads.
		iv.setImageBitmap(null);
		new ThumbnailLoadThread(this, isThumb, thumbPath, sourcePath, key, callback, iv).start();
	}

	/** Decodes the picture at path scaled down so that neither side exceeds 256 pixels. */
	public Bitmap revitionImageSize(String path) throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		// An unreadable file leaves the bounds at zero or below, and that is reported as an
		// IOException.
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			throw new IOException("not a picture: " + path);
		}
		int scale = 1;
		// The scale doubles until both sides fit. For 1000x600: at 2 it is 500x300, too big; at 4
		// it is 250x150, so inSampleSize is 4.
		while ((options.outWidth / scale) > 256 || (options.outHeight / scale) > 256) {
			scale *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = scale;
		return BitmapFactory.decodeFile(path, options);
	}
}
