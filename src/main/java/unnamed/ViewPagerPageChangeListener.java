/*
 * Forwards ViewPager page events to the indicator and then to the indicator's outer page change
 * listener, if one is set. Scrolling moves the indicator by position and offset. Selecting a page
 * resets every tab's text and size and then highlights the selected tab.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import wellaza.view.ViewPagerIndicator;

public class ViewPagerPageChangeListener
  implements ViewPager.OnPageChangeListener
{
  final ViewPagerIndicator indicator;

  public ViewPagerPageChangeListener(ViewPagerIndicator indicator)
  {
    this.indicator = indicator;
  }

  @Override
  public void onPageScrollStateChanged(int state)
  {
    if (ViewPagerIndicator.getPageChangeListener(this.indicator) != null)
      ViewPagerIndicator.getPageChangeListener(this.indicator).onPageScrollStateChanged(state);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
  {
    this.indicator.scroll(position, positionOffset);
    if (ViewPagerIndicator.getPageChangeListener(this.indicator) != null)
      ViewPagerIndicator.getPageChangeListener(this.indicator).onPageScrolled(position, positionOffset, positionOffsetPixels);
  }

  @Override
  public void onPageSelected(int position)
  {
    // The resets must run before the highlights; otherwise the reset would also clear the selected
    // tab's highlight.
    ViewPagerIndicator.resetTextViews(this.indicator);
    this.indicator.highLightTextView(position);
    this.indicator.resetTextSize();
    this.indicator.highLightTextSize(position);

    // The outer listener is told last, after the tabs already show the new page.
    if (ViewPagerIndicator.getPageChangeListener(this.indicator) != null)
      ViewPagerIndicator.getPageChangeListener(this.indicator).onPageSelected(position);
  }
}
