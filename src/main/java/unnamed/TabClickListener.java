/*
 * Click listener for one tab that switches the indicator's ViewPager to the position fixed at
 * construction.
 */
package unnamed;

import android.view.View;

import wellaza.view.ViewPagerIndicator;

public class TabClickListener
  implements View.OnClickListener
{
  final ViewPagerIndicator indicator;
  final int position;

  public TabClickListener(ViewPagerIndicator indicator, int position)
  {
    this.indicator = indicator;
    this.position = position;
  }

  @Override
  public void onClick(View view)
  {
    this.indicator.mViewPager.setCurrentItem(this.position);
  }
}
