/*
 * Handles the back key for the area dialog's two-page layout. From the second list it slides back
 * to the first page over 1000 ms and clears the second-page flag. From the first page it cancels
 * the area dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import wellaza.PersonalIntensionActivity;

public class DialogBackKeyListener
  implements DialogInterface.OnKeyListener
{
	final PersonalIntensionActivity activity;
	
	public DialogBackKeyListener(PersonalIntensionActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
	{
		// back key: return from the second list to the first one, otherwise close the area dialog
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			if (PersonalIntensionActivity.isSecondPageShown(activity))
			{
				PersonalIntensionActivity.getSlideAnimator(activity).slideRightOut(PersonalIntensionActivity.getSecondListView(activity), 1000L, 0L);
				PersonalIntensionActivity.getSlideAnimator(activity).slideLeftIn(PersonalIntensionActivity.getFirstPage(activity), 1000L, 0L);
				PersonalIntensionActivity.setSecondPageShown(activity, false);
			}
			else
			{
				PersonalIntensionActivity.getAreaDialog(this.activity).cancel();
			}
		}
		// Every key event, back or not and down or up, is reported as consumed, so the dialog's
		// own key handling never runs. Acting only on ACTION_UP keeps one press from firing twice.
		return true;
	}
}
