/*
 * Handles the server reply to a circle join request made from the hot-circle list. It finds the
 * item through the row index the join click stored in the fragment and clears the item's pending
 * flag. On success it writes the new join status, redraws the list, shows any reward and reloads
 * the discover data; on failure it only shows the error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.bean.CircleGroupItem;
import wellaza.bean.FindResp;
import wellaza.bean.SetStatusResp;
import wellaza.controller.CommonController;
import wellaza.fragment.FoundFragment;
import wellaza.util.MentionUtil;

public class FindFollowHandler extends Handler {

	final FoundFragment fragment;

	public FindFollowHandler(FoundFragment foundFragment) {
		fragment = foundFragment;
	}

    @Override
    public void handleMessage(Message msg) {
        SetStatusResp resp = (SetStatusResp) msg.obj;
        // Cleared before the result check, so the join button accepts clicks again after success
        // and failure alike.
        FoundFragment.getHotCircles(this.fragment).get(FoundFragment.getBannerIndex(this.fragment)).isAddFoucs = false;
        if (resp.success == 1) {
            // The adapter redraw that follows makes the button show the new status at once.
            FoundFragment.getHotCircles(this.fragment).get(FoundFragment.getBannerIndex(this.fragment)).is_join = resp.list.status;
            FoundFragment.getHotCircleAdapter(this.fragment).notifyDataSetChanged();
            if(resp.list.RewardsMsg!=null){
                FoundFragment.showBonusDialog(this.fragment, resp.list.RewardsMsg.line_of_credit, resp.list.RewardsMsg.integral,resp.list.RewardsMsg.title,resp.list.RewardsMsg.level);
            }
            // reload the discover page so the joined state is refreshed
            FoundFragment.getBannerHandler(this.fragment).removeMessages(0);
            // The reply goes to the find handler, which stores and renders it; message 0 is
            // removed first so no banner advance stays queued during the reload.
            CommonController.getInstance().postNoProgressDialog("http://www.service.example/DiscoverV2/Find",
            		this.fragment.map, this.fragment.context, FoundFragment.getFindHandler(this.fragment), FindResp.class);
        } else {
            MentionUtil.showToast(this.fragment.context, resp.error);
        }
    }
}
