/*
 * Passes one Message from an asynchronous query to a thread blocked on the latch, putting it in
 * the shared Result holder and then counting down; an error counts down alone.
 */
package unnamed;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.concurrent.CountDownLatch;

public class MessageQueryCallback extends SyncResultCallback {
    final RongIMClient.ResultCallback.Result result;
    final RongIMClient client;
    final CountDownLatch latch;

    public MessageQueryCallback(RongIMClient rongIMClient, RongIMClient.ResultCallback.Result result, CountDownLatch countDownLatch) {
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
        // Counting down here keeps a waiter from blocking forever, while result.t keeps whatever
        // it held and the error code is discarded.
        this.latch.countDown();
    }
}
