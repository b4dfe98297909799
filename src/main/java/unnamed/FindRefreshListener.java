/*
 * On a pull-to-refresh gesture, cancels any queued banner advance and posts the discover request;
 * the reply goes to the find handler, which also ends the refresh spinner.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import wellaza.bean.FindResp;
import wellaza.controller.CommonController;
import wellaza.fragment.FoundFragment;

public class FindRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final FoundFragment fragment;

	public FindRefreshListener(FoundFragment foundFragment) {
		fragment = foundFragment;
	}

	@Override
    public void onRefresh() {
        FoundFragment.getBannerHandler(this.fragment).removeMessages(0);
        CommonController.getInstance().postNoProgressDialog("http://www.service.example/DiscoverV2/Find",
        		this.fragment.map, this.fragment.context, FoundFragment.getFindHandler(this.fragment), FindResp.class);
    }
}
