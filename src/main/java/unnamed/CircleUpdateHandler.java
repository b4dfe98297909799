/*
 * Handles a CommenUpdateResp reply by opening the fragment's invite dialog when success is 1; any
 * other code is ignored and shows nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.bean.CommenUpdateResp;
import wellaza.fragment.CircleFragment;

public class CircleUpdateHandler extends Handler {

    final CircleFragment fragment;

    public CircleUpdateHandler(CircleFragment fragment) {
        this.fragment = fragment;
    }

    public void handleMessage(Message msg) {
        CommenUpdateResp resp = (CommenUpdateResp) msg.obj;
        // A null msg.obj throws NullPointerException here.
        switch (resp.success) {
            case 1:
                CircleFragment.showInviteDialogFor(fragment);
                break;
            default:
                break;
        }
    }
}
