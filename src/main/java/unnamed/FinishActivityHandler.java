/*
 * Handler that closes a screen. Each message must carry the Activity to finish in its obj, which
 * is cast and then finished on the handler's thread.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import wellaza.controller.BaseController;

public class FinishActivityHandler extends Handler {

    final BaseController controller;
    @Override
    public void handleMessage(final Message msg) {
        Activity activity = (Activity) msg.obj;

        activity.finish();

    }

    public FinishActivityHandler(BaseController controller) {
        this.controller = controller;
    }
}
