/*
 * Receives the discover-page reply, stores it in the fragment and stops the pull-to-refresh
 * indicator. A success with a list is cached and rendered, code 8 clears the user's stored data,
 * and any other code shows the server's error. The loading view is hidden in every case.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.bean.FindResp;
import wellaza.fragment.FoundFragment;
import wellaza.util.MentionUtil;
import wellaza.util.Utility;

public class FindResultHandler extends Handler {
	final FoundFragment fragment;

	public FindResultHandler(FoundFragment foundFragment) {
		fragment = foundFragment;
	}

	@Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        FoundFragment.setFindResp(this.fragment,(FindResp) msg.obj);
        FoundFragment.getRefreshLayout(fragment).setRefreshing(false);
        // A success with a null list is stored but neither cached nor rendered.
        if (FoundFragment.getFindResp(this.fragment).success == 1) {
            if (FoundFragment.getFindResp(this.fragment).list != null) {
                // cache the response for one day
                this.fragment.mCache.remove("findresp");
                // The lifetime is in seconds: 60*60*24 = 86400.
                this.fragment.mCache.put("findresp", FoundFragment.getFindResp(this.fragment), 60 * 60 * 24);
                FoundFragment.renderFind(this.fragment, FoundFragment.getFindResp(this.fragment));
            }
        } else if (FoundFragment.getFindResp(this.fragment).success == 8) {
            Utility.cleanUserData(this.fragment.context, this.fragment.imageLoader, this.fragment.mCache);
        } else {
            MentionUtil.showToast(this.fragment.context, FoundFragment.getFindResp(this.fragment).error);
        }
        FoundFragment.getLoadingView(fragment).setVisibility(View.GONE);
    }
}
