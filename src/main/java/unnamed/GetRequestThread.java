/*
 * Worker thread that fetches url through CommonDao.get, with the target class clazz. It then
 * passes the outcome to the controller's sendMessageHandler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import wellaza.controller.CommonController;
import wellaza.dao.CommonDao;
import wellaza.util.MyThread;

public class GetRequestThread extends MyThread {

    final CommonController controller;
    final String url;
    final Context context;
    final Class clazz;
    final Handler handler;

    public GetRequestThread(CommonController controller, String url, Context context, Class clazz, Handler handler) {
        this.controller = controller;
        this.url = url;
        this.context = context;
        this.clazz = clazz;
        this.handler = handler;
    }

    @Override
    public void run() {
        Object resultObject = null;
        try {

            resultObject = CommonDao.get(url, context, clazz);
        } catch (Exception e) {
            // a failed request is reported with a null result
        } finally {
            // Runs in finally, so each run reports exactly once, even when the GET throws.
            controller.sendMessageHandler(resultObject, context, handler);
        }
    }


}
