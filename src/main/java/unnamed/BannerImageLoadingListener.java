/*
 * Sizes and shows the store's banner image as the image loader reports progress, in the same way
 * as the ad image listener. While loading, the image gets the activity's fixed image height with
 * center-crop; a failure keeps that height but hides it. Success sets the height from the bitmap's
 * aspect ratio at full screen width and shows it stretched. The banner is reached through
 * StoreActivity's static accessors, not the passed view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import wellaza.StoreActivity;
import wellaza.util.ScreenInfo;

public class BannerImageLoadingListener implements ImageLoadingListener {

	final StoreActivity activity;

	public BannerImageLoadingListener(StoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadingStarted(String arg0, View arg1) {
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, StoreActivity.getImageHeight(activity));
		StoreActivity.getBannerImage(activity).setLayoutParams(lp);
		StoreActivity.getBannerImage(activity).setScaleType(ImageView.ScaleType.CENTER_CROP);
	}

	@Override
	public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, StoreActivity.getImageHeight(activity));
		StoreActivity.getBannerImage(activity).setLayoutParams(lp);
		StoreActivity.getBannerImage(activity).setVisibility(View.GONE);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
		// For example, a 720-pixel-wide screen and a 1000x250 bitmap give 720 * 250 * 1.0 / 1000 =
		// 180 pixels of height.
		int height = (int) (ScreenInfo.getScreenInfo(activity).widthPixels
				* arg2.getHeight() * 1.0 / arg2.getWidth());

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, height);
		StoreActivity.getBannerImage(activity).setLayoutParams(lp);
		StoreActivity.getBannerImage(activity).setScaleType(ImageView.ScaleType.FIT_XY);
		StoreActivity.getBannerImage(activity).setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingCancelled(String arg0, View arg1) {
	}

}
