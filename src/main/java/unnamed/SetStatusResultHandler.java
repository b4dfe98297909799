/*
 * Handler for a status submission response. It re-enables the submit button, then on success
 * toasts the returned status and either shows a bonus dialog with the reward fields or finishes
 * the activity. On failure it toasts the error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import wellaza.AddCommentActivity;
import wellaza.bean.SetStatusResp;

public class SetStatusResultHandler extends Handler {
	private final AddCommentActivity activity;

	public SetStatusResultHandler(AddCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		SetStatusResp response = (SetStatusResp) msg.obj;
		// Enabled before the success check, so the button is usable again after either outcome.
		AddCommentActivity.getSubmitButton(activity).setEnabled(true);
		if (response.success == 1) {
			Toast.makeText(activity, response.list.status, Toast.LENGTH_SHORT).show();
			// A null RewardsMsg closes the screen at once. When rewards are present the screen
			// stays open to show the bonus dialog.
			if (response.list.RewardsMsg != null) {
				AddCommentActivity.showBonusDialogFor(activity, response.list.RewardsMsg.line_of_credit, response.list.RewardsMsg.integral, response.list.RewardsMsg.title, response.list.RewardsMsg.level);
			} else {
				activity.finish();
			}
		} else {
			Toast.makeText(activity, response.error, Toast.LENGTH_SHORT).show();
		}
	}

}
