package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.MyCircleListActivity;
import wellaza.bean.CircleGroupListResp;

/** Shows a page of the user's circles, or the empty view when the answer fails. */
public class CircleListHandler2 extends Handler {
	final MyCircleListActivity activity;

	public CircleListHandler2(MyCircleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		CircleGroupListResp resp = (CircleGroupListResp) msg.obj;
		// Anything but success 1 counts as failure.
		boolean ok = resp.success == 1;
		if (ok) {
			MyCircleListActivity.showCircleList(activity, resp);
		}
		// The list and the empty layout are always set opposite; a failed answer hides the list
		// even when earlier pages are in it.
		MyCircleListActivity.getListView(activity).setVisibility(ok ? View.VISIBLE : View.GONE);
		MyCircleListActivity.getEmptyLayout(activity).setVisibility(ok ? View.GONE : View.VISIBLE);
	}
}
