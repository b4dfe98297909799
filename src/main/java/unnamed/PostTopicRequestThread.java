/*
 * Worker thread that posts a topic through CommonDao.postTopic, sending url, context, list, params
 * and the target class clazz. The outcome goes to the controller's sendMessageHandler, together
 * with the given context and handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import wellaza.controller.CommonController;
import wellaza.dao.CommonDao;
import wellaza.util.MyThread;

import java.util.LinkedHashMap;
import java.util.List;

public class PostTopicRequestThread extends MyThread {

    final CommonController controller;
    final String url;
    final List list;
    final LinkedHashMap params;
    final Context context;
    final Class clazz;
    final Handler handler;

    /**
     * Unlike the plain post threads, which take params before context, this takes context first,
     * then list, then params, the same order that postTopic receives.
     */
    public PostTopicRequestThread(CommonController controller, String url, Context context,
                                  List list, LinkedHashMap params, Class clazz, Handler handler) {
        this.controller = controller;
        this.url = url;
        this.context = context;
        this.list = list;
        this.params = params;
        this.clazz = clazz;
        this.handler = handler;

    }

    @Override
    public void run() {
        Object resultObject = null;
        try {
            resultObject = CommonDao.postTopic(url, context, list, params, this.clazz);
        } catch (Exception e) {
            // a failed request is reported with a null result
        } finally {
            // Placed in finally, so each run reports once, whether postTopic returned or threw.
            controller.sendMessageHandler(resultObject, context, handler);
        }

    }
}
