/*
 * Sends a comment from the all-feedback screen. It trims the input and stores it on the activity,
 * and rejects empty text with a toast. Otherwise it disables the send button and logs an analytics
 * event. It then posts topic, user, target user, floor and content to the add-review endpoint, and
 * the activity's comment handler receives the CommenUpdateResp reply.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import wellaza.TopicAllFeedbackActivity;
import wellaza.bean.CommenUpdateResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public class SendCommentClickListener implements View.OnClickListener {
    public SendCommentClickListener(TopicAllFeedbackActivity activity) {
        this.activity = activity;
    }

    TopicAllFeedbackActivity activity;

    @Override
    public void onClick(View v) {
        // The text is trimmed first, so input made only of spaces counts as empty and is rejected.
        TopicAllFeedbackActivity.setCommentContent(activity,TopicAllFeedbackActivity.getCommentInput(activity).getText().toString().trim());
        if (TextUtils.isEmpty( TopicAllFeedbackActivity.getCommentContent(activity))) {
            Toast.makeText(activity, "请输入评论内容",
                    Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Disabled here so repeated taps do not post again while this request is out; nothing
            // in this method turns it back on.
            TopicAllFeedbackActivity.getSendButton(activity).setEnabled(false);
            MobclickAgent.onEvent(activity, "topicAllFeedbackActivity_comment");
            // A LinkedHashMap keeps the parameters in the order they are put.
            LinkedHashMap<String, String> values = new LinkedHashMap<String, String>();
            values.put("topic_id", TopicAllFeedbackActivity.getTopicId(activity));
            values.put("user_id", SharedPreferenceUtil.getInfoString(activity, "userId"));
            // With no reply target chosen by tapping a review, the comment is addressed to the
            // thread master's author id.
            if (TextUtils.isEmpty(TopicAllFeedbackActivity.getToUserId(activity))) {
                values.put("to_user_id", TopicAllFeedbackActivity.getFeedbackData(activity).list.master.from_user_id);
            } else {

                values.put("to_user_id", TopicAllFeedbackActivity.getToUserId(activity));
            }
            values.put("floor", TopicAllFeedbackActivity.getFloor(activity));
            values.put("content", TopicAllFeedbackActivity.getCommentContent(activity));
            CommonController.getInstance().post("http://www.app.example/Circle/addTopicReview", values,
                    activity, TopicAllFeedbackActivity.getCommentHandler(activity), CommenUpdateResp.class);
        }
    }


}
