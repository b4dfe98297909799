/*
 * Resizes the certificate photo view after a preview image loads, so the view matches the image's
 * aspect ratio across the available width.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import wellaza.CertificateActivity;
import wellaza.util.Common;
import wellaza.util.ScreenInfo;

public class CertificatePreviewImageLoadListener implements ImageLoadingListener {
	final CertificateActivity activity;
	
	public CertificatePreviewImageLoadListener(CertificateActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}
	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
	}
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		// The available width is the screen width minus Common.dip2px(activity, 20), multiplied by
		// height over width. The 1.0 keeps the division in double until the cast. For example, 700
		// px available and a 400x500 bitmap give 700*500/400 = 875.
		int imgHeight = (int) ((ScreenInfo.getScreenInfo(activity).widthPixels-Common.dip2px(activity, 20))*bitmap.getHeight()*1.0/bitmap.getWidth());
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, imgHeight);
		CertificateActivity.getPhotoView(activity).setLayoutParams(params);
	}
	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}
}
