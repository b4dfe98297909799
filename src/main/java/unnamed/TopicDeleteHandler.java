/*
 * Handles the reply to a topic delete request, which arrives as a BaseBean in msg.obj.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.BaseBean;
import wellaza.bean.TopicListItem;
import wellaza.util.MentionUtil;
import wellaza.util.SharedPreferenceUtil;

public class TopicDeleteHandler extends Handler {
	final  TopicNewDetailActivity ac;
	public TopicDeleteHandler(TopicNewDetailActivity ac){
		this.ac=ac;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// msg.obj must be a BaseBean, or this cast throws ClassCastException.
		BaseBean followStateResp = (BaseBean) msg.obj;
		// Only success == 1 counts as a deletion; any other value shows the toast "删除失败，请稍后重试" and
		// keeps the activity open.
		if(followStateResp.success==1){
			SharedPreferenceUtil.putInfoBoolean(ac, "is_refresh_topic_list", true);
			Intent intent=new Intent();
			intent.putExtra("currentPosition", TopicNewDetailActivity.getCurrentPosition(ac));
			intent.putExtra("from", TopicNewDetailActivity.getFromSource(ac));
			// Result code 22 carries the position and source back to the caller; setResult has to
			// run before finish() for the result to be delivered.
			ac.setResult(22, intent);
			final TopicListItem item = new TopicListItem();
			item.currentPosition=TopicNewDetailActivity.getCurrentPosition(ac);
			item.isDel=true;
			// A TopicListItem with isDel set is also stored in the activity cache under
			// "TopicDetailData", so the list can be updated from the cache.
			ac.mCache.put("TopicDetailData", item);
			ac.finish();
			
		}else{
			MentionUtil.showToast(ac, "删除失败，请稍后重试");
		}
	}
}
