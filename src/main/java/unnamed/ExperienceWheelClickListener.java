/*
 * Makes a tap on a wheel item select it: setCurrentItem moves the wheel to the tapped index, and
 * passing true asks the wheel to animate the move.
 */
package unnamed;

import wellaza.ExperienceDetailActivity;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

//->listener for time wheel clicking
public class ExperienceWheelClickListener implements OnWheelClickedListener {

  public ExperienceWheelClickListener(ExperienceDetailActivity activity) {
    this.activity = activity;
  }

  final ExperienceDetailActivity activity;

  @Override
  public void onItemClicked(WheelView wheel, int itemIndex) {
    wheel.setCurrentItem(itemIndex, true);
  }
}
