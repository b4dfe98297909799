/*
 * Image-loading callback that sizes a topic's photo view from the first photo's stored width and
 * height. The frame is set when loading starts and set again when a load completes with a bitmap;
 * a failed load hides the view, and a cancelled load leaves it as sized at start. Every path reads
 * photos.get(0), so the item needs at least one photo.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import wellaza.UserDynamicInfoActivity;
import wellaza.bean.TopicListItem;

class PhotoLoadingListener2 implements ImageLoadingListener {
    final TopicListAdapter3 adapter;
    final TopicListItem item;
    final ImageView imageView;

    PhotoLoadingListener2(TopicListAdapter3 topicListAdapter3, TopicListItem topicListItem, ImageView imageView) {
        this.adapter = topicListAdapter3;
        this.item = topicListItem;
        this.imageView = imageView;
    }

    @Override
    public void onLoadingStarted(String str, View view) {
        RelativeLayout.LayoutParams layoutParams;
        // The longer side of the first photo gets 9/16 of the content width, the other side keeps the aspect ratio
        if (this.item.photos.get(0).height > this.item.photos.get(0).weight) {
            // E.g. content width 720 gives 720*9/16 = 405; a 600x800 photo gets width 600*405/800
            // = 303 after truncation, so the frame is 303x405.
            int contentWidth = (int) (UserDynamicInfoActivity.getContentWidth(this.adapter.activity) * 9 * 1.0 / 16.0);
            int i = (int) (this.item.photos.get(0).weight * contentWidth * 1.0 / this.item.photos.get(0).height);
            layoutParams = new RelativeLayout.LayoutParams(i, contentWidth);
        } else {
            int contentWidth = (int) (UserDynamicInfoActivity.getContentWidth(this.adapter.activity) * 9 * 1.0 / 16.0);
            int i = (int) (this.item.photos.get(0).height * contentWidth * 1.0 / this.item.photos.get(0).weight);
            layoutParams = new RelativeLayout.LayoutParams(contentWidth, i);
        }
        this.imageView.setLayoutParams(layoutParams);
        // FIT_XY stretches the bitmap to exactly the computed frame.
        this.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public void onLoadingFailed(String str, View view, FailReason failReason) {
        this.imageView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
        // A null bitmap keeps the frame set in onLoadingStarted.
        if (bitmap != null) {
            RelativeLayout.LayoutParams layoutParams;
            if (this.item.photos.get(0).height > this.item.photos.get(0).weight) {
                int contentWidth = (int) (UserDynamicInfoActivity.getContentWidth(this.adapter.activity) * 9 * 1.0 / 16.0);
                int i = (int) (this.item.photos.get(0).weight * contentWidth * 1.0 / this.item.photos.get(0).height);
                layoutParams = new RelativeLayout.LayoutParams(i, contentWidth);
            } else {
                int contentWidth = (int) (UserDynamicInfoActivity.getContentWidth(this.adapter.activity) * 9 * 1.0 / 16.0);
                int i = (int) (this.item.photos.get(0).height * contentWidth * 1.0 / this.item.photos.get(0).weight);
                layoutParams = new RelativeLayout.LayoutParams(contentWidth, i);
            }
            this.imageView.setLayoutParams(layoutParams);
            this.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    @Override
    public void onLoadingCancelled(String str, View view) {
    }
}
