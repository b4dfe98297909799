/*
 * Cancels the dialog given at construction when its view is clicked. The stored activity reference
 * plays no part in the click.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.PersonalIntensionActivity;

public class DialogCloseClickListener implements View.OnClickListener
{
	final PersonalIntensionActivity activity;
	
	final Dialog dialog;
	
	public DialogCloseClickListener(PersonalIntensionActivity activity, Dialog dialog)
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
