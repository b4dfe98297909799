/*
 * Receives the interview-note list response on the main thread. On success it appends one
 * CategoryItemBean per entry, built from that entry's id and title, to the activity's category
 * list. Otherwise it shows the server's error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.SubscribeDetailActivity;
import wellaza.bean.CategoryItemBean;
import wellaza.bean.UserInterviewNoteResp;
import wellaza.util.MentionUtil;

public class SubscribeListHandler extends Handler{
	final SubscribeDetailActivity activity;
	
	public SubscribeListHandler(SubscribeDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		UserInterviewNoteResp interResp = (UserInterviewNoteResp) msg.obj;
		if(interResp.success == 1){
			for(int i=0; i<interResp.list.size(); i++){
				SubscribeDetailActivity.getCategoryItems(activity).add(
						new CategoryItemBean(1, interResp.list.get(i).id, interResp.list.get(i).title));
			}
		} else{
			MentionUtil.showToast(activity, interResp.error);
		}
	}
	
}
