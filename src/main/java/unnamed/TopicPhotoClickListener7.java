/*
 * Opens the full-screen viewer TopicDetailBig for the topic's photos when clicked. It copies each
 * photo into a new TopicPhoto list and always starts the viewer at position 7.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.TopicDetailBig;
import wellaza.TopicNewDetailActivity;
import wellaza.bean.TopicDetailData;
import wellaza.bean.TopicPhoto;

import java.util.ArrayList;

// 图片列表点击
public class TopicPhotoClickListener7 implements View.OnClickListener {
	final  TopicNewDetailActivity ac;
	final  TopicDetailData result;
	public TopicPhotoClickListener7(TopicNewDetailActivity ac,TopicDetailData result){
		this.ac=ac;
		this.result=result;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(ac, TopicDetailBig.class);
		// For each entry, its photos field is used as both small_url and url, and its height and
		// weight are copied across. An empty list is still sent.
		ArrayList<TopicPhoto> photos = new ArrayList<>();
		for (int i = 0; i < result.photos.size(); i++) {
			TopicPhoto topicPhoto = new TopicPhoto();
			topicPhoto.small_url = result.photos.get(i).photos;
			topicPhoto.url = result.photos.get(i).photos;
			topicPhoto.height=result.photos.get(i).height;
			topicPhoto.weight=result.photos.get(i).weight;
			photos.add(topicPhoto);
		}
		intent.putExtra("topiclist_photos", photos);
		// The start position is fixed at 7 whichever view the listener is attached to; the viewer
		// receives it as "topiclist_photo_position".
		intent.putExtra("topiclist_photo_position", 7);
		ac.startActivity(intent);
		// The transition is overridden right after startActivity, so the zoom-in animation is the
		// one used for this launch.
		ac.overridePendingTransition(R.anim.activity_zoom_in,R.anim.activity_hold);
	}
}
