/*
 * Handler for a server reply that reads msg.obj as a BaseBean and takes no further action, so
 * success and failure end the same way.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.InputPersonalInfoFromHomeActivity;
import wellaza.bean.BaseBean;

public class NoOpResultHandler extends Handler {
    final InputPersonalInfoFromHomeActivity activity;

    public NoOpResultHandler(InputPersonalInfoFromHomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseBean bean = (BaseBean) msg.obj;
    }
}
