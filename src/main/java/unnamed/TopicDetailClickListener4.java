/*
 * Opens the detail screen of a tapped topic for a result, after recording the tapped list position
 * on the owner.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.TopicListItem;
import wellaza.view.CircleFragmentViewItem;

class TopicDetailClickListener4 implements View.OnClickListener
{
    final CircleItemHolder adapter;
    final TopicListItem topicItem;
    final int position;

    TopicDetailClickListener4( CircleItemHolder paramTopicRecyclerViewAdapter , int paramInt,
                               TopicListItem paramTopicListItem )
    {
        this.adapter = paramTopicRecyclerViewAdapter;
        this.position = paramInt;
        this.topicItem = paramTopicListItem;
    }

    public void onClick( View paramView )
    {
        // The shared icon-clicked flag blocks repeat launches. Once it is set here, further taps
        // do nothing until other code clears it.
        if ( !CircleFragmentViewItem.isIconClicked( this.adapter.owner ) )
        {
            CircleFragmentViewItem.setIconClicked( this.adapter.owner , true );
            // The position is saved on the owner and also sent as the "currentPosition" extra.
            CircleFragmentViewItem.setCurrentPosition( this.adapter.owner , this.position );
            // The launch below casts the owner's context to Activity to start the screen for a
            // result with request code 20, so that context must be an Activity.
            Intent localIntent = new Intent( CircleFragmentViewItem.getContext( this.adapter.owner ), TopicNewDetailActivity.class );

            localIntent.putExtra( "topicId" , this.topicItem.topic_id );
            localIntent.putExtra( "from" , "topic_new" );
            localIntent.putExtra( "currentPosition" , this.position );
            localIntent.putExtra( "is_pan_open" , true );
            ( (Activity) CircleFragmentViewItem.getContext( this.adapter.owner ) ).startActivityForResult( localIntent , 20 );
        }
    }
}
