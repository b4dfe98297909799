/*
 * Handles the store data response on the UI thread. It shows the result, stops the pull-to-refresh
 * spinner, then branches on the success code. It hides the loading view whatever the outcome.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.StoreActivity;
import wellaza.bean.FindResp;
import wellaza.util.MentionUtil;
import wellaza.util.Utility;

public class FindResponseHandler extends Handler {

    final StoreActivity activity;

    public FindResponseHandler(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        StoreActivity.showFindResult(activity, (FindResp) msg.obj);
        StoreActivity.getRefreshLayout(activity).setRefreshing(false);
        // The checks read getFindResp after showFindResult, not msg.obj. Code 1 caches the
        // response and sets up ads, 8 clears user data, and any other code toasts the error text.
        if (StoreActivity.getFindResp(activity).success == 1) {

            if (StoreActivity.getFindResp(activity).list != null) {
                // The old entry is removed before the new one is put with lifetime 24 * 60 * 60 =
                // 86400. Ads are set up only when list is non-null.
                activity.mCache.remove("storeresp");
                activity.mCache.put("storeresp", StoreActivity.getFindResp(activity), 24 * 60 * 60);
                StoreActivity.setupAds(activity, StoreActivity.getFindResp(activity));
            }
        } else if (StoreActivity.getFindResp(activity).success == 8) {
            // 清除Data数据
            Utility.cleanUserData(activity, activity.imageLoader, activity.mCache);
        } else {
            MentionUtil.showToast(activity, StoreActivity.getFindResp(activity).error);
        }
        StoreActivity.getLoadingView(activity).setVisibility(View.GONE);
    }
}
