/*
 * Runnable that asks the client's g field to leave the discussion with the stored id, with
 * QuitDiscussionCallback relaying the outcome. When g is null or the call throws RemoteException,
 * the callback gets onFail with IPC_DISCONNECT.
 */
package unnamed;

import android.os.RemoteException;

import io.rong.imlib.RongIMClient;

public class QuitDiscussionTask implements Runnable {
    final RongIMClient.OperationCallback callback;
    final RongIMClient client;
    final String discussionId;

    public QuitDiscussionTask(RongIMClient rongIMClient, RongIMClient.OperationCallback operationCallback, String str) {
        this.client = rongIMClient;
        this.callback = operationCallback;
        this.discussionId = str;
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
            // The outcome arrives later on QuitDiscussionCallback, so run does not wait for it.
            this.client.g.quitDiscussion(this.discussionId, new QuitDiscussionCallback(this));
        } catch (RemoteException e) {
            e.printStackTrace();
            if (this.callback != null) {
                this.callback.onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
            }
        }
    }
}
