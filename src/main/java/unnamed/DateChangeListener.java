/*
 * On a change to any wheel it is attached to, ignores the old and new values, passes WheelMain's
 * year, month and day wheels to updateDays, then calls eventType on WheelMain's date listener.
 */
package unnamed;

import wellaza.view.WheelMain;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class DateChangeListener
  implements OnWheelChangedListener
{
  final WheelMain wheelMain;

  public DateChangeListener(WheelMain wheelMain)
  {
    this.wheelMain = wheelMain;
  }

  @Override
  public void onChanged(WheelView wheel, int oldValue, int newValue)
  {
    this.wheelMain.updateDays(WheelMain.getYearWheel(this.wheelMain), WheelMain.getMonthWheel(this.wheelMain), WheelMain.getDayWheel(this.wheelMain));
    WheelMain.getDateListener(this.wheelMain).eventType();
  }
}
