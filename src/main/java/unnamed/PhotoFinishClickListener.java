/*
 * Closes the photo activity when the bound view is clicked.
 */
package unnamed;

import android.view.View;

import wellaza.PhotoActivity;

public class PhotoFinishClickListener implements View.OnClickListener
{
	final PhotoActivity activity;
	
	public PhotoFinishClickListener(PhotoActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
