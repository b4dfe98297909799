/*
 * Handles the reply that lists positions. On success it stores the grouped items and flattens
 * every group's positionList into one new details list. On failure it toasts the error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.RegisterActivity;
import wellaza.bean.GetPositonResp;
import wellaza.bean.PositionDetail;
import wellaza.util.MentionUtil;

import java.util.ArrayList;

public class PositionListHandler2 extends Handler{
    final RegisterActivity activity;

    public PositionListHandler2(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        GetPositonResp resp = (GetPositonResp) msg.obj;
        if (resp.success == 1) {
            RegisterActivity.setPositionItems(activity,resp.list);

            // A fresh list is set before the loop, so a repeated reply does not append to details
            // from an earlier load.
            RegisterActivity.setPositionDetails(activity,new ArrayList<PositionDetail>());
            for (int j = 0; j < RegisterActivity.getPositionItems(activity).size(); j++) {
                // Each group's list is cast to ArrayList and appended in group order; for example,
                // groups of 2 and 3 entries yield 5 details.
                ArrayList<PositionDetail> details = (ArrayList<PositionDetail>) RegisterActivity.getPositionItems(activity).get(j).positionList;
                RegisterActivity.getPositionDetails(activity).addAll(details);

            }
        } else {
            MentionUtil.showToast(activity, resp.error);
        }
    }
}
