/*
 * Relays remote upload events for UploadMediaTask: completion stores the returned string as the
 * image content's remote Uri, then passes the task's message to onCallback, while failures are
 * logged and, like progress, passed to the callback's a method with that message.
 */
package unnamed;

import android.net.Uri;

import io.rong.common.RLog;
import io.rong.imlib.IUploadCallback;
import io.rong.imlib.RongIMClient;

class UploadMediaCallbackStub extends IUploadCallback.Stub {
    final UploadMediaTask task;

    UploadMediaCallbackStub(UploadMediaTask uploadMediaTask) {
        this.task = uploadMediaTask;
    }

    @Override
    public void onComplete(String str) {
        this.task.imageMessage.setRemoteUri(Uri.parse(str));
        if (this.task.callback != null) {
            this.task.callback.onCallback(this.task.message);
        }
    }

    @Override
    public void onFailure(int i) {
        RLog.i(this, "upload media client", i + " ");
        if (this.task.callback != null) {
            this.task.callback.a(this.task.message, RongIMClient.ErrorCode.valueOf(i));
        }
    }

    @Override
    public void onProgress(int i) {
        if (this.task.callback != null) {
            this.task.callback.a(this.task.message, i);
        }
    }
}
