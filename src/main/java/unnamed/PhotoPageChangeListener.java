/*
 * Reacts to page changes in the big-photo pager. When a page is selected, it loads that page's
 * photo into the matching view, as an animated GIF or a still image, and updates the page counter.
 * Scroll progress is ignored, and scroll state changes are only logged.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.util.Log;

import wellaza.TopicDetailBig;
import wellaza.bean.TopicPhoto;
import wellaza.view.PhotoBigView;

public class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {

    public PhotoPageChangeListener(TopicDetailBig activity) {
        this.activity = activity;
    }

    TopicDetailBig activity;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    @Override
    public void onPageSelected(int position) {
        // The same position indexes the photo list and the view list, so both need one entry per
        // page in the same order. A URL ending in ".gif" (case-sensitive) goes to loadGif with the
        // small URL and the stored weight and height; anything else goes to loadImage with the
        // activity's image loader and tap listeners.
        if (TopicDetailBig.getPhotoList(activity).get(position).url
                .endsWith(".gif")) {
            TopicDetailBig.getPhotoViews(activity).get(position).loadGif(
                    TopicDetailBig.getPhotoList(activity).get(position).url,
                    activity.clickListener,
                    TopicDetailBig.getPhotoList(activity).get(position).small_url,
                    TopicDetailBig.getPhotoList(activity).get(position).weight,
                    TopicDetailBig.getPhotoList(activity).get(position).height);
        } else {
            TopicDetailBig.getPhotoViews(activity).get(position).loadImage(
                    TopicDetailBig.getPhotoList(activity).get(position).url,
                    TopicDetailBig.getPhotoList(activity).get(position).small_url,
                    TopicDetailBig.getImageLoader(activity), activity.photoTapListener,
                    activity.viewTapListener);
        }
        // Shows a 1-based position: selecting index 2 of 5 photos displays "3/5".
        TopicDetailBig.getPageIndicator(activity).setText(
                (position + 1) + "/" + TopicDetailBig.getPhotoList(activity).size());
    }

    /*
     * state ==1的时候表示正在滑动，state==2的时候表示滑动完毕了，state==0的时候表示什么都没做，就是停在那
	 */
    @Override
    public void onPageScrollStateChanged(int state) {
        Log.e("aab","onPageScrollStateChanged  arg0 = "+state );
    }

}
