/*
 * Leaves the topic screen by running the activity's prepareExit and only then calling finish(), so
 * prepareExit's work happens while the activity is still open.
 */
package unnamed;

import android.view.View;

import wellaza.TopicNewDetailActivity;

public class ExitClickListener2
  implements View.OnClickListener
{
  final TopicNewDetailActivity activity;
  
  public ExitClickListener2(TopicNewDetailActivity paramTopicNewDetailActivity)
  {
    this.activity = paramTopicNewDetailActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    TopicNewDetailActivity.prepareExit(this.activity);
    this.activity.finish();
  }
}
