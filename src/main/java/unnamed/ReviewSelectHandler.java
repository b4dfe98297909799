/*
 * Scrolls the topic detail list to the row whose index arrives in the message's what field; obj
 * and the args are not read.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.TopicNewDetailActivity;

public class ReviewSelectHandler extends Handler {

    public ReviewSelectHandler(TopicNewDetailActivity topicNewDetailActivity) {
        this.activity = topicNewDetailActivity;
    }

    TopicNewDetailActivity activity;

    @Override
    public void handleMessage(Message msg) {
        int selectID = msg.what;
        TopicNewDetailActivity.getListView(activity).setSelection(selectID);
    }

}
