/*
 * Puts a loaded thumbnail on an album bucket's image view, or logs under the adapter's tag when
 * the bitmap is missing or no longer matches the view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import wellaza.album.BitmapCache;
import wellaza.album.ImageBucketAdapter;

public class BucketImageCallback implements BitmapCache.ImageCallback {
    final ImageBucketAdapter adapter;

    public BucketImageCallback(ImageBucketAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void imageLoad(ImageView imageView, Bitmap bitmap, Object... params) {
        if (imageView != null && bitmap != null) {
            // params[0] must be the String url the load was started for; an empty params array
            // throws here.
            String url = (String) params[0];
            // The bitmap is set only if the view's tag still equals that url, so a view reused for
            // another bucket keeps its own image.
            if (url != null && url.equals((String) imageView.getTag())) {
                imageView.setImageBitmap(bitmap);
            } else {
                Log.e(adapter.logTag, "callback, bmp not match");
            }
        } else {
            Log.e(adapter.logTag, "callback, bmp null");
        }
    }
}
