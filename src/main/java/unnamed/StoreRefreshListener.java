/*
 * On pull-to-refresh, stops the carousel and re-requests store data with the activity's map. The
 * response goes to the find handler as a FindResp.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

import wellaza.StoreActivity;
import wellaza.bean.FindResp;
import wellaza.controller.CommonController;

public class StoreRefreshListener implements OnRefreshListener {

    final StoreActivity activity;

    public StoreRefreshListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Removing what-0 messages cancels the pending carousel step, so pages stop advancing
        // while data reloads.
        StoreActivity.getScrollHandler(activity).removeMessages(0);
        CommonController.getInstance().postNoProgressDialog("http://www.mall-server.example/MallV3/index", activity.map, activity, StoreActivity.getFindHandler(activity),
                FindResp.class);
    }
}
