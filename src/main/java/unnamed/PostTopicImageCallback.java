/*
 * Bitmap-cache callback for the post-topic image grid. It shows a loaded bitmap only when the view
 * still belongs to that image, and otherwise logs under the adapter's tag.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import wellaza.album.BitmapCache;
import wellaza.album.PostTopicImageGridAdapter;

public class PostTopicImageCallback implements BitmapCache.ImageCallback {

    final PostTopicImageGridAdapter adapter;

    public PostTopicImageCallback(PostTopicImageGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void imageLoad(ImageView imageView, Bitmap bitmap, Object... params) {
        if (imageView != null && bitmap != null) {

            String url = (String) params[0];
            // The url in params[0] must equal the view's current tag; a mismatch means the view
            // now shows another image, so the bitmap is dropped.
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
