/*
 * Handler that ends a loading state and relays a result. The message's obj must be a MessageMedel:
 * its context's progress dialog is dismissed, then its payload o is sent on to its own handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.controller.BaseController;
import wellaza.util.LoadingViewManager;
import wellaza.util.MessageMedel;

public class ForwardResultHandler extends Handler {

    final BaseController controller;

    public ForwardResultHandler(BaseController controller) {
        this.controller = controller;

    }

    @Override
    public void handleMessage(Message msg) {
        MessageMedel messageMedel = (MessageMedel) msg.obj;
        LoadingViewManager.dimissProgressDialog(messageMedel.context);
        // A fresh Message is obtained because the incoming one is recycled by the looper once
        // handleMessage returns.
        Message sendMsg = Message.obtain();
        sendMsg.obj = messageMedel.o;
        messageMedel.handler.sendMessage(sendMsg);

    }
}
