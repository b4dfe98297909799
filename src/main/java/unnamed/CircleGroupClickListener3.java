/*
 * Opens the circle screen for the group this topic belongs to, passing the topic's group_id under
 * the extra key "id". The TopicDetailData reference is kept from construction, so a click reads
 * the group fields that object holds at click time.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.CircleActivity;
import wellaza.TopicNewDetailActivity;
import wellaza.bean.CircleGroupItem;
import wellaza.bean.TopicDetailData;

public class CircleGroupClickListener3
  implements View.OnClickListener
{
  final TopicNewDetailActivity activity;
  final TopicDetailData data;
  
  public CircleGroupClickListener3(TopicNewDetailActivity paramTopicNewDetailActivity, TopicDetailData paramTopicDetailData)
  {
    this.activity = paramTopicNewDetailActivity;
    this.data = paramTopicDetailData;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // Copies the group's title, id, logo, join state and the p_number and t_number counts from the
    // topic data into a new CircleGroupItem.
    CircleGroupItem localCircleGroupItem = new CircleGroupItem();
    localCircleGroupItem.group_title = this.data.group_title;
    localCircleGroupItem.group_id = this.data.group_id;
    localCircleGroupItem.logo = this.data.group_logo;
    localCircleGroupItem.is_join = this.data.is_join;
    localCircleGroupItem.p_number = this.data.p_number;
    localCircleGroupItem.t_number = this.data.t_number;
    // only the group id is handed to the circle screen
    Intent localIntent = new Intent(this.activity, CircleActivity.class);
    localIntent.putExtra("id", this.data.group_id);
    this.activity.startActivity(localIntent);
  }
}
