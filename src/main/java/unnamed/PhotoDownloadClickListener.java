/*
 * Saves the photo on the big-photo pager's current page. URLs ending in ".gif" use the GIF
 * download and all others use the image download.
 */
package unnamed;

import android.view.View;

import wellaza.TopicDetailBig;
import wellaza.bean.TopicPhoto;
import wellaza.view.PhotoBigView;

public class PhotoDownloadClickListener implements View.OnClickListener {
    public PhotoDownloadClickListener(TopicDetailBig activity) {
        this.activity = activity;
    }

    TopicDetailBig activity;

    @Override
    public void onClick(View v) {
        // The pager index is used in both lists, so the photo list and the photo views must line
        // up position by position.
        int position = TopicDetailBig.getViewPager(activity).getCurrentItem();

        if (TopicDetailBig.getPhotoList(activity).get(position).url
                .endsWith(".gif")) {
            TopicDetailBig.getPhotoViews(activity).get(position).downloadGif();
        } else {
            TopicDetailBig.getPhotoViews(activity).get(position).downloadImg();
        }
    }


}
