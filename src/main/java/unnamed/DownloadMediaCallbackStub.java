/*
 * Receives download events from the remote downloadMedia call and forwards each one to the owning
 * DownloadMediaTask's callback, dropping the event when that callback is null.
 */
package unnamed;

import io.rong.imlib.IDownloadMediaCallback;
import io.rong.imlib.RongIMClient;

class DownloadMediaCallbackStub extends IDownloadMediaCallback.Stub {
    final DownloadMediaTask task;

    DownloadMediaCallbackStub(DownloadMediaTask downloadMediaTask) {
        this.task = downloadMediaTask;
    }

    @Override
    public void onComplete(String str) {
        if (this.task.callback != null) {
            this.task.callback.onCallback(str);
        }
    }

    @Override
    public void onFailure(int i) {
        if (this.task.callback != null) {
            // The integer failure code from the remote side is turned back into an ErrorCode with
            // valueOf.
            this.task.callback.onFail(RongIMClient.ErrorCode.valueOf(i));
        }
    }

    @Override
    public void onProgress(int i) {
        if (this.task.callback != null) {
            this.task.callback.a(i);
        }
    }
}
