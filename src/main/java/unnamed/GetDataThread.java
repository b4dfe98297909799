/*
 * Worker thread that performs a GET for url through CommonDao.get, with the target class clazz. It
 * hands the result to the controller's sendMessageHandler, together with the given context and
 * handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import wellaza.controller.CommonController;
import wellaza.dao.CommonDao;
import wellaza.util.MyThread;

public class GetDataThread extends MyThread {

    final CommonController controller;
    final String url;
    final Context context;
    final Class clazz;
    final Handler handler;

    public GetDataThread(CommonController controller, String url, Context context, Class clazz, Handler handler) {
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
            // Placed in finally so the controller hears back once per run, whether CommonDao.get
            // returned or threw.
            controller.sendMessageHandler(resultObject, context, handler);
        }
    }


}
