/*
 * Sizes the topic's first photo view to the usable screen width, with a height that keeps the
 * image's aspect ratio. When loading starts, the height comes from the server-given height and
 * weight of the first photo. When loading completes, it is computed again from the real bitmap. If
 * loading fails the view is hidden, and a cancelled load does nothing.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.TopicDetailData;
import wellaza.util.Common;
import wellaza.util.ScreenInfo;

public class TopicImageSizeDuplicateListener implements ImageLoadingListener {
	final  TopicNewDetailActivity ac;
	final  TopicDetailData result;
	public TopicImageSizeDuplicateListener(TopicNewDetailActivity ac,TopicDetailData result){
		this.ac=ac;
		this.result=result;
	}
	@Override
	public void onLoadingCancelled(String arg0, View arg1) {
	}

	@Override
	@TargetApi(12)
	public void onLoadingComplete(String arg0, View arg1, Bitmap loadedImage) {
		if (loadedImage != null) {
			ScreenInfo screenInfo = ScreenInfo.getScreenInfo(ac);
			// The target width is the screen width minus 20dp. For example, a 1080-pixel screen
			// where dip2px(ac, 20) gives 60 yields 1020.
			int bigwidth = screenInfo.widthPixels - Common.dip2px(ac, 20);
			// 通过源图片来确定他的框高
			Log.e("aab","loadedImage.getHeight() = "+loadedImage.getHeight());
			Log.e("aab","loadedImage.getWidth() = "+loadedImage.getWidth());
			// The height scales with the width: a 600×800 bitmap (width×height) at a width of 1020
			// gives 800*1020/600 = 1360.
			int height =(int) (loadedImage.getHeight()*bigwidth*1.0/loadedImage.getWidth()*1.0);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(bigwidth,
					height);
			Log.e("aab","height = "+height);
			Log.e("aab","bigwidth = "+bigwidth);
			TopicNewDetailActivity.getPhotoView1(ac).setLayoutParams(params);
			TopicNewDetailActivity.getPhotoView1(ac).setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
	}

	@Override
	public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
		// On failure the view is set to GONE, so it takes no space in the layout.
		TopicNewDetailActivity.getPhotoView1(ac).setVisibility(View.GONE);
	}

	@Override
	public void onLoadingStarted(String arg0, View arg1) {
		// This runs before the bitmap exists, so the view is sized from the server dimensions to
		// reserve space during the load.
		ScreenInfo screenInfo = ScreenInfo.getScreenInfo(ac);
		int bigwidth = screenInfo.widthPixels - Common.dip2px(ac, 20);
		// result.photos must not be empty, or get(0) throws. Because of the earlier *1.0 the
		// division is done in double, so a weight of 0 gives no ArithmeticException.
		int height=(int) (result.photos.get(0).height*bigwidth*1.0/result.photos.get(0).weight*1.0);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(bigwidth,
				height);
		Log.e("aab","result.photos.get(0).height = "+result.photos.get(0).height);
		Log.e("aab","result.photos.get(0).weight = "+result.photos.get(0).weight);
		TopicNewDetailActivity.getPhotoView1(ac).setLayoutParams(params);
		TopicNewDetailActivity.getPhotoView1(ac).setScaleType(ImageView.ScaleType.CENTER_CROP);
	}
}
