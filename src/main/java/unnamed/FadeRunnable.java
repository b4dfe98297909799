/*
 * When fading is enabled, lowers the indicator paint's alpha by the fade step, redraws, and
 * reposts itself every 30 ms until alpha reaches 0.
 */
package unnamed;

import wellaza.view.UnderlinePageIndicator;

public class FadeRunnable
  implements Runnable
{
  final UnderlinePageIndicator indicator;

  public FadeRunnable(UnderlinePageIndicator indicator)
  {
    this.indicator = indicator;
  }

  @Override
  public void run()
  {
    if (UnderlinePageIndicator.isFadeEnabled(this.indicator))
    {
      // Clamped at 0: for example, alpha 20 with a step of 25 gives 0, and that ends the repost
      // loop below.
      int alpha = Math.max(UnderlinePageIndicator.getPaint(this.indicator).getAlpha() - UnderlinePageIndicator.getFadeStep(this.indicator), 0);
      UnderlinePageIndicator.getPaint(this.indicator).setAlpha(alpha);
      this.indicator.invalidate();
      if (alpha > 0)
        this.indicator.postDelayed(this, 30L);
    }
  }
}
