/*
 * A wheel change listener whose onChanged body is empty, so it takes no action on value changes
 * from any wheel it is registered on.
 */
package unnamed;

import wellaza.ExperienceDetailActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

//->listener for time wheel changing
public class ExperienceWheelEmptyChangedListener implements OnWheelChangedListener {

  public ExperienceWheelEmptyChangedListener(ExperienceDetailActivity activity) {
    this.activity = activity;
  }

  final ExperienceDetailActivity activity;

  @Override
  public void onChanged(WheelView wheel, int oldValue, int newValue) {

  }
}
