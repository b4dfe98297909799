/*
 * Receives the fans-list response on the looper thread the handler was created on. A success code
 * of 1 hands the whole response to applyFansPage; any other code shows the empty layout and hides
 * the header.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.MarkMeListActivity;
import wellaza.bean.ComFriendListResp;

public class MarkMeListResponseHandler extends Handler {
	final MarkMeListActivity	activity;

	public MarkMeListResponseHandler(MarkMeListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// msg.obj must be a ComFriendListResp; any other object fails the cast.
		ComFriendListResp mHeaderResp = (ComFriendListResp) msg.obj;
		if (mHeaderResp.success == 1) {
			MarkMeListActivity.applyFansPage(activity, mHeaderResp);
		} else {
			MarkMeListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			MarkMeListActivity.getHeaderLayout(activity).setVisibility(View.GONE);
		}
	}
}
