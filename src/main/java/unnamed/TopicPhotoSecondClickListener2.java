/*
 * Opens the full-size photo viewer for a topic starting at its second photo, index 1. It shares
 * the icon-clicked guard of the other topic listeners.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.TopicDetailBig;
import wellaza.bean.TopicListItem;
import wellaza.view.CircleFragmentViewItem;

import java.util.ArrayList;

class TopicPhotoSecondClickListener2 implements View.OnClickListener
{
    final CircleItemHolder adapter;
    final TopicListItem topicItem;

    TopicPhotoSecondClickListener2( CircleItemHolder paramTopicRecyclerViewAdapter , TopicListItem paramTopicListItem )
    {
        this.adapter = paramTopicRecyclerViewAdapter;
        this.topicItem = paramTopicListItem;
    }

    public void onClick( View paramView )
    {
        if ( !CircleFragmentViewItem.isIconClicked( this.adapter.owner ) )
        {
            CircleFragmentViewItem.setIconClicked( this.adapter.owner , true );
            Intent localIntent = new Intent( CircleFragmentViewItem.getContext( this.adapter.owner ) , TopicDetailBig.class );
            // The whole photo list is copied, not just the second photo, so the viewer receives
            // every photo and opens on index 1.
            ArrayList photoList = new ArrayList();

            for ( int i = 0; i < this.topicItem.photos.size(); ++i )
                photoList.add( this.topicItem.photos.get( i ) );

            localIntent.putExtra( "topiclist_photos" , photoList );
            // The start index of 1 is the only difference from the first-photo listener, which
            // passes 0.
            localIntent.putExtra( "topiclist_photo_position" , 1 );
            CircleFragmentViewItem.getContext( this.adapter.owner ).startActivity( localIntent );
            // The zoom-in transition is applied right after the launch.
            CircleFragmentViewItem.getActivity( this.adapter.owner ).overridePendingTransition( R.anim.activity_zoom_in , R.anim.activity_hold );
        }
    }
}
