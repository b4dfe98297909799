/*
 * Runnable that builds a message from a target id, conversation type and content, assigns its
 * sender id, and inserts it through the client's g field, handing the stored message to the
 * callback. A null g field or a RemoteException ends in onFail with IPC_DISCONNECT instead.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class InsertMessageTask implements Runnable {
    final MessageContent content;
    final String targetId;
    final Conversation.ConversationType conversationType;
    final String senderUserId;
    final RongIMClient.ResultCallback callback;
    final RongIMClient client;

    public InsertMessageTask(RongIMClient rongIMClient, String str, Conversation.ConversationType conversationType, MessageContent messageContent, String str2, RongIMClient.ResultCallback resultCallback) {
        this.client = rongIMClient;
        this.targetId = str;
        this.conversationType = conversationType;
        this.content = messageContent;
        this.senderUserId = str2;
        this.callback = resultCallback;
    }

    @Override // java.lang.Runnable
    public void run() {
        Message obtain = Message.obtain(this.targetId, this.conversationType, this.content);
        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the
        // value RongIMClient.l gives for this client and a caller can insert a message without
        // naming a sender.
        if (!TextUtils.isEmpty(this.senderUserId)) {
            obtain.setSenderUserId(this.senderUserId);
        } else {
            obtain.setSenderUserId(RongIMClient.l(this.client));
        }
        if (this.client.g == null) {
            if (this.callback != null) {
                this.callback.onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                return;
            }
            return;
        }
        try {
            // The callback receives the object returned by insertMessage, not the locally built
            // one from obtain.
            Message insertMessage = this.client.g.insertMessage(obtain);
            if (this.callback != null) {
                this.callback.onCallback(insertMessage);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            if (this.callback != null) {
                this.callback.onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
            }
        }
    }
}
