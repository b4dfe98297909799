package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import wellaza.CircleActivity;
import wellaza.bean.TopicListItem;
import wellaza.bean.TopicPhoto;

/**
 * Sizes the only photo of a topic in a circle's feed: its longer side gets 9/16 of the item
 * width, the other side keeps the photo's ratio; a photo that fails to load is hidden.
 */
class SinglePhotoLoadListener extends SimpleImageLoadingListener {
	final TopicListAdapter adapter;
	final TopicListItem item;
	final ImageView imageView;

	SinglePhotoLoadListener(TopicListAdapter adapter, TopicListItem item, ImageView imageView) {
		this.adapter = adapter;
		this.item = item;
		this.imageView = imageView;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		TopicPhoto p = item.photos.get(0);
		// Example: an item width of 720 px gives a side of 405. A photo with weight 600 and height
		// 800 then gets 303 by 405.
		int side = (int) (CircleActivity.getItemWidth(adapter.activity) * 9 * 1.0 / 16.0);
		// A square photo takes the else branch and gets side by side.
		if (p.height > p.weight) {
			imageView.setLayoutParams(new RelativeLayout.LayoutParams((int) (side * p.weight * 1.0 / p.height), side));
		} else {
			imageView.setLayoutParams(new RelativeLayout.LayoutParams(side, (int) (side * p.height * 1.0 / p.weight)));
		}
		// FIT_XY stretches the bitmap into the box, which already has the photo's ratio.
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		// Repeats the sizing once a bitmap arrives. A null bitmap keeps the sizing set at start.
		if (bitmap != null) {
			onLoadingStarted(imageUri, view);
		}
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		imageView.setVisibility(View.GONE);
	}
}
