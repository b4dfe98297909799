/*
 * Loading callbacks for one background image in the list. The progress bar is shown when loading
 * starts and hidden when loading fails, is cancelled or completes. On completion the image view is
 * resized to full width, with a height that keeps the bitmap's proportions.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import wellaza.UserBackgroundListActtivity;
import wellaza.util.ScreenInfo;

class ImageLoadListener implements ImageLoadingListener {

    final UserBackgroundListAdapter adapter;
    final ProgressBar progressBar;
    final ImageView imageView;

    ImageLoadListener(UserBackgroundListAdapter adapter, ProgressBar progressBar, ImageView imageView) {
        this.adapter = adapter;
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    @Override
    public void onLoadingStarted(String s, View view) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failReason) {
        // Each ending callback hides the bar, so it does not stay visible after any outcome.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        // height that keeps the bitmap's aspect ratio at the available width
        int height = (int) ((ScreenInfo.getScreenInfo(adapter.activity).widthPixels - UserBackgroundListActtivity.getPadding(adapter.activity)) * bitmap.getHeight() * 1.0 / bitmap.getWidth());
        // Example: on a 1080-pixel screen with padding 40, a 500×250 bitmap gets 1040 × 250 ÷ 500
        // = 520 pixels. Multiplying by 1.0 keeps the fraction until the int cast truncates it.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        imageView.setLayoutParams(params);
        // The bar is hidden only after the new size is applied.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingCancelled(String s, View view) {
        progressBar.setVisibility(View.GONE);
    }
}
