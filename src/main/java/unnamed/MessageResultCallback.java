/*
 * Turns a Message callback into a latch signal: success writes the message into the shared Result
 * holder and counts down, and failure counts down without writing.
 */
package unnamed;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.concurrent.CountDownLatch;

public class MessageResultCallback extends SyncResultCallback {
    final RongIMClient.ResultCallback.Result result;
    final RongIMClient client;
    final CountDownLatch latch;

    public MessageResultCallback(RongIMClient rongIMClient, RongIMClient.ResultCallback.Result result, CountDownLatch countDownLatch) {
        this.client = rongIMClient;
        this.result = result;
        this.latch = countDownLatch;
    }

    @Override
    public void onSuccess(Object obj) {
        deliverResult((Message) obj);
    }

    public void deliverResult(Message message) {
        this.result.t = message;
        this.latch.countDown();
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        // The error is not recorded, so the waiting thread sees result.t unchanged and has to
        // treat that value as the failure signal.
        this.latch.countDown();
    }
}
