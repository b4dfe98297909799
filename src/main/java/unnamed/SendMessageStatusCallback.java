/*
 * Relays the remote sendMessage outcome to the task's SendMessageCallback, narrowing the long
 * message id to int for both onCallback and onFail.
 */
package unnamed;

import io.rong.imlib.ILongSendMessageCallback;
import io.rong.imlib.RongIMClient;

class SendMessageStatusCallback extends ILongSendMessageCallback.Stub {
    final SendMessageTask task;

    SendMessageStatusCallback(SendMessageTask sendMessageTask) {
        this.task = sendMessageTask;
    }

    @Override
    public void onComplete(long j) {
        if (this.task.sendCallback != null) {
            // The cast keeps the low 32 bits, so an id above Integer.MAX_VALUE wraps to a negative
            // int.
            this.task.sendCallback.onCallback((int) j);
        }
    }

    @Override
    public void onFailure(long j, int i) {
        if (this.task.sendCallback != null) {
            this.task.sendCallback.onFail(Integer.valueOf((int) j), RongIMClient.ErrorCode.valueOf(i));
        }
    }
}
