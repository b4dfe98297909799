/*
 * Opens TopicDetailBig with a one-photo list built from the friend's logo and plays a zoom-in
 * animation. A refreshing flag on FriendInfoActivity guards the click, so a tap while the flag is
 * set starts nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.FriendInfoActivity;
import wellaza.TopicDetailBig;
import wellaza.bean.TopicPhoto;

import java.util.ArrayList;

public class TopicPhotoClickListener implements View.OnClickListener {
	public TopicPhotoClickListener(FriendInfoActivity activity) {
		this.activity = activity;
	}
	final FriendInfoActivity activity;
	@Override
	public void onClick(View v) {
		if(!FriendInfoActivity.isRefreshing(activity))
		{
			// This listener only sets the flag, so further taps are ignored until the flag is
			// false again.
			FriendInfoActivity.setRefreshing(activity, true);
			
            Intent intent = new Intent(activity, TopicDetailBig.class);
       
            ArrayList<TopicPhoto> topicPhotos = new ArrayList<TopicPhoto>();
            TopicPhoto photo = new TopicPhoto();
            // The logo is used as both the full URL and the small URL.
            photo.url = FriendInfoActivity.getInfoResp(activity).list.logo;
            photo.small_url = FriendInfoActivity.getInfoResp(activity).list.logo;
            
            topicPhotos.add(photo);
            intent.putExtra("topiclist_photos",topicPhotos);
            // Position 0 selects the only photo in the list.
            intent.putExtra("topiclist_photo_position", 0);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.activity_zoom_in, R.anim.activity_hold);
		}
	}

}
