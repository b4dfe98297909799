/*
 * Shows the activity's progress dialog on click and makes it dismissable by touching outside. If
 * the activity has no dialog yet, the click does nothing.
 */
package unnamed;

import android.view.View;

import wellaza.TopicNewDetailActivity;

public class ProgressDialogShowListener
  implements View.OnClickListener
{
  final TopicNewDetailActivity activity;
  
  public ProgressDialogShowListener(TopicNewDetailActivity paramTopicNewDetailActivity)
  {
    this.activity = paramTopicNewDetailActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // The null check guards both calls below, since the dialog is read fresh from the activity
    // each time.
    if (TopicNewDetailActivity.getProgressDialog(this.activity) != null)
    {
      TopicNewDetailActivity.getProgressDialog(this.activity).setCanceledOnTouchOutside(true);
      TopicNewDetailActivity.getProgressDialog(this.activity).show();
    }
  }
}
