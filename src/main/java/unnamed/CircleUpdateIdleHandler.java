/*
 * Receives a CommenUpdateResp reply and does nothing for any success code. It still reads the
 * field, so a null reply object throws.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.bean.CommenUpdateResp;
import wellaza.fragment.CircleFragment;

public class CircleUpdateIdleHandler extends Handler {

    final CircleFragment fragment;

    public CircleUpdateIdleHandler(CircleFragment fragment) {
        this.fragment = fragment;
    }

    public void handleMessage(Message msg) {
        CommenUpdateResp resp = (CommenUpdateResp) msg.obj;
        switch (resp.success) {
            case 1:
                break;
            default:
                break;
        }
    }
}
