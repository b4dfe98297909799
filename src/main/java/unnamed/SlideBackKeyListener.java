/*
 * Back-key handler for a two-page slide dialog. On the second list it slides back to the first
 * page over 1000 ms and clears the second-page flag. On the first page it cancels the dialog the
 * key event came from, rather than one looked up on the activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import wellaza.PersonalIntensionActivity;

public class SlideBackKeyListener
  implements DialogInterface.OnKeyListener
{
  public SlideBackKeyListener(PersonalIntensionActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
  {
    // back key: return from the second list to the first one, otherwise close the dialog
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
      if (PersonalIntensionActivity.isSecondPageShown(this.activity))
      {
        PersonalIntensionActivity.getSlideAnimator(this.activity).slideRightOut(PersonalIntensionActivity.getSecondListView(this.activity), 1000L, 0L);
        PersonalIntensionActivity.getSlideAnimator(this.activity).slideLeftIn(PersonalIntensionActivity.getFirstPage(this.activity), 1000L, 0L);
        PersonalIntensionActivity.setSecondPageShown(this.activity, false);
      } else {
        dialog.cancel();
      }
    }
    // All key events are reported as handled, and only the release of back acts, so one press
    // moves one step.
    return true;
  }
  
  final PersonalIntensionActivity activity;
}
