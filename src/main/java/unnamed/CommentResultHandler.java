/*
 * Handles the server's reply to posting a comment on the topic detail screen. It always marks the
 * topic list for refresh, whatever the result. On success it builds a local review item from the
 * stored user name and logo and the current input text, puts it first in the activity's review
 * list and clears the input. When the activity reports an empty item, it also drops the first
 * review with id "-1", then refreshes the adapter, hides the keyboard and shows a success toast.
 * On failure it only shows the server's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.BaseBean;
import wellaza.bean.TopicDetailReviewItem;
import wellaza.util.KeyBoardUtil;
import wellaza.util.MentionUtil;
import wellaza.util.SharedPreferenceUtil;

import java.util.ArrayList;

public class CommentResultHandler extends Handler {

    public CommentResultHandler(TopicNewDetailActivity topicNewDetailActivity) {
        this.activity = topicNewDetailActivity;
    }

    TopicNewDetailActivity activity;

    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be a BaseBean; any other object makes this cast throw.
        BaseBean info = (BaseBean) msg.obj;
        // Set before success is checked, so the list is flagged for refresh even when the post
        // failed.
        SharedPreferenceUtil.putInfoBoolean(activity,
                "is_refresh_topic_list", true);
        if (info.success == 1) {

            TopicDetailReviewItem feedback = new TopicDetailReviewItem();
            Log.i("aab", "SharedPreferenceUtil.getInfoString(CheckCodeLoginActivity.this, ArgsKeyList.USER_NAME) = " + SharedPreferenceUtil.getInfoString(activity, "user_name"));
            feedback.from_user_name = SharedPreferenceUtil.getInfoString(activity,
                    "user_name");
            feedback.from_user_logo = SharedPreferenceUtil.getInfoString(activity,
                    "user_logo");
            // The input is read here, before it is cleared below, so the new item carries the text
            // that was just sent.
            feedback.content = TopicNewDetailActivity.getCommentInput(activity).getText().toString();
            feedback.add_time = TopicNewDetailActivity.getCurrentTime(activity);
            // "-2" marks this locally built item and keeps it apart from the "-1" placeholder that
            // is removed below.
            feedback.review_id = "-2";

            // A null list is replaced first so the insert cannot fail; inserting at index 0 puts
            // the newest comment at the top.
            if (TopicNewDetailActivity.getReviewList(activity) == null)
                TopicNewDetailActivity.setReviewList(activity,new ArrayList<TopicDetailReviewItem>());
            TopicNewDetailActivity.getReviewList(activity).add(0, feedback);
            TopicNewDetailActivity.getListView(activity).setFocusable(false);
            TopicNewDetailActivity.getAdapter(activity).notifyDataSetChanged();
            TopicNewDetailActivity.getCommentInput(activity).setText("");
            if (TopicNewDetailActivity.hasEmptyReviewItem(activity)) {
                // 移除 review_id 为 "-1" 的占位项
                for (int i = 0; i < TopicNewDetailActivity.getReviewList(activity).size(); i++) {
                    // Only the first "-1" entry is removed; the break also ends the loop right
                    // after remove shifts the later items down.
                    if ("-1".equals(((TopicDetailReviewItem) TopicNewDetailActivity.getReviewList(activity).get(i)).review_id)) {
                        TopicNewDetailActivity.getReviewList(activity).remove(i);
                        break;
                    }
                }
            }
            // Notifies a second time so the view reflects the placeholder removal as well as the
            // insert.
            TopicNewDetailActivity.getAdapter(activity).notifyDataSetChanged();
            TopicNewDetailActivity.getListView(activity).setDividerHeight(1);
            // 隐藏键盘
            KeyBoardUtil.hideKeyBoard(activity);
            MentionUtil.showToast(activity, "评论成功");

        } else {
            MentionUtil.showToast(activity, info.error);
        }
    }


}
