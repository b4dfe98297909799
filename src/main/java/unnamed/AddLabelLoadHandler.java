package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.AddLabelActivity;
import wellaza.bean.RandomLabelListResp;
import wellaza.util.MentionUtil;

import java.util.ArrayList;

/**
 * Shows the suggested labels from the server as tappable bubbles; a failure shows the error.
 */
public class AddLabelLoadHandler extends Handler {
	private final AddLabelActivity activity;

	public AddLabelLoadHandler(AddLabelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		RandomLabelListResp resp = (RandomLabelListResp) msg.obj;
		if (resp.success == 1 && resp.list != null) {
			ArrayList<String> titles = new ArrayList<String>();
			for (int i = 0; i < resp.list.size(); i++) {
				titles.add(resp.list.get(i).title);
			}
			activity.setLabels(titles);
			AddLabelActivity.callShowLabelViews(activity);
		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
