/*
 * Sizes the single image view of a topic row from the first photo's stored height and weight, once
 * when loading starts and again when a bitmap arrives, and hides the view if loading fails. The
 * size comes from the photo's metadata, not from the downloaded bitmap, so the box is already set
 * before the image is drawn, and FIT_XY stretches the bitmap to fill it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import wellaza.bean.TopicListItem;
import wellaza.view.CircleFragmentViewItem;

class PhotoLoadingListener4 implements ImageLoadingListener {
    final CircleItemHolder owner;
    final TopicListItem item;
    final ImageView imageView;

    PhotoLoadingListener4(CircleItemHolder cihVar, TopicListItem item, ImageView imageView) {
        this.owner = cihVar;
        this.item = item;
        this.imageView = imageView;
    }

    /**
     * Requires at least one entry in item.photos, because get(0) throws on an empty list.
     */
    public void onLoadingStarted(String imageUri, View view) {
        RelativeLayout.LayoutParams layoutParams;
        // The longer side of the first photo gets 9/16 of the banner width, keeping its aspect ratio
        if (this.item.photos.get(0).height > this.item.photos.get(0).weight) {
            // Example: a banner width of 720 gives 720*9 = 6480, and 6480/16 = 405. A portrait
            // photo 600 wide and 800 high becomes 600*405/800 = 303.75, truncated to 303, by 405.
            int longSide = (int) ((((double) (CircleFragmentViewItem.getBannerWidth(this.owner.owner) * 9)) * 1.0d) / 16.0d);
            layoutParams = new RelativeLayout.LayoutParams((int) ((((double) (this.item.photos.get(0).weight * longSide)) * 1.0d) / ((double) this.item.photos.get(0).height)), longSide);
        } else {
            // Landscape and square photos take this branch, where the width is the long side and
            // the height scales. For example, 800 by 600 with a long side of 405 gives 405 by 303.
            int longSide = (int) ((((double) (CircleFragmentViewItem.getBannerWidth(this.owner.owner) * 9)) * 1.0d) / 16.0d);
            layoutParams = new RelativeLayout.LayoutParams(longSide, (int) ((((double) (this.item.photos.get(0).height * longSide)) * 1.0d) / ((double) this.item.photos.get(0).weight)));
        }
        this.imageView.setLayoutParams(layoutParams);
        this.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // On failure the view is removed from layout with GONE rather than left as an empty box.
        this.imageView.setVisibility(View.GONE);
    }

    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // A null bitmap leaves the size set in onLoadingStarted as it is.
        if (loadedImage != null) {
            RelativeLayout.LayoutParams layoutParams;
            if (this.item.photos.get(0).height > this.item.photos.get(0).weight) {
                int longSide = (int) ((((double) (CircleFragmentViewItem.getBannerWidth(this.owner.owner) * 9)) * 1.0d) / 16.0d);
                layoutParams = new RelativeLayout.LayoutParams((int) ((((double) (this.item.photos.get(0).weight * longSide)) * 1.0d) / ((double) this.item.photos.get(0).height)), longSide);
            } else {
                int longSide = (int) ((((double) (CircleFragmentViewItem.getBannerWidth(this.owner.owner) * 9)) * 1.0d) / 16.0d);
                layoutParams = new RelativeLayout.LayoutParams(longSide, (int) ((((double) (this.item.photos.get(0).height * longSide)) * 1.0d) / ((double) this.item.photos.get(0).weight)));
            }
            this.imageView.setLayoutParams(layoutParams);
            this.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    /**
     * Cancellation keeps whatever size and visibility the view already has.
     */
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
