/*
 * Prepares a stored image message when the caller handles the upload itself: it marks the message
 * SENDING on the object and through the client, then gives the callback the message together with
 * a new RongIMClient.uploadImageStatusListener built from the client, message, extra text, extra
 * data and callback. An error before that point goes to the callback's onFail.
 */
package unnamed;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class ImageUploadListenerCallback extends RongIMClient.ResultCallback {
    final RongIMClient.SendImageMessageWithUploadListenerCallback callback;
    final RongIMClient client;
    final String extraText;
    final String extraData;

    public ImageUploadListenerCallback(RongIMClient rongIMClient, RongIMClient.SendImageMessageWithUploadListenerCallback sendImageMessageWithUploadListenerCallback, String str, String str2) {
        this.client = rongIMClient;
        this.callback = sendImageMessageWithUploadListenerCallback;
        this.extraText = str;
        this.extraData = str2;
    }

    @Override
    public void onSuccess(Object obj) {
        startUpload((Message) obj);
    }

    public void startUpload(Message message) {
        // A null message throws IllegalArgumentException, so nothing is marked or reported.
        if (message == null) {
            throw new IllegalArgumentException("Message Content 为空！");
        }
        message.setSentStatus(Message.SentStatus.SENDING);
        this.client.setMessageSentStatus(message.getMessageId(), Message.SentStatus.SENDING, null);
        if (this.callback != null) {
            // With a null callback the message stays SENDING and no listener is created.
            this.callback.a(message, new RongIMClient.uploadImageStatusListener(this.client, message, this.extraText, this.extraData, this.callback));
        }
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        if (this.callback != null) {
            this.callback.onFail(errorCode);
        }
    }
}
