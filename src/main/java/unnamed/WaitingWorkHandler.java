/*
 * Stores the waiting-work response on the activity. On success with a non-null position list, it
 * rebuilds the comma-separated titles of positions whose is_check is 1 and shows them in the
 * position text view. That stored response is the position list SelectableItemAdapter,
 * ItemToggleClickListener and CategorySelectConfirmListener later read and modify. On failure the
 * error text is toasted.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import wellaza.PersonalIntensionActivity;
import wellaza.bean.WaittingWorkResp;
import wellaza.util.MentionUtil;

public class WaitingWorkHandler extends Handler {
	final PersonalIntensionActivity activity;
	
	public WaitingWorkHandler(PersonalIntensionActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		WaittingWorkResp resp = (WaittingWorkResp) msg.obj;
		// The response is stored even when it reports failure, replacing any earlier one.
		PersonalIntensionActivity.setWaitingWorkResp(activity, resp);


		if (PersonalIntensionActivity.getWaitingWorkResp(activity).success == 1) {
			if (PersonalIntensionActivity.getWaitingWorkResp(activity).list.positionList != null) {
				PersonalIntensionActivity.setPositionNames(activity, "");
				 int i;
				for ( i = 0; i < PersonalIntensionActivity.getWaitingWorkResp(activity).list.positionList.size(); i++) {
					if (PersonalIntensionActivity.getWaitingWorkResp(activity).list.positionList.get(i).is_check == 1) {

						// The first checked title is stored alone and later ones follow a comma,
						// so checked A and C give "A,C". With none checked, the text view is set
						// to an empty string.
						if (TextUtils.isEmpty(PersonalIntensionActivity.getPositionNames(activity))) {
							PersonalIntensionActivity.setPositionNames(activity, PersonalIntensionActivity.getWaitingWorkResp(activity).list.positionList.get(i).title);
							  
						} else {
							PersonalIntensionActivity.setPositionNames(activity,PersonalIntensionActivity.getPositionNames(activity) + ","+
									PersonalIntensionActivity.getWaitingWorkResp(activity).list.positionList.get(i).title);
							                            
						}
					}
				}
				PersonalIntensionActivity.getPositionText(activity).setText(PersonalIntensionActivity.getPositionNames(activity));
			}
		} else {
			MentionUtil.showToast(activity, PersonalIntensionActivity.getWaitingWorkResp(activity).error);
		}
	}
}
