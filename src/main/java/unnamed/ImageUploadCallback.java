/*
 * Reacts to the media upload of an image message. A successful upload sends the message with the
 * stored extra text and data, the send callback and a new ImageSentStatusCallback; progress goes
 * to the image callback, and an error marks the message FAILED on the object and through the
 * client before reaching the image callback.
 */
package unnamed;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class ImageUploadCallback extends RongIMClient.UploadMediaCallback {
    final RongIMClient.SendMessageCallback sendCallback;
    final RongIMClient client;
    final RongIMClient.SendImageMessageCallback imageCallback;
    final String extraText;
    final RongIMClient.ResultCallback.Result result;
    final String extraData;

    public ImageUploadCallback(RongIMClient rongIMClient, RongIMClient.SendImageMessageCallback sendImageMessageCallback, String str, String str2, RongIMClient.SendMessageCallback sendMessageCallback, RongIMClient.ResultCallback.Result result) {
        this.client = rongIMClient;
        this.imageCallback = sendImageMessageCallback;
        this.extraText = str;
        this.extraData = str2;
        this.sendCallback = sendMessageCallback;
        this.result = result;
    }

    @Override
    public void onSuccess(Object obj) {
        sendUploadedMessage((Message) obj);
    }

    @Override
    public void onProgress(Message message, int i) {
        if (this.imageCallback != null) {
            this.imageCallback.a(message, i);
        }
    }

    public void sendUploadedMessage(Message message) {
        // The new ImageSentStatusCallback reads this object's client and Result holder, so both
        // must stay set while the send is in progress.
        this.client.sendMessage(message, this.extraText, this.extraData, this.sendCallback, new ImageSentStatusCallback(this));
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        message.setSentStatus(Message.SentStatus.FAILED);
        this.client.setMessageSentStatus(message.getMessageId(), Message.SentStatus.FAILED, null);
        if (this.imageCallback != null) {
            this.imageCallback.a(message, errorCode);
        }
    }
}
