/*
 * Worker thread that submits params to url via CommonDao.post, naming clazz as the target class.
 * It then hands whatever came back to the controller's sendMessageHandler with its context and
 * handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import wellaza.controller.CommonController;
import wellaza.dao.CommonDao;
import wellaza.util.MyThread;

import java.util.LinkedHashMap;

public class PostRequestThread extends MyThread {

    final CommonController controller;
    final String url;
    /**
     * Insertion-ordered map, so the parameters reach CommonDao.post in the order the caller added
     * them.
     */
    final LinkedHashMap params;
    final Context context;
    final Class clazz;
    final Handler handler;

    public PostRequestThread(CommonController controller, String url, LinkedHashMap params, Context context, Class clazz, Handler handler) {
        super();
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
            // The finally block guarantees a single callback per run, regardless of whether the
            // post succeeded.
            controller.sendMessageHandler(resultObject, context, handler);
        }
    }
}
