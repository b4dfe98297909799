/*
 * Drives the job-detail banner loop. Each message moves to the next banner and posts another
 * message after 2000 ms. A message handled while the carousel is paused posts nothing, which ends
 * the loop until a new message is sent.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.JobDetailActivityNewFrist;

/** Advances the banner pager every two seconds while it is not paused. */
public class CarouselHandler extends Handler
{
    final JobDetailActivityNewFrist frist;

    public CarouselHandler(JobDetailActivityNewFrist frist)
    {
        this.frist = frist;
    }

    public void handleMessage(Message paramMessage)
    {
        try
        {
            if (!JobDetailActivityNewFrist.isCarouselPaused(this.frist))
            {
                // The index wraps modulo the banner count, so index 2 with 3 banners becomes 0;
                // with no banners the modulo throws ArithmeticException, the catch absorbs it, and
                // nothing is re-posted.
                JobDetailActivityNewFrist.setCarouselIndex(this.frist, (1 + JobDetailActivityNewFrist.getCarouselIndex(this.frist)) % JobDetailActivityNewFrist.getBannerList(this.frist).size());
                JobDetailActivityNewFrist.getBannerPager(this.frist).setCurrentItem(JobDetailActivityNewFrist.getCarouselIndex(this.frist));
                // Posting through the activity's carousel handler is what keeps the cycle going.
                JobDetailActivityNewFrist.getCarouselHandler(this.frist).sendEmptyMessageDelayed(0, 2000L);
            }
            else if (JobDetailActivityNewFrist.isCarouselPaused(this.frist))
            {
                JobDetailActivityNewFrist.setCarouselPaused(this.frist, true);
            }
        }
        catch (Exception localException)
        {
        }
    }
}
