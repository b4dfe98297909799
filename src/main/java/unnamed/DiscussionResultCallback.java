/*
 * Callback for a discussion lookup. On success it stores the returned discussion in the chat UI's
 * discussion cache and then logs its name under the event class's tag. onError is empty, so a
 * failed lookup leaves the cache as it was.
 */
package unnamed;

import android.util.Log;

import wellaza.event.RongCloudEvent;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Discussion;

public class DiscussionResultCallback extends RongIMClient.ResultCallback<Discussion> {
    final RongCloudEvent event;

    public DiscussionResultCallback(RongCloudEvent event) {
        this.event = event;
    }

    @Override
    public void onSuccess(Discussion discussion) {
        handleDiscussion(discussion);

    }

    /**
     * Public, so a discussion already in hand can be cached and logged without going through
     * onSuccess.
     */
    public void handleDiscussion(Discussion discussion) {

        RongIM.getInstance().refreshDiscussionCache(discussion);
        Log.e(RongCloudEvent.getTag(), "------discussion.getName---" + discussion.getName());
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {

    }
}
