/*
 * Handles the experience save response. It re-enables the save button and sets the start flag
 * first, so a failed save can be retried. When success is 1 it disables the button again, returns
 * result code 51 and finishes the screen; otherwise it shows the response's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.ExperienceDetailActivity;
import wellaza.bean.BaseBean;
import wellaza.util.MentionUtil;

//->the experience save result feedBack handler
public class ExperienceSaveResultHandler extends Handler {
  final ExperienceDetailActivity activity;

  public ExperienceSaveResultHandler(ExperienceDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    // msg.obj must be a BaseBean, or this cast throws.
    BaseBean response = (BaseBean) msg.obj;
    activity.saveButton.setEnabled(true);
    ExperienceDetailActivity.setStartFlag(activity, true);
    if (response.success == 1) {
      activity.saveButton.setEnabled(false);
      activity.setResult(51);
      activity.finish();
    } else {
      MentionUtil.showToast(activity, response.error);
    }
  }
}
