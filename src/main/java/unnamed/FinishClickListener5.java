/*
 * Finishes the activity when the bound view is clicked, without setting a result here.
 */
package unnamed;

import android.view.View;

import wellaza.PersonalIntensionActivity;

public class FinishClickListener5 implements View.OnClickListener
{
	final PersonalIntensionActivity activity;
	
	public FinishClickListener5(PersonalIntensionActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
	
}
