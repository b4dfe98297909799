/*
 * Hands a conversation-list result to a thread waiting on the latch: success stores the list in
 * the shared Result holder and counts down, and an error only counts down.
 */
package unnamed;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public class ConversationListCallback extends SyncResultCallback {
    final RongIMClient.ResultCallback.Result result;
    final RongIMClient client;
    final CountDownLatch latch;

    public ConversationListCallback(RongIMClient rongIMClient, RongIMClient.ResultCallback.Result result, CountDownLatch countDownLatch) {
        this.client = rongIMClient;
        this.result = result;
        this.latch = countDownLatch;
    }

    @Override
    public void onSuccess(Object obj) {
        deliverResult((List) obj);
    }

    public void deliverResult(List<Conversation> list) {
        this.result.t = list;
        this.latch.countDown();
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        // Releases the waiter without writing result.t, so it keeps whatever it held before, and
        // the error code is dropped.
        this.latch.countDown();
    }
}
