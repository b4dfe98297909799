/*
 * Handler for failed requests. The message's obj must be a MessageMedel; its context is used first
 * to dismiss the progress dialog and then to show a fixed network-error toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.controller.BaseController;
import wellaza.util.LoadingViewManager;
import wellaza.util.MentionUtil;
import wellaza.util.MessageMedel;

public class NetworkErrorHandler extends Handler {

    final BaseController controller;

    public NetworkErrorHandler(BaseController controller) {
        this.controller = controller;

    }

    @Override
    public void handleMessage(Message msg) {
        MessageMedel messageMedel = (MessageMedel) msg.obj;

        LoadingViewManager.dimissProgressDialog(messageMedel.context);
        MentionUtil.showToast(messageMedel.context, "网络异常,请稍后重试");

    }
}
