/*
 * Result callback that ImageUploadCallback passes to sendMessage after an upload: success marks
 * the returned message SENT, and an error marks the message in that upload callback's Result
 * holder FAILED, each on the object and through that callback's client.
 */
package unnamed;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class ImageSentStatusCallback extends RongIMClient.ResultCallback {
    final ImageUploadCallback uploadCallback;

    ImageSentStatusCallback(ImageUploadCallback imageUploadCallback) {
        this.uploadCallback = imageUploadCallback;
    }

    @Override
    public void onSuccess(Object obj) {
        markSent((Message) obj);
    }

    public void markSent(Message message) {
        message.setSentStatus(Message.SentStatus.SENT);
        this.uploadCallback.client.setMessageSentStatus(message.getMessageId(), Message.SentStatus.SENT, null);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        ((Message) this.uploadCallback.result.t).setSentStatus(Message.SentStatus.FAILED);
        this.uploadCallback.client.setMessageSentStatus(((Message) this.uploadCallback.result.t).getMessageId(), Message.SentStatus.FAILED, null);
    }
}
