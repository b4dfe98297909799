/*
 * Worker thread that performs a GET for url through CommonDao.get, with the target class clazz,
 * and reports the outcome to the controller. Unlike the quiet variants, it prints the stack trace
 * of a thrown exception before reporting.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import wellaza.controller.CommonController;
import wellaza.dao.CommonDao;
import wellaza.util.MyThread;

public class GetLoggingThread extends MyThread {

    final CommonController controller;
    final String url;
    final Context context;
    final Class clazz;
    /**
     * Not used here; it is passed through untouched to sendMessageHandler, along with the context.
     */
    final Handler handler;

    public GetLoggingThread(CommonController controller, String url, Context context,
                            Class clazz, Handler handler) {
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
            e.printStackTrace();
        } finally {
            // a failed request is reported with a null result
            controller.sendMessageHandler(resultObject, context, handler);
        }
    }


}
