/*
 * Relays the remote sendStatusMessage outcome to the task's SendMessageCallback: success narrows
 * the long id to int, and failure, which carries no id, reports the task's message id instead.
 */
package unnamed;

import io.rong.imlib.ILongCallback;
import io.rong.imlib.RongIMClient;

class SendStatusCallback extends ILongCallback.Stub {
    final SendStatusMessageTask task;

    SendStatusCallback(SendStatusMessageTask sendStatusMessageTask) {
        this.task = sendStatusMessageTask;
    }

    @Override
    public void onComplete(long j) {
        if (this.task.sendCallback != null) {
            this.task.sendCallback.onCallback((int) j);
        }
    }

    @Override
    public void onFailure(int i) {
        if (this.task.sendCallback != null) {
            this.task.sendCallback.onFail(Integer.valueOf(this.task.message.getMessageId()), RongIMClient.ErrorCode.valueOf(i));
        }
    }
}
