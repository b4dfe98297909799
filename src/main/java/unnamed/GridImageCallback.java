/*
 * Bitmap-cache callback for the album grid. It sets a loaded bitmap only while the view still
 * shows the same image, and otherwise logs under the adapter's tag.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import wellaza.album.BitmapCache;
import wellaza.album.ImageGridAdapter;

public class GridImageCallback implements BitmapCache.ImageCallback {

    final ImageGridAdapter adapter;

    public GridImageCallback(ImageGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void imageLoad(ImageView imageView,
                          Bitmap bitmap, Object... params) {
        if (imageView != null && bitmap != null) {
            String url = (String) params[0];
            // params[0] must be the url the load was started for. Comparing it with the view's
            // current tag keeps the bitmap off a view that now shows another image.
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
