/*
 * Moves the banner forward one page for each message while auto-scroll is on. Each time it sends
 * itself the next message through the activity's auto-scroll handler with a 2000 ms delay. Once
 * the stopped flag is set, no new message is sent, so the loop ends until something sends a
 * message again.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.JobDetailActivityNewSecond;

public class AutoSlideHandler extends Handler {

    final JobDetailActivityNewSecond activity;

    public AutoSlideHandler(JobDetailActivityNewSecond activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            if (!JobDetailActivityNewSecond.isAutoScrollStopped(activity)) {
                // The index wraps around: with 3 images, index 2 becomes (2 + 1) % 3 = 0. With an
                // empty image list the modulo throws ArithmeticException, which the catch
                // swallows, and that also ends the loop.
                JobDetailActivityNewSecond.setCurrentIndex(activity, (JobDetailActivityNewSecond.getCurrentIndex(activity) + 1) % JobDetailActivityNewSecond.getImageList(activity).size());
                // 设置当前页，公式=当前页=当前页+1
                JobDetailActivityNewSecond.getViewPager(activity).setCurrentItem(JobDetailActivityNewSecond.getCurrentIndex(activity));
                // 发消息延时2秒
                JobDetailActivityNewSecond.getAutoScrollHandler(activity).sendEmptyMessageDelayed(0, 2000);
            } else {
                if (JobDetailActivityNewSecond.isAutoScrollStopped(activity)) {
                    JobDetailActivityNewSecond.setAutoScrollStopped(activity, true);
                }
            }
        } catch (Exception e) {
        }
    }
}
