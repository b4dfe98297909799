/*
 * Hands a single Message result to a thread waiting on the latch: success stores it in the shared
 * Result holder before counting down, and an error only counts down.
 */
package unnamed;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.concurrent.CountDownLatch;

public class MessageLookupCallback extends SyncResultCallback {
    final RongIMClient.ResultCallback.Result result;
    final RongIMClient client;
    final CountDownLatch latch;

    public MessageLookupCallback(RongIMClient rongIMClient, RongIMClient.ResultCallback.Result result, CountDownLatch countDownLatch) {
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
        // The waiter is released but result.t is not written, so it keeps its previous value and
        // the error code is lost.
        this.latch.countDown();
    }
}
