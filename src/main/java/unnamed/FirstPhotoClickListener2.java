/*
 * Opens the full-screen photo viewer at the topic's first photo. Each entry in data.photos becomes
 * a TopicPhoto, with the same address used for both the small and the full image plus the height
 * and weight. The list goes to TopicDetailBig with start position 0, using a zoom-in transition
 * while this screen holds.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.TopicDetailBig;
import wellaza.TopicNewDetailActivity;
import wellaza.bean.TopicDetailData;
import wellaza.bean.TopicPhoto;

import java.util.ArrayList;

public class FirstPhotoClickListener2
  implements View.OnClickListener
{
  final TopicNewDetailActivity activity;
  final TopicDetailData data;
  
  public FirstPhotoClickListener2(TopicNewDetailActivity paramTopicNewDetailActivity, TopicDetailData paramTopicDetailData)
  {
    this.activity = paramTopicNewDetailActivity;
    this.data = paramTopicDetailData;
  }
  
  @Override
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.activity, TopicDetailBig.class);
    ArrayList localArrayList = new ArrayList();
    int i = 0;
    // data.photos must be non-null because size() is called on it. An empty list still opens the
    // viewer, with no photos.
    while (i < this.data.photos.size())
    {
      TopicPhoto localTopicPhoto = new TopicPhoto();
      localTopicPhoto.small_url = this.data.photos.get(i).photos;
      localTopicPhoto.url = this.data.photos.get(i).photos;
      localTopicPhoto.height = this.data.photos.get(i).height;
      localTopicPhoto.weight = this.data.photos.get(i).weight;
      localArrayList.add(localTopicPhoto);
      i += 1;
    }
    localIntent.putExtra("topiclist_photos", localArrayList);
    // For three photos, the viewer gets three TopicPhoto entries and position 0 selects the first.
    localIntent.putExtra("topiclist_photo_position", 0);
    this.activity.startActivity(localIntent);
    this.activity.overridePendingTransition(R.anim.activity_zoom_in, R.anim.activity_hold);
  }
}
