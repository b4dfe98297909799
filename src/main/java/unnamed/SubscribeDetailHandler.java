/*
 * Handles the reply to an interview confirm or decline. On success it shows the result panel and,
 * by the code from getSelectedDate ("2" for confirm, anything else for give-up), restyles the
 * stage texts, status bar, status text and action button. It then either opens MainActivity, when
 * the screen was reached with from "myPushReceive", or returns result code 21 and finishes. On
 * failure it only toasts the reply's error and leaves the screen unchanged.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import wellaza.MainActivity;
import wellaza.SubscribeDetailActivity;
import wellaza.bean.BaseBean;
import wellaza.util.MentionUtil;

public class SubscribeDetailHandler extends Handler {
	final SubscribeDetailActivity activity;
	
	public SubscribeDetailHandler(SubscribeDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// msg.obj must be a BaseBean, or the cast throws.
		BaseBean resp = (BaseBean) msg.obj;
		if (resp.success == 1) {
			activity.getResultPanel(activity).setVisibility(View.VISIBLE);
			activity.getPendingPanel(activity).setVisibility(View.GONE);
			activity.getInfoIcon(activity).setVisibility(View.VISIBLE);
			// getSelectedDate must not be null, since equals is called on it. Only "2" takes the
			// confirmed branch, and any other code, such as "4" after a decline, takes the give-up
			// branch.
			if (activity.getSelectedDate(activity).equals("2")) {
				MentionUtil.showToast(
						activity, "确认成功");
				activity.getResultPanel(activity).setVisibility(View.VISIBLE);
				activity.getPendingPanel(activity).setVisibility(View.GONE);
				activity.getInfoIcon(activity).setVisibility(View.VISIBLE);
				activity.getStageOneText(activity)
						.setCompoundDrawablesWithIntrinsicBounds(
								null,
								activity.getResources().getDrawable(
										R.drawable.image_done_stage), null,
								null);
				activity.getStageOneText(activity).setTextColor(
						activity.getResources().getColor(
								R.color.interview_stage_done));

				activity.getStageTwoText(activity)
						.setCompoundDrawablesWithIntrinsicBounds(
								null,
								activity.getResources().getDrawable(
										R.drawable.image_done_stage), null,
								null);
				activity.getStageTwoText(activity).setTextColor(
						activity.getResources().getColor(
								R.color.interview_stage_done));

				activity.getStageThreeText(activity)
						.setCompoundDrawablesWithIntrinsicBounds(
								null,
								activity.getResources().getDrawable(
										R.drawable.image_gave_up_stage), null,
								null);
					// In the confirmed branch only the status bar gets the done border, and the
					// status text is centred with a fixed confirmation message.
					activity.getStatusBar(activity)
						.setBackgroundResource(
								R.drawable.interview_detail_probation_status_done_border);
				activity.getStatusText(activity).setText("您已确认面试");
				activity.getStatusText(activity).setGravity(Gravity.CENTER);

				activity.getActionButton(activity).setText("领取入职奖励");
				activity.getActionButton(activity).setBootstrapType("default");
				activity.getActionButton(activity).setVisibility(View.GONE);
			}else{
				MentionUtil.showToast(
						activity, "已放弃");
				activity.getResultPanel(activity).setVisibility(View.VISIBLE);
				activity.getPendingPanel(activity).setVisibility(View.GONE);
				activity.getInfoIcon(activity).setVisibility(View.VISIBLE);
				activity.getStageOneText(activity)
						.setCompoundDrawablesWithIntrinsicBounds(
								null,
								activity.getResources().getDrawable(
										R.drawable.image_gave_up_stage), null,
								null);
				activity.getStageThreeText(activity)
				.setCompoundDrawablesWithIntrinsicBounds(
						null,
						activity.getResources().getDrawable(
								R.drawable.image_gave_up_stage), null,
						null);
				// The give-up branch hides stage two and the action hint and relabels stage three,
				// so the row shows two stages.
				activity.getStageTwoText(activity).setVisibility(View.GONE);
				activity.getActionHint(activity).setVisibility(View.GONE);
				activity.getStageThreeText(activity).setText("已放弃");

				activity.getStatusText(activity).setText("您已经取消了面试");
				activity.getStatusText(activity).setGravity(Gravity.CENTER);
			}
			// This runs after either branch. A null or empty extra is caught by isEmpty before
			// equals, so it falls to the result path.
			String from = activity.getIntent().getStringExtra("from");
			if(!TextUtils.isEmpty(from) && from.equals("myPushReceive")){
				// For the push entry, MainActivity is started and this activity is not finished
				// here.
				Intent intent = new Intent(activity, MainActivity.class);
				activity.startActivity(intent);
			}else{
				Intent intent = new Intent();
				// The caller receives result code 21 with the list position and the status code
				// (for example "2" or "4"), and then this screen finishes.
				intent.putExtra("currentPosition", activity.getCurrentPosition(activity));
				intent.putExtra("status", activity.getSelectedDate(activity));
				activity.setResult(21, intent);
				activity.finish();
			}
		} else {
			MentionUtil.showToast(activity,
					resp.error);
		}
	}
}
