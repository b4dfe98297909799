/*
 * Handles the result of storing an image message before upload: success records the message in the
 * shared Result holder, marks it SENDING on the object and through the client, notifies the image
 * callback, then starts the upload with the stored upload callback. On error only the image
 * callback's onFail is called.
 */
package unnamed;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class ImageMessageSendCallback extends RongIMClient.ResultCallback {
    final RongIMClient.ResultCallback.Result result;
    final RongIMClient.UploadMediaCallback uploadCallback;
    final RongIMClient.SendImageMessageCallback imageCallback;
    final RongIMClient client;

    public ImageMessageSendCallback(RongIMClient rongIMClient, RongIMClient.ResultCallback.Result result, RongIMClient.SendImageMessageCallback sendImageMessageCallback, RongIMClient.UploadMediaCallback uploadMediaCallback) {
        this.client = rongIMClient;
        this.result = result;
        this.imageCallback = sendImageMessageCallback;
        this.uploadCallback = uploadMediaCallback;
    }

    @Override
    public void onSuccess(Object obj) {
        prepareUpload((Message) obj);
    }

    public void prepareUpload(Message message) {
        // A null message throws IllegalArgumentException, so no status is set and no upload
        // starts.
        if (message == null) {
            throw new IllegalArgumentException("Message Content 为空！");
        }
        // Storing the message in result.t lets other callbacks given the same Result holder reach
        // this message later.
        this.result.t = message;
        message.setSentStatus(Message.SentStatus.SENDING);
        this.client.setMessageSentStatus(message.getMessageId(), Message.SentStatus.SENDING, null);
        if (this.imageCallback != null) {
            this.imageCallback.a(message);
        }
        this.client.uploadMedia(message, this.uploadCallback);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        if (this.imageCallback != null) {
            this.imageCallback.onFail(errorCode);
        }
    }
}
