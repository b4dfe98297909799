/*
 * Holds the adapter and item from construction; a tap builds an explicit Intent and starts it from
 * the adapter's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.FriendInfoActivity;
import wellaza.bean.TopicListItem;

/**
 * Tap handler for the avatar. It opens FriendInfoActivity for the topic's author.
 */
class FriendProfileClickListener2
  implements View.OnClickListener
{
  final TopicListAdapter3 adapter;
  final TopicListItem item;

  FriendProfileClickListener2(TopicListAdapter3 friendinfolistadapter, TopicListItem item)
  {
    adapter = friendinfolistadapter;
    this.item = item;
  }

  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(adapter.activity, FriendInfoActivity.class);
    // The author's id travels only as the "userId" extra; nothing else is put on the Intent.
    intent.putExtra("userId", item.user_id);
    adapter.activity.startActivity(intent);
  }
}
