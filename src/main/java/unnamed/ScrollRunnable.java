/*
 * When the indicator's fade is enabled, posts its fade runnable to the indicator's message queue
 * so fading starts on the UI thread; otherwise does nothing.
 */
package unnamed;

import wellaza.view.UnderlinePageIndicator;

public class ScrollRunnable
  implements Runnable
{
  final UnderlinePageIndicator indicator;

  public ScrollRunnable(UnderlinePageIndicator indicator)
  {
    this.indicator = indicator;
  }

  @Override
  public void run()
  {
    if (UnderlinePageIndicator.isFadeEnabled(this.indicator))
      this.indicator.post(UnderlinePageIndicator.getFadeRunnable(this.indicator));
  }
}
