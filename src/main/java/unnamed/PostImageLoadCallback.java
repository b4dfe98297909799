/*
 * Receives bitmaps loaded by BitmapCache for the posting grid and shows each one only if it still
 * belongs to the target view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import wellaza.PostTopicActivity;
import wellaza.album.BitmapCache;

public class PostImageLoadCallback implements BitmapCache.ImageCallback {
    final PostTopicActivity activity;

    public PostImageLoadCallback(PostTopicActivity activity){
        this.activity=activity;
    }

    @Override
    public void imageLoad(ImageView imageView, Bitmap bitmap, Object... params) {
        if (imageView != null && bitmap != null) {
            String url = (String) params[0];
            // params[0] must be the requested path as a String. A recycled view may have been
            // rebound since the load began, and the tag check keeps a late bitmap out of the wrong
            // cell.
            if (url != null && url.equals((String) imageView.getTag())) {
                imageView.setImageBitmap(bitmap);
            } else {
                Log.e(activity.tag, "callback, bmp not match");
            }
        } else {
            Log.e(activity.tag, "callback, bmp null");
        }

    }
}
