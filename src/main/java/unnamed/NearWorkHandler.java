package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.NearWorkListActivity;
import wellaza.bean.ComFriendListResp;

/**
 * Receives the near-user list response: on success it hands the response to the activity's
 * handleListResponse, and otherwise it shows the empty layout and hides the loading layout.
 */
public class NearWorkHandler extends Handler {
    final NearWorkListActivity activity;

    public NearWorkHandler(final NearWorkListActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg){
        ComFriendListResp resp = (ComFriendListResp) msg.obj;
        if(resp.success==1) {
            // On success the empty and loading layouts are left for handleListResponse to set.
            NearWorkListActivity.handleListResponse(activity,resp);
        }else{
            NearWorkListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            NearWorkListActivity.getLoadingLayout(activity).setVisibility(View.GONE);
        }//show empty layout
    }
}
