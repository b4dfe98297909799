/*
 * Validates the post text, fills the activity's request map and hands the upload to
 * PostTopicService, then clears the draft and finishes. The checks run in order: empty text, text
 * made only of punctuation, symbols or digits, fewer than 6 characters, and a post already in
 * progress. Each failing check returns before the posting flag is set. Only image entries with a
 * non-empty path are passed on for upload.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import wellaza.PostTopicActivity;
import wellaza.bean.UploadImageInfo;
import wellaza.service.PostTopicService;
import wellaza.util.MentionUtil;
import wellaza.util.SharedPreferenceUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PublishClickListener implements View.OnClickListener {
    final PostTopicActivity activity;

    public PublishClickListener(PostTopicActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        String content = PostTopicActivity.getContentEdit(activity).getText().toString().trim();

        if (TextUtils.isEmpty(content)) {
            MentionUtil.showToast(activity, "亲，输入你想说的话吧，最少输入6个字");
            return;
        }

        // Unicode punctuation, symbols and digits are stripped: "123!!" leaves nothing and is
        // rejected, while "ab12" keeps "ab" and goes on to the length check.
        if (content.replaceAll("\\p{P}|\\p{S}|\\p{N}", "").length() == 0) {// 符号、数字、标点符号
            Toast.makeText(activity, "请发表有意义的内容", Toast.LENGTH_SHORT).show();
            return;
        }

        // Length is measured on the trimmed text including digits and symbols, so "ab1234" passes.
        if (content.length() < 6) {
            MentionUtil.showToast(activity, "最少输入6个字");
            return;
        }

        // The flag is set true before any request is built, so a second tap during publishing
        // returns here.
        if (PostTopicActivity.isPosting(activity)) {
            return;
        }
        PostTopicActivity.setPosting(activity, true);
        String group_id = SharedPreferenceUtil.getInfoString(activity, "label_id");
        // A missing or negative id becomes "0", e.g. "-1" gives "0"; a non-numeric value makes
        // Integer.valueOf throw NumberFormatException.
        if (TextUtils.isEmpty(group_id) || Integer.valueOf(group_id) < 0) {// 无效的圈子id按0处理
            group_id = "0";
        }

        activity.map.put("group_id", group_id);
        // An empty label falls back to a fixed place name.
        if (TextUtils.isEmpty(PostTopicActivity.getLabelName(activity))) {
            PostTopicActivity.setLabelName(activity, "北京");
        }

        // For stored phone numbers ending in these digits, the address label is replaced by a
        // fixed text.
        if (SharedPreferenceUtil.getInfoString(activity, "phone").endsWith("9593")) {
            PostTopicActivity.setLabelName(activity, "来自火星");
        }

        if (SharedPreferenceUtil.getInfoString(activity, "phone").endsWith("2166")) {
            PostTopicActivity.setLabelName(activity, "来自海洋");
        }

        activity.map.put("address", PostTopicActivity.getLabelName(activity));
        activity.map.put("content", content);

        // publish_type "2" marks an anonymous post and carries the trimmed name; "1" is an
        // ordinary post.
        if(PostTopicActivity.isAnonymousChecked(activity)){
            activity.map.put("publish_type","2");
            activity.map.put("anonymous", PostTopicActivity.getAnonymousNameView(activity).getText().toString().trim());
        }else {
            activity.map.put("publish_type", "1");
        }

        List<UploadImageInfo> uploadImageInfos = new ArrayList<UploadImageInfo>();
        for(int i=0;i<PostTopicActivity.getImageList(activity).size();i++){
            if(!TextUtils.isEmpty(PostTopicActivity.getImageList(activity).get(i).imagePath)){
                UploadImageInfo uploadImageInfo = new UploadImageInfo();
                // imageName is the index in the full list, so skipped entries leave gaps; paths at
                // 0 and 2 give the names "0" and "2".
                uploadImageInfo.imageName=i+"";
                uploadImageInfo.imagePath=PostTopicActivity.getImageList(activity).get(i).imagePath;
                uploadImageInfos.add(uploadImageInfo);
            }
        }

        Log.e("aab", "uploadImageInfos.size() = " + uploadImageInfos.size());

        Intent intent = new Intent(activity, PostTopicService.class);
        intent.putExtra("picList", (Serializable)uploadImageInfos);
        intent.putExtra("content",content);
        // The same publish_type and anonymous values go into both the request map and the service
        // intent.
        if(PostTopicActivity.isAnonymousChecked(activity)){
            activity.map.put("publish_type","2");
            intent.putExtra("publish_type","2");
            activity.map.put("anonymous", PostTopicActivity.getAnonymousNameView(activity).getText().toString().trim());
            intent.putExtra("anonymous", PostTopicActivity.getAnonymousNameView(activity).getText().toString().trim());
        }else {
            activity.map.put("publish_type", "1");
            intent.putExtra("publish_type","1");
        }
        intent.putExtra("label_id",group_id);
        // "from" is passed through unchanged from the intent that opened this screen.
        intent.putExtra("from",activity.getIntent().getStringExtra("from"));
        Toast.makeText(activity, "发表中...", Toast.LENGTH_SHORT).show();
        activity.startService(intent);

        PostTopicActivity.clearDraftOf(activity);

        // When the screen was opened from CircleActivity, a stored flag asks that screen to
        // refresh.
        if (TextUtils.equals(activity.getIntent().getStringExtra("from"),"CircleActivity")) {
            SharedPreferenceUtil.putInfoBoolean(activity,"isJionRefresh",true);
        }
        activity.finish();
    }
}
