package unnamed;

import android.content.Context;

import wellaza.controller.CommonController;
import wellaza.util.Common;
import wellaza.util.MyThread;

import java.util.Map;

/**
 * Fire-and-forget POST: nothing is sent back and no handler is notified.
 */
public class CommonPostThread extends MyThread {

    final CommonController controller;
    final String url;
    final Map params;
    final Context context;

    public CommonPostThread(CommonController controller, String url, Map params, Context context) {
        super();
        this.controller = controller;
        this.url = url;
        this.params = params;
        this.context = context;
    }

    @Override
    public void run() {

        try {
            // Both the result and any failure are dropped, so callers cannot tell whether the
            // request succeeded.
            Common.post(url, params, context);
        } catch (Exception e) {
            // errors are ignored
        }

    }
}
