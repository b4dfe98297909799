/*
 * On click, sets the given image view to the back-arrow drawable and calls the activity's
 * dealSecond. It passes the area dialog, slide animator, first page and second list view, all read
 * from the activity at click time.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import wellaza.PersonalIntensionActivity;

public class ImageRetryClickListener implements View.OnClickListener
{
	final PersonalIntensionActivity activity;
	
	final ImageView imageView;

	public ImageRetryClickListener(PersonalIntensionActivity activity, ImageView imageView)
	{
		this.activity = activity;
		this.imageView = imageView;
	}
	
	@Override
	public void onClick(View v)
	{
		imageView.setImageResource(R.drawable.ic_dialog_back_arrow);
	    activity.dealSecond(PersonalIntensionActivity.getAreaDialog(this.activity), PersonalIntensionActivity.getSlideAnimator(this.activity), PersonalIntensionActivity.getFirstPage(this.activity), PersonalIntensionActivity.getSecondListView(this.activity));
	}
}
