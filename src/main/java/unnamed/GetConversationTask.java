/*
 * Runnable that fetches one conversation by type and target id through the client's g field and
 * hands it to the result callback. A null g field or a RemoteException both end in onFail with
 * IPC_DISCONNECT, so per run the callback gets at most one of onCallback or onFail.
 */
package unnamed;

import android.os.RemoteException;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class GetConversationTask implements Runnable {
    final RongIMClient.ResultCallback callback;
    final String targetId;
    final RongIMClient client;
    final Conversation.ConversationType conversationType;

    public GetConversationTask(RongIMClient rongIMClient, RongIMClient.ResultCallback resultCallback, Conversation.ConversationType conversationType, String str) {
        this.client = rongIMClient;
        this.callback = resultCallback;
        this.conversationType = conversationType;
        this.targetId = str;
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
            // The type is sent as its integer value, and the returned conversation is forwarded
            // with no null check.
            Conversation conversation = this.client.g.getConversation(this.conversationType.getValue(), this.targetId);
            if (this.callback != null) {
                this.callback.onCallback(conversation);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            if (this.callback != null) {
                this.callback.onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
            }
        }
    }
}
