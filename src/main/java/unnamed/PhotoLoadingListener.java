/*
 * Sizes the ImageView that shows a topic's first photo while Universal Image Loader fetches it.
 * Both onLoadingStarted and onLoadingComplete compute the same box from the photo's stored height
 * and weight and from the item width read from the adapter's activity. The view therefore already
 * has its final size before the bitmap arrives. A failed load hides the view, and a cancelled one
 * changes nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import wellaza.UserCircleActivity;
import wellaza.bean.TopicListItem;

class PhotoLoadingListener
implements ImageLoadingListener {
    final TopicListAdapter2 adapter;
    final TopicListItem item;
    final ImageView imageView;

    PhotoLoadingListener(TopicListAdapter2 topicListAdapter2, TopicListItem topicListItem, ImageView imageView) {
        this.adapter = topicListAdapter2;
        this.item = topicListItem;
        this.imageView = imageView;
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        RelativeLayout.LayoutParams layoutParams;
        // A null bitmap leaves the size set in onLoadingStarted in place.
        if (bitmap != null) {
            int width;
            int height;
            int photoHeight = this.item.photos.get(0).height;
            int photoWeight = this.item.photos.get(0).weight;
            // Same rule as in onLoadingStarted: a photo taller than it is wide fixes the height,
            // otherwise the width is fixed; equal sides take the width branch.
            if (photoHeight > photoWeight) {
                height = (int)((double)(UserCircleActivity.getItemWidth(this.adapter.activity) * 9) * 1.0 / 16.0);
                // Example: an item width of 720 gives a height of 720*9/16 = 405, and a photo with
                // height 800 and weight 600 gives a width of 405*600/800 = 303.75, truncated to
                // 303.
                width = (int)((double)(height * this.item.photos.get(0).weight) * 1.0 / (double)this.item.photos.get(0).height);
                layoutParams = new RelativeLayout.LayoutParams(width, height);
            } else {
                width = (int)((double)(UserCircleActivity.getItemWidth(this.adapter.activity) * 9) * 1.0 / 16.0);
                height = (int)((double)(width * this.item.photos.get(0).height) * 1.0 / (double)this.item.photos.get(0).weight);
                layoutParams = new RelativeLayout.LayoutParams(width, height);
            }
            // FIT_XY stretches the bitmap to exactly this box; the box already has the photo's
            // proportions, so the image keeps its shape except for rounding.
            this.imageView.setLayoutParams(layoutParams);
            ImageView imageView = this.imageView;
            ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
            imageView.setScaleType(scaleType);
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // GONE removes the view from the layout, so no empty space is left where the photo would
        // have been.
        this.imageView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // The longer side of the photo gets 9/16 of the item width, the other side keeps the aspect ratio
        int width;
        int height;
        RelativeLayout.LayoutParams layoutParams;
        if (this.item.photos.get(0).height > this.item.photos.get(0).weight) {
            height = (int)((double)(UserCircleActivity.getItemWidth(this.adapter.activity) * 9) * 1.0 / 16.0);
            width = (int)((double)(height * this.item.photos.get(0).weight) * 1.0 / (double)this.item.photos.get(0).height);
        } else {
            width = (int)((double)(UserCircleActivity.getItemWidth(this.adapter.activity) * 9) * 1.0 / 16.0);
            height = (int)((double)(width * this.item.photos.get(0).height) * 1.0 / (double)this.item.photos.get(0).weight);
        }
        // Applied before any bitmap exists, so the view already fills the box the loaded photo
        // will use.
        layoutParams = new RelativeLayout.LayoutParams(width, height);
        this.imageView.setLayoutParams(layoutParams);
        ImageView imageView = this.imageView;
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
        imageView.setScaleType(scaleType);
    }
}
