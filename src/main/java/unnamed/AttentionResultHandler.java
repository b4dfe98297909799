package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import wellaza.NearWorkListActivity;
import wellaza.bean.FriendInfo;
import wellaza.bean.SetStatusResp;

/**
 * Handles the result of an attention change for the near-work list. On success it removes every
 * friend entry whose user id matches the entry at index getTotal(activity) and refreshes the
 * adapter; otherwise it toasts the error text.
 */
public class AttentionResultHandler extends Handler {
    final NearWorkListActivity activity;

    public AttentionResultHandler(final NearWorkListActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        SetStatusResp setStatusResp = (SetStatusResp) msg.obj;
        if (setStatusResp.success == 1) {
            // getTotal(activity) must be a valid index into the friend list at this point.
            String targetId = NearWorkListActivity.getFriendList(activity).get(NearWorkListActivity.getTotal(activity)).user_id;
            for (int i = 0; i < NearWorkListActivity.getFriendList(activity).size(); i++) {
                if (targetId.equals(NearWorkListActivity.getFriendList(activity).get(i).user_id)) {
                    NearWorkListActivity.getFriendList(activity).remove(i);
                    // Stepping i back after a removal rechecks the element that shifted into slot
                    // i; e.g. [A,B,A] with target A ends as [B].
                    i--;
                }
            }
            NearWorkListActivity.getAdapter(activity).notifyDataSetChanged();
        } else {
            Toast.makeText(activity, setStatusResp.error, Toast.LENGTH_SHORT).show();
        }
    }
}
