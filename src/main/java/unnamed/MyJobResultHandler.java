/*
 * Fills the three summary labels on the job screen from a job reply. The labels show the
 * completion percentage and two counts, and change only when success is 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.MyJobAcitivty;
import wellaza.bean.MyJobResp;

public class MyJobResultHandler extends Handler {

    final MyJobAcitivty activity;

    public MyJobResultHandler(MyJobAcitivty acitivty) {
        activity = acitivty;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MyJobResp resp = (MyJobResp) msg.obj;
        if (resp.success == 1) {
            // The entries are read by fixed index, so a successful reply must hold at least three:
            // scale from entry 0, counts from entries 1 and 2. For example, scale 80 shows as
            // "完善程度80%".
            MyJobAcitivty.getFirstItemText(activity).setText("完善程度" + resp.list.get(0).scale + "%");
            MyJobAcitivty.getSecondItemText(activity).setText(resp.list.get(1).count + "个");
            MyJobAcitivty.getThirdItemText(activity).setText(resp.list.get(2).count + "个");
        }
    }
}
