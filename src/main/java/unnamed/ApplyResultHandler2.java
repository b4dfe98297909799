/*
 * Updates the apply button of the second job detail screen after an application request returns.
 * On success code 1 it restyles the button from the job detail's action flags and marks the job as
 * applied. It then shows a toast and flags the job list for refresh. Code 3 opens the
 * personal-info dialog, and any other code shows the server's error text. Each branch re-enables
 * the button when the activity has one.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.JobDetailActivityNewSecond;
import wellaza.bean.BaseBean;
import wellaza.util.MentionUtil;

public class ApplyResultHandler2 extends Handler {

    final JobDetailActivityNewSecond activity;

    public ApplyResultHandler2(JobDetailActivityNewSecond activity) {

        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The sender must put a BaseBean into msg.obj; any other type fails this cast.
        BaseBean baseResp = (BaseBean) msg.obj;
        if (baseResp.success == 1) {
            // The phone label and icon are set before the try block, so the button keeps them if
            // reading the action flags throws.
            JobDetailActivityNewSecond.getApplyText(activity).setText("电话联系");
            JobDetailActivityNewSecond.getApplyIcon(activity).setVisibility(View.VISIBLE);
            JobDetailActivityNewSecond.getApplyIcon(activity).setImageResource(R.drawable.phone);
            try {
                // all_action is checked before list.action, and either one being 1 keeps the
                // button as a clickable phone contact.
                if (JobDetailActivityNewSecond.getJobDetail(activity).all_action == 1) {
                    JobDetailActivityNewSecond.getApplyText(activity).setText(" 电话联系 ");
                    JobDetailActivityNewSecond.getApplyIcon(activity)
                            .setImageResource(R.drawable.phone);
                    JobDetailActivityNewSecond.getApplyIcon(activity).setVisibility(View.VISIBLE);
                    JobDetailActivityNewSecond.getApplyButton(activity).setClickable(true);

                } else if (JobDetailActivityNewSecond.getJobDetail(activity).list.action == 1) {
                    JobDetailActivityNewSecond.getApplyText(activity).setText(" 电话联系 ");
                    JobDetailActivityNewSecond.getApplyIcon(activity)
                            .setImageResource(R.drawable.phone);
                    JobDetailActivityNewSecond.getApplyIcon(activity).setVisibility(View.VISIBLE);
                    JobDetailActivityNewSecond.getApplyButton(activity).setClickable(true);
                } else {
                    // If neither flag is 1, the button shows the submitted label, hides the icon
                    // and stops taking clicks.
                    JobDetailActivityNewSecond.getApplyText(activity).setText(" 已投递  ");
                    JobDetailActivityNewSecond.getApplyIcon(activity)
                            .setImageResource(R.drawable.phone);
                    JobDetailActivityNewSecond.getApplyIcon(activity).setVisibility(View.GONE);
                    JobDetailActivityNewSecond.getApplyButton(activity).setClickable(false);
                }
            } catch (Exception e) {
            }
            // 允许点击报名按钮
            if (JobDetailActivityNewSecond.getApplyButton(activity) != null) {
                // setEnabled is separate from setClickable; the button is enabled again here even
                // when the step above made it unclickable.
                JobDetailActivityNewSecond.getApplyButton(activity).setEnabled(true);
            }
            // Setting is_apply to 1 makes the next tap in ApplyClickListener dial the company
            // instead of applying again.
            JobDetailActivityNewSecond.getJobDetail(activity).list.is_apply = 1;
            MentionUtil.showToast(activity, "申请成功");

            // This marks the job list to be refreshed so it can pick up the new applied state.
            JobDetailActivityNewSecond.setNeedRefreshList(activity,true);
        } else if (baseResp.success == 3) {
            // 允许点击报名按钮
            if (JobDetailActivityNewSecond.getApplyButton(activity) != null) {
                JobDetailActivityNewSecond.getApplyButton(activity).setEnabled(true);
            }
            // Code 3 means the server needs more personal information; the dialog lets the user go
            // enter it.
            JobDetailActivityNewSecond.showInputInfoDialog(activity);
        } else {
            // 允许点击报名按钮
            if (JobDetailActivityNewSecond.getApplyButton(activity) != null) {
                JobDetailActivityNewSecond.getApplyButton(activity).setEnabled(true);
            }
            MentionUtil.showToast(activity, baseResp.error);
        }

    }
}
