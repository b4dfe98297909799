/*
 * Sizes the view for a topic's first photo from that photo's stored dimensions while the image
 * loads. The same sizing runs when loading starts, so the view already has its final box before
 * the bitmap arrives. It runs again when a load completes with a non-null bitmap. A failed load
 * hides the view, and a cancelled load changes nothing. The item must hold at least one photo, or
 * get(0) throws.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import wellaza.bean.TopicListItem;
import wellaza.fragment.CircleFragment;

    class PhotoLoadingListener3 implements ImageLoadingListener {
        final TopicListAdapter4 holder;

        final TopicListItem item;

        final ImageView imageView;

        PhotoLoadingListener3(TopicListAdapter4 adapter, TopicListItem item, ImageView imageView) {
            holder = adapter;
            this.item = item;
            this.imageView = imageView;
        }

        @Override
        public void onLoadingCancelled(String arg0, View arg1) {
        }

        @Override
        public void onLoadingComplete(String arg0, android.view.View arg1, android.graphics.Bitmap arg2) {
            if (arg2 != null) {
                // 计算
                RelativeLayout.LayoutParams param;
                // The longer side is capped at 9/16 of the fragment's item width, and the other
                // side keeps the photo's ratio. Example with item width 720: a photo 600 wide
                // (weight) by 800 high gets height 405 and width 600*405/800 = 303.75, cut to 303.
                // An 800 by 600 photo gets width 405 and height 303. Equal sides take the else
                // branch and give a 405 square.
                if (item.photos.get(0).height > item.photos.get(0).weight) {
                    int height = (int) (CircleFragment.getItemWidth(holder.fragment) * 9 * 1.0 / 16.0);
                    int width = (int) (item.photos.get(0).weight * height * 1.0 / item.photos.get(0).height);
                    param = new RelativeLayout.LayoutParams(width, height);

                } else {
                    int width = (int) (CircleFragment.getItemWidth(holder.fragment) * 9 * 1.0 / 16.0);
                    // If both stored dimensions are zero, 0*width/0 is NaN, and the int cast turns
                    // it into a height of 0.
                    int height = (int) (item.photos.get(0).height * width * 1.0 / item.photos.get(0).weight);
                    param = new RelativeLayout.LayoutParams(width, height);

                }
                imageView.setLayoutParams(param);
                // FIT_XY stretches the bitmap to exactly the computed box, so the displayed ratio
                // comes from the stored dimensions and not from the bitmap.
                imageView.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
            }
        }

        @Override
        public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
            // GONE removes the view from the layout, so a failed image leaves no empty box.
            imageView.setVisibility(View.GONE);
        }

        @Override
        public void onLoadingStarted(String arg0, View arg1) {
            // 计算
            RelativeLayout.LayoutParams param;
            // This repeats the sizing in onLoadingComplete; the two copies must change together,
            // or the box will jump when the bitmap arrives.
            if (item.photos.get(0).height > item.photos.get(0).weight) {
                int height = (int) (CircleFragment.getItemWidth(holder.fragment) * 9 * 1.0 / 16.0);
                int width = (int) (item.photos.get(0).weight * height * 1.0 / item.photos.get(0).height);
                param = new RelativeLayout.LayoutParams(width, height);
            } else {
                int width =  (int) (CircleFragment.getItemWidth(holder.fragment) * 9 * 1.0 / 16.0);
                int height = (int) (item.photos.get(0).height * width * 1.0 / item.photos.get(0).weight);
                param = new RelativeLayout.LayoutParams(width, height);
            }
            imageView.setLayoutParams(param);
            imageView.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
        }
    }
