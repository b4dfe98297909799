/*
 * Resizes the certificate photo view once an image has loaded, so the image keeps its aspect ratio
 * at the available width.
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

public class CertificateImageLoadListener implements ImageLoadingListener {
	final CertificateActivity activity;
	
	public CertificateImageLoadListener(CertificateActivity activity) {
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
		// The height is the screen width minus Common.dip2px(activity, 20), scaled by the bitmap's
		// height over its width. Multiplying by 1.0 makes the division floating-point before the
		// cast truncates. For example, 1020 px available and an 800x600 bitmap give 1020*600/800 =
		// 765.
		int imgHeight = (int) ((ScreenInfo.getScreenInfo(activity).widthPixels-Common.dip2px(activity, 20))*bitmap.getHeight()*1.0/bitmap.getWidth());
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, imgHeight);
		CertificateActivity.getPhotoView(activity).setLayoutParams(params);
	}
	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}
}
