package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.AcountActivity;
import wellaza.bean.GetPositonResp;
import wellaza.bean.PositionDetail;
import wellaza.util.MentionUtil;

import java.util.ArrayList;

/**
 * Handles the position list of the chosen industry: keeps the groups and flattens their
 * positions for the picker; a failure shows the server error.
 */
public class PositionListHandler extends Handler {
	private final AcountActivity activity;

	public PositionListHandler(AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// msg.obj must be a GetPositonResp; any other object fails the cast.
		GetPositonResp resp = (GetPositonResp) msg.obj;
		if (resp.success == 1) {
			AcountActivity.setPositionItems(activity, resp.list);
			// A fresh list each time, so positions from an earlier industry are not kept.
			AcountActivity.setPositions(activity, new ArrayList<PositionDetail>());
			for (int i = 0; i < AcountActivity.getPositionItems(activity).size(); i++) {
				ArrayList<PositionDetail> details = (ArrayList<PositionDetail>) resp.list.get(i).positionList;
				// Groups without a position list are skipped.
				if (details != null) {
					AcountActivity.getPositions(activity).addAll(details);
				}
			}
		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
