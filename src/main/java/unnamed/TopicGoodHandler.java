/*
 * Updates the like icon, the like count and the cached detail model after a like request returns.
 * Which branch runs depends on the "status" entry in the shared ac.map, not on anything in the
 * reply. The count text is parsed, changed by one and written back through the activity's
 * pending-action value.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.BaseBean;
import wellaza.util.MentionUtil;
import wellaza.util.SharedPreferenceUtil;

public class TopicGoodHandler extends Handler {
	final  TopicNewDetailActivity ac;
	public TopicGoodHandler(TopicNewDetailActivity ac){
		this.ac=ac;
	}
	@Override
	public void handleMessage(Message msg) {
		// msg.obj must be a BaseBean, or this cast throws ClassCastException.
		BaseBean followStateResp = (BaseBean) msg.obj;
		// The share button is re-enabled before the result is checked, so it comes back on after
		// both success and failure.
		TopicNewDetailActivity.getShareButtonLayout(ac).setEnabled(true);
		
		if (followStateResp.success == 1){
			SharedPreferenceUtil.putInfoBoolean(ac, "is_refresh_topic_list", true);
			// 赞成功跟新ui
			boolean ischangezan = SharedPreferenceUtil.getInfoBoolean(ac, "ischangezan", false);
			// Each successful reply flips the stored "ischangezan" flag: false becomes true and
			// true becomes false.
			if(ischangezan){
				SharedPreferenceUtil.putInfoBoolean(ac, "ischangezan", false);
			}else{
				SharedPreferenceUtil.putInfoBoolean(ac, "ischangezan", true);
			}
			// ac.map must hold a "status" entry here, or get() returns null and equals throws
			// NullPointerException; "1" marks a like and any other value an unlike.
			if (ac.map.get("status").equals("1")) {
				TopicNewDetailActivity.getTopicDetailResp(ac).list.good_for_me=1;
				TopicNewDetailActivity.setFollowState(ac, 1);
				TopicNewDetailActivity.getLikeIcon(ac).setImageResource(R.drawable.ic_like_pressed);
				
				// An empty count is shown as "1". Otherwise the text must be an integer: for
				// example "5" is parsed, becomes 6 and is shown as "6".
				String text = TopicNewDetailActivity.getLikeCountView(ac).getText().toString();
				if(TextUtils.isEmpty(text)){
					TopicNewDetailActivity.getLikeCountView(ac).setText("1");
				}else{
					TopicNewDetailActivity.setPendingAction(ac, Integer.parseInt(text)+1);
					TopicNewDetailActivity.getLikeCountView(ac).setText(TopicNewDetailActivity.getPendingAction(ac)+"");
				}
			} else {
				TopicNewDetailActivity.getTopicDetailResp(ac).list.good_for_me=2;
				TopicNewDetailActivity.setFollowState(ac, 2);
				TopicNewDetailActivity.getLikeIcon(ac).setImageResource(R.drawable.ic_like_normal);
				
				String text = TopicNewDetailActivity.getLikeCountView(ac).getText().toString();
				// For example "1" becomes 0, which is shown as an empty string. If the text is
				// already empty, the previous pending value is compared instead.
				if(!TextUtils.isEmpty(text)){
					TopicNewDetailActivity.setPendingAction(ac, Integer.parseInt(text)-1);
				}
				if(TopicNewDetailActivity.getPendingAction(ac)==0){
					TopicNewDetailActivity.getLikeCountView(ac).setText("");
				}else{
					TopicNewDetailActivity.getLikeCountView(ac).setText(TopicNewDetailActivity.getPendingAction(ac)+"");
				}
			}
			// The model's count_good is copied from whatever text is now shown, so a count of zero
			// is stored as "".
			TopicNewDetailActivity.getTopicDetailResp(ac).list.count_good=TopicNewDetailActivity.getLikeCountView(ac).getText().toString();
		} else {
			// On failure, the error text from the reply is shown and the UI is left unchanged.
			MentionUtil.showToast(ac, followStateResp.error);
		}
	}
}
