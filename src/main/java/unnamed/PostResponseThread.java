/*
 * Worker thread that calls CommonDao.post with url, params, context and the target class clazz. It
 * reports the result to the controller's sendMessageHandler through the supplied handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import wellaza.controller.CommonController;
import wellaza.dao.CommonDao;
import wellaza.util.MyThread;

import java.util.LinkedHashMap;

public class PostResponseThread extends MyThread {

    final CommonController controller;
    final String url;
    final LinkedHashMap params;
    final Context context;
    final Class clazz;
    final Handler handler;

    public PostResponseThread(CommonController controller, String url, LinkedHashMap params, Context context, Class clazz, Handler handler) {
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
            // a failed request is reported with a null result
        } finally {
            // Because this is in finally, the controller is called once per run, even when the
            // post throws.
            controller.sendMessageHandler(resultObject, context, handler);
        }
    }
}
