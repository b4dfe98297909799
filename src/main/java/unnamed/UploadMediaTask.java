/*
 * Runnable that uploads the file at the Uri's path for a conversation, with
 * UploadMediaCallbackStub setting the image content's remote Uri and reporting to the upload
 * callback. A null g field on the client or a RemoteException is passed to the callback's a method
 * with the message and IPC_DISCONNECT.
 */
package unnamed;

import android.net.Uri;
import android.os.RemoteException;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

public class UploadMediaTask implements Runnable {
    final Message message;
    final Uri uri;
    final Conversation conversation;
    final RongIMClient client;
    final ImageMessage imageMessage;
    final RongIMClient.UploadMediaCallback callback;

    public UploadMediaTask(RongIMClient rongIMClient, RongIMClient.UploadMediaCallback uploadMediaCallback, Message message, Conversation conversation, Uri uri, ImageMessage imageMessage) {
        this.client = rongIMClient;
        this.callback = uploadMediaCallback;
        this.message = message;
        this.conversation = conversation;
        this.uri = uri;
        this.imageMessage = imageMessage;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.client.g == null) {
            if (this.callback != null) {
                this.callback.a(this.message, RongIMClient.ErrorCode.IPC_DISCONNECT);
                return;
            }
            return;
        }
        try {
            // Only the path component of the Uri is passed, so its scheme and authority are not
            // sent.
            RongIMClient.l.g.uploadMedia(this.conversation, this.uri.getPath(), new UploadMediaCallbackStub(this));
        } catch (RemoteException e2) {
            e2.printStackTrace();
            if (this.callback != null) {
                this.callback.a(this.message, RongIMClient.ErrorCode.IPC_DISCONNECT);
            }
        }
    }
}
