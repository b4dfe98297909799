/*
 * Bitmap-cache callback for the newer post-topic image grid. A loaded bitmap is applied only while
 * the target view still belongs to it; a missing view or bitmap, or a mismatch, is logged under
 * that adapter's tag.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import wellaza.album.BitmapCache;
import wellaza.album.PostTopicImageGridNewAdapter;

public class PostTopicImageNewCallback implements BitmapCache.ImageCallback {

    final PostTopicImageGridNewAdapter adapter;

    public PostTopicImageNewCallback(PostTopicImageGridNewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void imageLoad(ImageView imageView, Bitmap bitmap, Object... params) {
        if (imageView != null && bitmap != null) {

            String url = (String) params[0];
            // Matching params[0] against the view's tag stops a late bitmap from landing on a view
            // that has moved on to another image.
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
