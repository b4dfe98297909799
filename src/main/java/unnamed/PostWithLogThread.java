/*
 * Worker thread that posts params to url through CommonDao.post, with the target class clazz, and
 * reports to the controller's sendMessageHandler. A thrown exception is first written to standard
 * output as text.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import wellaza.controller.CommonController;
import wellaza.dao.CommonDao;
import wellaza.util.MyThread;

import java.util.LinkedHashMap;

public class PostWithLogThread extends MyThread {

    final CommonController controller;
    final String url;
    final LinkedHashMap params;
    final Context context;
    final Class clazz;
    final Handler handler;

    public PostWithLogThread(CommonController controller, String url, LinkedHashMap params, Context context, Class clazz, Handler handler) {
        this.controller = controller;
        this.url = url;
        this.params = params;
        this.context = context;
        this.clazz = clazz;
        this.handler = handler;
    }

    @Override
    public void run() {
        Object resultObject = null;
        try {

            resultObject = CommonDao.post(url, params, context, clazz);
        } catch (Exception e) {
            // Only the exception's toString is printed, not its stack trace; the run then
            // continues to the reporting step.
            System.out.println("eeeeeeeeeee===" + e.toString());
        } finally {
            // a failed request is reported with a null result
            controller.sendMessageHandler(resultObject, context, handler);
        }
    }
}
