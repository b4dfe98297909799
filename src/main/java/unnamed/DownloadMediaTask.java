/*
 * Runnable that starts a media download for one conversation and URL, passing a
 * DownloadMediaCallbackStub that relays completion, failure and progress back to the stored
 * callback. The client's g field is checked first; if it is null, or the remote call throws
 * RemoteException, the callback receives IPC_DISCONNECT and no download is reported.
 */
package unnamed;

import android.os.RemoteException;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class DownloadMediaTask implements Runnable {
    final RongIMClient.MediaType mediaType;
    final RongIMClient.DownloadMediaCallback callback;
    final RongIMClient client;
    final String mediaUrl;
    final Conversation conversation;

    public DownloadMediaTask(RongIMClient rongIMClient, RongIMClient.DownloadMediaCallback downloadMediaCallback, Conversation conversation, RongIMClient.MediaType mediaType, String str) {
        this.client = rongIMClient;
        this.callback = downloadMediaCallback;
        this.conversation = conversation;
        this.mediaType = mediaType;
        this.mediaUrl = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.client.g == null) {
            if (this.callback != null) {
                this.callback.onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                return;
            }
            return;
        }
        try {
            // The media type crosses the call as the integer from getValue, and the result arrives
            // later on the stub, so run does not wait for the download.
            RongIMClient.l.g.downloadMedia(this.conversation, this.mediaType.getValue(), this.mediaUrl, new DownloadMediaCallbackStub(this));
        } catch (RemoteException e2) {
            e2.printStackTrace();
            if (this.callback != null) {
                this.callback.onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
            }
        }
    }
}
