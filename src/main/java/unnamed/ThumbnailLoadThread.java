/*
 * Loads one thumbnail off the calling thread. With useFile it decodes filePath and falls back to
 * revitionImageSize(url); otherwise it uses only revitionImageSize(url). The bitmap is cached
 * under cacheKey, and an ImageCallbackRunnable is then posted to the cache's handler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import wellaza.ChoosePicActivity;
import wellaza.album.BitmapCache;

public class ThumbnailLoadThread extends Thread {
    /**
     * This field is not final because run sets it and ImageCallbackRunnable reads it afterwards.
     */
    Bitmap bitmap;
    final BitmapCache cache;
    final boolean useFile;
    final String filePath;
    final String url;
    final String cacheKey;
    final BitmapCache.ImageCallback callback;
    final ImageView imageView;

    public ThumbnailLoadThread(BitmapCache cache, boolean useFile, String filePath, String url, String cacheKey, BitmapCache.ImageCallback callback,
            ImageView imageView) {
        this.cache = cache;
        this.useFile = useFile;
        this.filePath = filePath;
        this.url = url;
        this.cacheKey = cacheKey;
        this.callback = callback;
        this.imageView = imageView;
    }

    public void run() {
        try {
            if (useFile) {
                bitmap = BitmapFactory.decodeFile(filePath);

                if (bitmap == null)
                    bitmap = cache.revitionImageSize(url);
            } else
                bitmap = cache.revitionImageSize(url);
        } catch (Exception e) {
        }
        // Exceptions are swallowed above, so a failed load also reaches this point and falls back
        // to ChoosePicActivity.bimap.
        if (bitmap == null)
            bitmap = ChoosePicActivity.bimap;
        Log.e(cache.TAG, "-------thumb------" + bitmap);
        cache.put(cacheKey, bitmap);
        // The bitmap is cached even when there is no callback; the post happens only when a
        // callback is set.
        if (callback != null)
            cache.handler.post(new ImageCallbackRunnable(this));
    }
}
