/*
 * Handles the merchant search reply, a SetMerchantResp in msg.obj, and switches SetMerchantActivty
 * between its list and its bottom layout. A success of 1 with at least one item shows the list and
 * passes the reply to handleResult. When the page index is 1, the old merchants are cleared first,
 * so the new page replaces them. A failure, or a success with no items, hides the list, the top
 * layout and the nearby layout, and shows the bottom layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import wellaza.SetMerchantActivty;
import wellaza.bean.SetMerchantResp;
import wellaza.util.KeyBoardUtil;

public class MerchantListHandler extends Handler {
	final SetMerchantActivty activity;

	public MerchantListHandler(SetMerchantActivty setMerchantActivty) {
		activity = setMerchantActivty;
	}

	@Override
	public void handleMessage(Message msg) {
		// msg.obj must hold a non-null SetMerchantResp, because its success field is read at once.
		SetMerchantResp topicListResp = (SetMerchantResp) msg.obj;
		Log.i("aab", "topicListResp.success = " + topicListResp.success);

		if (topicListResp.success == 1) {
			// The keyboard is hidden on every successful reply, even one with no items.
			KeyBoardUtil.hideKeyBoard(activity);
			SetMerchantActivty.getMerchantList(activity).setVisibility(View.VISIBLE);
			SetMerchantActivty.getTopLayout(activity).setVisibility(View.GONE);
			SetMerchantActivty.getBottomLayout(activity).setVisibility(View.GONE);
			if (topicListResp.list != null && topicListResp.list.size() > 0) {
				// 显示列表
				Log.i("aab", "" + topicListResp.list.size());
				SetMerchantActivty.getMerchantList(activity).setVisibility(View.VISIBLE);

				// Example: SearchClickListener2 sets page 1 for a new search, so earlier results
				// are cleared before handleResult adds the new ones. Other page indexes skip the
				// clear.
				if (SetMerchantActivty.getPageIndex(activity) == 1) {
					if (SetMerchantActivty.getMerchants(activity) != null) {
						SetMerchantActivty.getMerchants(activity).clear();
					}
				}

				SetMerchantActivty.handleResult(activity, topicListResp);
			} else {
				// 不显示列表
				SetMerchantActivty.getMerchantList(activity).setVisibility(View.GONE);
				// An empty success list gets the same layout as a failure.
				SetMerchantActivty.getTopLayout(activity).setVisibility(View.GONE);
				SetMerchantActivty.getBottomLayout(activity).setVisibility(View.VISIBLE);
				SetMerchantActivty.getNearbyLayout(activity).setVisibility(View.GONE);
			}
		} else {
			// 不显示列表
			SetMerchantActivty.getMerchantList(activity).setVisibility(View.GONE);
			SetMerchantActivty.getTopLayout(activity).setVisibility(View.GONE);
			SetMerchantActivty.getBottomLayout(activity).setVisibility(View.VISIBLE);
			SetMerchantActivty.getNearbyLayout(activity).setVisibility(View.GONE);
		}
	};
}
