/*
 * Adjusts the banner for one image load. It uses center-crop while the image loads and hides the
 * image view on failure. On success it resizes the banner pager to the image's aspect ratio at
 * screen width and switches the image to fit-xy.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import wellaza.fragment.FoundFragment;

public class BannerImageLoadListener implements ImageLoadingListener {
	final FoundFragment fragment;
	final ImageView imageView;

	public BannerImageLoadListener(FoundFragment foundFragment, ImageView imageView) {
		fragment = foundFragment;
		this.imageView = imageView;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        imageView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // A null bitmap leaves the pager height and the center-crop scale type unchanged.
        if (loadedImage != null) {
        	// fit the banner height to the image's aspect ratio at screen width
        	int height = (int) (1.0 * loadedImage.getHeight() * FoundFragment.getScreenWidth(fragment) / loadedImage.getWidth());
        	FoundFragment.getBannerPager(fragment).setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, height));

            // Fit-xy fills the resized pager exactly, since the pager's ratio now matches the
            // image's.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
