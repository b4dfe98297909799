/*
 * Handles taps on a topic's author. If the real-name flag is "1", it opens the user's own center
 * screen when the stored userId equals the author id, and otherwise opens the friend profile
 * screen for that author. Any other flag value shows a toast instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import wellaza.FriendInfoActivity;
import wellaza.MyCenterActivity;
import wellaza.TopicNewDetailActivity;
import wellaza.util.SharedPreferenceUtil;

public class AuthorInfoClickListener
  implements View.OnClickListener
{
  final TopicNewDetailActivity activity;
  
  public AuthorInfoClickListener(TopicNewDetailActivity paramTopicNewDetailActivity)
  {
    this.activity = paramTopicNewDetailActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // "1" means the author is shown; otherwise the topic was posted anonymously
    if ("1".equals(TopicNewDetailActivity.getRealNameFlag(this.activity)))
    {
      if (SharedPreferenceUtil.getInfoString(this.activity, "userId").equals(TopicNewDetailActivity.getAuthorId(this.activity)))
      {
        Intent localIntent = new Intent(this.activity, MyCenterActivity.class);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the center screen starts in a new task;
        // the friend screen is started without it.
        localIntent.addFlags(268435456);
        this.activity.startActivity(localIntent);
      }
      else
      {
        Intent localIntent = new Intent(this.activity, FriendInfoActivity.class);
        // The friend screen receives the author id under the "userId" key.
        localIntent.putExtra("userId", TopicNewDetailActivity.getAuthorId(this.activity));
        this.activity.startActivity(localIntent);
      }
    }
    else
    {
      Toast.makeText(this.activity, "该帖子为匿名发布", Toast.LENGTH_SHORT).show();
    }
  }
}
