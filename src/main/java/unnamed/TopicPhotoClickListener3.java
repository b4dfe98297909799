/*
 * Opens the full-size photo viewer for a topic at its first photo, with a zoom-in transition.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.TopicDetailBig;
import wellaza.bean.TopicListItem;
import wellaza.view.CircleFragmentViewItem;

import java.util.ArrayList;

class TopicPhotoClickListener3 implements View.OnClickListener
{
    final CircleItemHolder adapter;
    final TopicListItem topicItem;

    TopicPhotoClickListener3( CircleItemHolder paramTopicRecyclerViewAdapter , TopicListItem paramTopicListItem )
    {
        this.adapter = paramTopicRecyclerViewAdapter;
        this.topicItem = paramTopicListItem;
    }

    @Override
	public void onClick( View v )
	{
	    // Uses the owner's icon-clicked flag, which the other topic listeners share, so one launch
	    // blocks further taps until the flag is cleared elsewhere.
	    if ( !CircleFragmentViewItem.isIconClicked( this.adapter.owner ) )
		{
			CircleFragmentViewItem.setIconClicked( this.adapter.owner , true );
			Intent localIntent = new Intent( CircleFragmentViewItem.getContext( this.adapter.owner ) , TopicDetailBig.class );

			// The photos are copied into a new ArrayList, which putExtra stores as a Serializable
			// extra.
			ArrayList photoList = new ArrayList();

			for ( int i = 0; i < this.topicItem.photos.size(); ++i )
				photoList.add( this.topicItem.photos.get( i ) );

			localIntent.putExtra( "topiclist_photos" , photoList );
            localIntent.putExtra( "topiclist_photo_position" , 0 );
			CircleFragmentViewItem.getContext( this.adapter.owner ).startActivity( localIntent );
			// The transition is applied right after startActivity, which is when
			// overridePendingTransition takes effect.
			CircleFragmentViewItem.getActivity( this.adapter.owner ).overridePendingTransition( R.anim.activity_zoom_in , R.anim.activity_hold );
		}

		return;
	}
}
