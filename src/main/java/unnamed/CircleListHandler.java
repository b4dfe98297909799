package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.CircleListActivity;
import wellaza.bean.CircleGroupListResp;

/** Shows a page of a group's circles, or the empty view when the answer fails. */
public class CircleListHandler extends Handler {
	final CircleListActivity activity;

	public CircleListHandler(CircleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		CircleGroupListResp resp = (CircleGroupListResp) msg.obj;
		// Anything but success 1 counts as failure.
		boolean ok = resp.success == 1;
		if (ok) {
			CircleListActivity.loadGroups(activity, resp);
		}
		// The list and the empty layout are always set opposite; a failed answer hides the list
		// even when earlier pages are in it.
		CircleListActivity.getListView(activity).setVisibility(ok ? View.VISIBLE : View.GONE);
		CircleListActivity.getContentLayout(activity).setVisibility(ok ? View.GONE : View.VISIBLE);
	}
}
