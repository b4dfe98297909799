/*
 * Finishes an image send by updating the message in the shared Result holder: success marks it
 * SENT and calls the image callback's onSuccess, while failure marks it FAILED and passes the
 * error on. Both paths set the status on the object and, using the id they receive, through the
 * client.
 */
package unnamed;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class ImageSendCallback extends RongIMClient.SendMessageCallback {
    final RongIMClient.ResultCallback.Result result;
    final RongIMClient.SendImageMessageCallback imageCallback;
    final RongIMClient client;

    public ImageSendCallback(RongIMClient rongIMClient, RongIMClient.ResultCallback.Result result, RongIMClient.SendImageMessageCallback sendImageMessageCallback) {
        this.client = rongIMClient;
        this.result = result;
        this.imageCallback = sendImageMessageCallback;
    }

    @Override
    public void onSuccess(Object obj) {
        handleSent((Integer) obj);
    }

    @Override
    public void onError(Integer num, RongIMClient.ErrorCode errorCode) {
        ((Message) this.result.t).setSentStatus(Message.SentStatus.FAILED);
        this.client.setMessageSentStatus(num.intValue(), Message.SentStatus.FAILED, null);
        if (this.imageCallback != null) {
            this.imageCallback.a((Message) this.result.t, errorCode);
        }
    }

    public void handleSent(Integer num) {
        ((Message) this.result.t).setSentStatus(Message.SentStatus.SENT);
        this.client.setMessageSentStatus(num.intValue(), Message.SentStatus.SENT, null);
        if (this.imageCallback != null) {
            this.imageCallback.onSuccess((Message) this.result.t);
        }
    }
}
