package unnamed;

import android.content.Context;
import android.os.Handler;

import wellaza.controller.CommonController;
import wellaza.util.Common;
import wellaza.util.MyThread;

import java.util.Map;

/**
 * POST on a worker thread; the result, or null on failure, goes back through the controller.
 */
public class CommonPostThread extends MyThread {

    final CommonController controller;
    final String url;
    final Map params;
    final Context context;
    final Handler handler;

    public CommonPostThread(CommonController controller, String url, Map params, Context context, Handler handler) {
        super();
        this.controller = controller;
        this.url = url;
        this.params = params;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void run() {
        Object result = null;
        try {
            result = Common.post(url, params, context);
        } catch (Exception e) {
            // a failed request is reported with a null result
        } finally {
            controller.sendMessageHandler(result, context, handler);
        }

    }
}
