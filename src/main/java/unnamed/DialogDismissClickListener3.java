/*
 * On click, cancels the dialog passed to the constructor. The activity field is kept but is not
 * read by onClick.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.PersonalIntensionActivity;

public class DialogDismissClickListener3 implements View.OnClickListener
{
	final PersonalIntensionActivity activity;
	
	final Dialog dialog;
	
	public DialogDismissClickListener3(PersonalIntensionActivity activity, Dialog dialog)
	{
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v)
	{
		dialog.cancel();
	}
}
