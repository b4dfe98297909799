/*
 * Closes the activity's city dialog when the bound view is clicked, looking the dialog up on the
 * activity at click time.
 */
package unnamed;

import android.view.View;

import wellaza.PersonalIntensionActivity;

public class DialogCancelClickListener5 implements View.OnClickListener
{
	final PersonalIntensionActivity activity;
	
	public DialogCancelClickListener5(PersonalIntensionActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		PersonalIntensionActivity.getCityDialog(activity).cancel();
	}
}
