/*
 * Gates a click on login. A logged-in user gets the activity's handleLoggedInClick; anyone else is
 * sent to CheckCodeLoginActivity, and handleLoggedInClick is not called.
 */
package unnamed;

import android.view.View;

import wellaza.CheckCodeLoginActivity;
import wellaza.TopicNewDetailActivity;
import wellaza.util.SharedPreferenceUtil;

public class LoginCheckClickListener
  implements View.OnClickListener
{
  final TopicNewDetailActivity activity;
  
  public LoginCheckClickListener(TopicNewDetailActivity paramTopicNewDetailActivity)
  {
    this.activity = paramTopicNewDetailActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    if (SharedPreferenceUtil.isLogin(this.activity)) {
      TopicNewDetailActivity.handleLoggedInClick(this.activity);
    } else {
      this.activity.openActivity(CheckCodeLoginActivity.class);
    }
  }
}
