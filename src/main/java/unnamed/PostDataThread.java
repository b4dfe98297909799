/*
 * Worker thread that posts params to url through CommonDao.post, with the target class clazz. The
 * outcome goes to the controller's sendMessageHandler, along with the given context and handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import wellaza.controller.CommonController;
import wellaza.dao.CommonDao;
import wellaza.util.MyThread;

import java.util.LinkedHashMap;

public class PostDataThread extends MyThread {

    final CommonController controller;
    final String url;
    /**
     * A LinkedHashMap keeps the parameters in insertion order when CommonDao.post iterates them.
     */
    final LinkedHashMap params;
    final Context context;
    final Class clazz;
    final Handler handler;

    public PostDataThread(CommonController controller, String url, LinkedHashMap params, Context context, Class clazz, Handler handler) {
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
            // Placed in finally, so one report is made per run, even when CommonDao.post throws.
            controller.sendMessageHandler(resultObject, context, handler);
        }
    }
}
