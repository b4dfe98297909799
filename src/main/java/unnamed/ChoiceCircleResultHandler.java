/*
 * Applies the circle-group list reply to ChoiceCircleActivity. With success code 1 the groups are
 * applied, the list is shown and the empty layout is hidden. Any other code hides the list and
 * shows the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.ChoiceCircleActivity;
import wellaza.bean.CircleGroupListResp;

public class ChoiceCircleResultHandler extends Handler {

	final ChoiceCircleActivity activity;

	public ChoiceCircleResultHandler(ChoiceCircleActivity choiceCircleActivity) {
		super();
		this.activity = choiceCircleActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		CircleGroupListResp resp = (CircleGroupListResp) msg.obj;
		if (resp.success == 1) {
			// The group data is applied before the list is made visible.
			ChoiceCircleActivity.applyGroupList(activity, resp);
			ChoiceCircleActivity.getListView(activity).setVisibility(View.VISIBLE);
			ChoiceCircleActivity.getEmptyLayout(activity).setVisibility(View.GONE);
		}else{
			ChoiceCircleActivity.getListView(activity).setVisibility(View.GONE);
			ChoiceCircleActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
		}
	}
}
