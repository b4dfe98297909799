/*
 * Handles a topic-list reply and sets up the screen according to the success code. A code of 1
 * shows the list and the publish text, 2 shows the empty-course layout, and any other code shows
 * the error layout. On success with topics, it caches page one, clears the old topics, rebuilds
 * the ad banners and hands the reply to the fragment to fill the list. Every branch ends by
 * setting listEnd true, which the refresh and load listeners check before they post another
 * request.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import wellaza.bean.TopicListResp;
import wellaza.fragment.CircleFragment;

public class CircleTopicListHandler2 extends Handler {

    final CircleFragment fragment;

    public CircleTopicListHandler2(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {

        // The reply is stored first and read back through getLastResponse below. The refresh
        // indicator is stopped for every outcome.
        CircleFragment.setLastResponse(fragment, (TopicListResp) msg.obj);
        CircleFragment.getRefreshLayout(fragment).setRefreshing(false);

        if (CircleFragment.getLastResponse(fragment).success == 1) {
            CircleFragment.getTopicListView(fragment).setVisibility(View.VISIBLE);
            CircleFragment.getEmptyLayout(fragment).setVisibility(View.GONE);
            CircleFragment.getErrorLayout(fragment).setVisibility(View.GONE);

            if ((CircleFragment.getLastResponse(fragment).list != null) && (CircleFragment.getLastResponse(fragment).list.size() > 0)) {
                // Only a page-one reply is cached under "TopicListResp" and clears the topics
                // gathered so far; for other pages the current topics are kept.
                if (CircleFragment.getPageNumber(fragment) == 1) {
                    // 缓存帖子列表们的第一页
                    fragment.mCache.put("TopicListResp", CircleFragment.getLastResponse(fragment));

                    if (CircleFragment.getAllTopics(fragment) != null)
                        CircleFragment.getAllTopics(fragment).clear();

                }

                // 显示广告
                CircleFragment.setAdItems(fragment, CircleFragment.getLastResponse(fragment).adimageList);

                // The banner views are rebuilt each time: the list is cleared before
                // setupBannersFor fills it. A null or empty ad list hides the whole banner area.
                if (CircleFragment.getAdItems(fragment) != null && CircleFragment.getAdItems(fragment).size() > 0) {


                    // 往List中填充数据
                    CircleFragment.getBannerViews(fragment).clear();
                    CircleFragment.setupBannersFor(fragment);

                    CircleFragment.getAdContainer(fragment).setVisibility(View.VISIBLE);
                    CircleFragment.getAdPager(fragment).setVisibility(View.VISIBLE);

                } else {

                    CircleFragment.getAdContainer(fragment).setVisibility(View.GONE);
                    CircleFragment.getAdPager(fragment).setVisibility(View.GONE);
                }

                CircleFragment.applyTopicListFor(fragment, CircleFragment.getLastResponse(fragment));
            } else {
                // A success reply with a null or empty list leaves the current topics and banners
                // unchanged and only shows the failure toast.
                Toast.makeText(fragment.context, "刷新失败", Toast.LENGTH_SHORT).show();
            }

            // Set in every branch, so the next refresh or load request is allowed whatever this
            // reply was.
            CircleFragment.setListEnd(fragment, true);
            CircleFragment.getPublishText(fragment).setVisibility(View.VISIBLE);

        } else if (CircleFragment.getLastResponse(fragment).success == 2) {
            // 空课程
            CircleFragment.getEmptyLayout(fragment).setVisibility(View.VISIBLE);
            CircleFragment.getTopicListView(fragment).setVisibility(View.GONE);
            CircleFragment.getErrorLayout(fragment).setVisibility(View.GONE);
            CircleFragment.getPublishText(fragment).setVisibility(View.GONE);
            CircleFragment.setListEnd(fragment, true);


        } else {
            // 网络加载失败
            CircleFragment.getErrorLayout(fragment).setVisibility(View.VISIBLE);
            CircleFragment.getTopicListView(fragment).setVisibility(View.GONE);
            CircleFragment.getEmptyLayout(fragment).setVisibility(View.GONE);
            CircleFragment.getPublishText(fragment).setVisibility(View.GONE);
            CircleFragment.setListEnd(fragment, true);

        }
    }
}
