/*
 * Runnable that sends a message with extra text and data through the client's g field. The stored
 * message takes the id of the message the call returns, and resultCallback receives that returned
 * message, while the final delivery outcome arrives separately on sendCallback through
 * SendMessageStatusCallback.
 */
package unnamed;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class SendMessageTask implements Runnable {
    final RongIMClient client;
    final Message message;
    final String extraText;
    final String extraData;
    final RongIMClient.SendMessageCallback sendCallback;
    final RongIMClient.ResultCallback resultCallback;

    public SendMessageTask(RongIMClient rongIMClient, RongIMClient.SendMessageCallback sendMessageCallback, Message message, String str, String str2, RongIMClient.ResultCallback resultCallback) {
        this.client = rongIMClient;
        this.sendCallback = sendMessageCallback;
        this.message = message;
        this.extraText = str;
        this.extraData = str2;
        this.resultCallback = resultCallback;
    }

    @Override // java.lang.Runnable
    public void run() {
        // A null g field is reported on sendCallback, but a RemoteException below is reported on
        // resultCallback, so a caller must watch both callbacks.
        if (this.client.g == null) {
            if (this.sendCallback != null) {
                this.sendCallback.onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                return;
            }
            return;
        }
        try {
            RLog.d(this, "sendMessage", this.client.g.toString());
            Message sendMessage = this.client.g.sendMessage(this.message, this.extraText, this.extraData, new SendMessageStatusCallback(this));
            // Copying the id back lets code that holds the original message object see the id of
            // the returned one.
            this.message.setMessageId(sendMessage.getMessageId());
            if (this.resultCallback != null) {
                this.resultCallback.onCallback(sendMessage);
            }
        } catch (RemoteException e2) {
            e2.printStackTrace();
            if (this.resultCallback != null) {
                this.resultCallback.onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
            }
        }
    }
}
