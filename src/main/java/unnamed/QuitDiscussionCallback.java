/*
 * Relays the remote quitDiscussion outcome to the task's OperationCallback, passing the raw
 * integer failure code to onFail and ignoring both events when the callback is null.
 */
package unnamed;

import io.rong.imlib.IOperationCallback;

class QuitDiscussionCallback extends IOperationCallback.Stub {
    final QuitDiscussionTask task;

    QuitDiscussionCallback(QuitDiscussionTask quitDiscussionTask) {
        this.task = quitDiscussionTask;
    }

    @Override
    public void onComplete() {
        if (this.task.callback != null) {
            this.task.callback.onCallback();
        }
    }

    @Override
    public void onFailure(int i) {
        if (this.task.callback != null) {
            this.task.callback.onFail(i);
        }
    }
}
