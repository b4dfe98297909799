/*
 * Worker thread that sends url, list and the target class clazz through CommonDao.LiteHttp. It
 * passes the result to the controller's sendMessageHandler, along with the given context and
 * handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import wellaza.controller.CommonController;
import wellaza.dao.CommonDao;
import wellaza.util.MyThread;

import java.util.List;

public class LiteHttpRequestThread extends MyThread {

    final CommonController controller;
    final String url;
    final Context context;
    final List list;
    final Class clazz;
    final Handler handler;

    public LiteHttpRequestThread(CommonController controller, String url, Context context, List list, Class clazz, Handler handler) {
        super();
        this.controller = controller;
        this.url = url;
        this.context = context;
        this.list = list;
        this.clazz = clazz;
        this.handler = handler;
    }

    @Override
    public void run() {
        Object resultObject = null;
        try {
            resultObject = CommonDao.LiteHttp(url, context, list, this.clazz);
        } catch (Exception e) {
            // a failed request is reported with a null result
        } finally {
            // Placed in finally, so every run reports back exactly once, whether
            // CommonDao.LiteHttp returned or threw.
            controller.sendMessageHandler(resultObject, context, handler);
        }

    }
}
