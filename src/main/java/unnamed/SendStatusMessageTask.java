/*
 * Runnable that sends a status message through the client's g field and passes a
 * SendStatusCallback to relay the later outcome. The returned message's id is copied onto the
 * stored message, which SendStatusCallback reads on failure, and the returned message goes to
 * resultCallback.
 */
package unnamed;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class SendStatusMessageTask implements Runnable {
    final RongIMClient.SendMessageCallback sendCallback;
    final RongIMClient.ResultCallback resultCallback;
    final Message message;
    final RongIMClient client;

    public SendStatusMessageTask(RongIMClient rongIMClient, RongIMClient.SendMessageCallback sendMessageCallback, Message message, RongIMClient.ResultCallback resultCallback) {
        this.client = rongIMClient;
        this.sendCallback = sendMessageCallback;
        this.message = message;
        this.resultCallback = resultCallback;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.client.g == null) {
            if (this.sendCallback != null) {
                // A null g field is reported on sendCallback, whereas a RemoteException below goes
                // to resultCallback.
                this.sendCallback.onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                return;
            }
            return;
        }
        try {
            RLog.d(this, "sendStatusMessage", this.client.g.toString());
            Message sendStatusMessage = this.client.g.sendStatusMessage(this.message, new SendStatusCallback(this));
            // If a failure reaches SendStatusCallback before this line runs, it reports the
            // message's earlier id.
            this.message.setMessageId(sendStatusMessage.getMessageId());
            if (this.resultCallback != null) {
                this.resultCallback.onCallback(sendStatusMessage);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            if (this.resultCallback != null) {
                this.resultCallback.onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
            }
        }
    }
}
