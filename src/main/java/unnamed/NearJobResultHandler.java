/*
 * Applies a nearby-jobs reply. On success it hands the list to the fragment and moves the stored
 * page number on for the next request; otherwise it shows the server's error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.bean.GetNearJobResp;
import wellaza.fragment.FoundFragment;
import wellaza.util.MentionUtil;

public class NearJobResultHandler extends Handler {
	final FoundFragment fragment;

	public NearJobResultHandler(FoundFragment foundFragment) {
		fragment = foundFragment;
	}

    @Override
    public void handleMessage(Message msg) {
        GetNearJobResp resp = (GetNearJobResp) msg.obj;
        if (resp.success == 1) {
        	FoundFragment.setJobListItems(this.fragment,resp.list);
            // move to the next page, wrapping back to the first one
            if (resp.pageInfo.pageCount > FoundFragment.getAdapterMode(this.fragment)) {
            	FoundFragment.setAdapterMode(this.fragment,FoundFragment.getAdapterMode(this.fragment) + 1);
            } else {
            	FoundFragment.setAdapterMode(this.fragment,1);
            }
        } else {
            MentionUtil.showToast(this.fragment.context, resp.error);
        }
    }
}
