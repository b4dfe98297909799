package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.FriendInfoActivity;

/**
 * Tap handler for the avatar. It opens FriendInfoActivity with no extras.
 */
class FriendProfileClickListener2
  implements View.OnClickListener
{
  final TopicListAdapter3 adapter;

  FriendProfileClickListener2(TopicListAdapter3 friendinfolistadapter)
  {
    adapter = friendinfolistadapter;
  }

  @Override
  public void onClick(View view)
  {
    // The intent carries no user id.
    Intent intent = new Intent(adapter.activity, FriendInfoActivity.class);
    adapter.activity.startActivity(intent);
  }
}
