/*
 * Handles the reply to a job application on the job-detail screen. Code 1 puts the apply button
 * into a phone-contact state, or into an unclickable already-applied state when neither all_action
 * nor list.action is 1. It also marks the job as applied and shows a toast. Code 3 opens the
 * resume dialog, and any other code shows the reply's error text. Every branch re-enables the
 * apply layout when it exists.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.JobDetailActivityNewFrist;
import wellaza.bean.BaseBean;
import wellaza.util.MentionUtil;

public class ApplyResultHandler extends Handler {

    final JobDetailActivityNewFrist frist;

    public ApplyResultHandler(JobDetailActivityNewFrist frist) {
        this.frist = frist;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        final BaseBean resp = (BaseBean) msg.obj;
        if (resp.success == 1) {

            // This default success state stays in place if the try block below throws before
            // overwriting it.
            JobDetailActivityNewFrist.getApplyText(frist).setText("电话联系");
            JobDetailActivityNewFrist.getApplyIcon(frist).setVisibility(View.VISIBLE);
            JobDetailActivityNewFrist.getApplyIcon(frist).setImageResource(R.drawable.ic_apply_phone);

            try {
                // all_action is checked before list.action; either one equal to 1 keeps the button
                // clickable for calling, otherwise the icon is hidden and the layout made
                // unclickable.
                if (JobDetailActivityNewFrist.getJobDetail(frist).all_action == 1) {
                    JobDetailActivityNewFrist.getApplyText(frist).setText(" 电话联系 ");
                    JobDetailActivityNewFrist.getApplyIcon(frist).setImageResource(R.drawable.ic_apply_phone);
                    JobDetailActivityNewFrist.getApplyIcon(frist).setVisibility(View.VISIBLE);
                    JobDetailActivityNewFrist.getApplyLayout(frist).setClickable(true);
                } else if (JobDetailActivityNewFrist.getJobDetail(frist).list.action == 1) {
                    JobDetailActivityNewFrist.getApplyText(frist).setText(" 电话联系 ");
                    JobDetailActivityNewFrist.getApplyIcon(frist).setImageResource(R.drawable.ic_apply_phone);
                    JobDetailActivityNewFrist.getApplyIcon(frist).setVisibility(View.VISIBLE);
                    JobDetailActivityNewFrist.getApplyLayout(frist).setClickable(true);
                } else {
                    JobDetailActivityNewFrist.getApplyText(frist).setText(" 已投递  ");
                    JobDetailActivityNewFrist.getApplyIcon(frist).setImageResource(R.drawable.ic_apply_phone);
                    JobDetailActivityNewFrist.getApplyIcon(frist).setVisibility(View.GONE);
                    JobDetailActivityNewFrist.getApplyLayout(frist).setClickable(false);
                }
            } catch (Exception e) {

            }
            // Re-enabled even in the already-applied case, where the layout was just made
            // unclickable.
            if (JobDetailActivityNewFrist.getApplyLayout(frist) != null) {
                JobDetailActivityNewFrist.getApplyLayout(frist).setEnabled(true);
            }

            // With is_apply set to 1, ApplyResumeClickListener dials the company on the next tap
            // instead of applying again.
            JobDetailActivityNewFrist.getJobDetail(frist).list.is_apply = 1;

            MentionUtil.showToast(frist, "申请成功");
            JobDetailActivityNewFrist.setTouching(frist, true);
        } else if (resp.success == 3) {
            if (JobDetailActivityNewFrist.getApplyLayout(frist) != null) {
                JobDetailActivityNewFrist.getApplyLayout(frist).setEnabled(true);
            }
            // Code 3 shows the resume dialog instead of a toast.
            JobDetailActivityNewFrist.showResumeDialogOf(frist);
        } else {
            if (JobDetailActivityNewFrist.getApplyLayout(frist) != null) {
                JobDetailActivityNewFrist.getApplyLayout(frist).setEnabled(true);
            }
            MentionUtil.showToast(frist, resp.error);
        }
    }
}
