/*
 * Opens the job list screen for a topic, passing the topic's msg as the title and its position_id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.JobListAcitivty;
import wellaza.bean.TopicListItem;
import wellaza.view.CircleFragmentViewItem;

class JobListClickListener implements View.OnClickListener
{
    /**
     * Holder whose owner supplies the activity and the context used for the launch.
     */
    final CircleItemHolder adapter;
    final TopicListItem topicItem;

    JobListClickListener( CircleItemHolder paramTopicRecyclerViewAdapter, TopicListItem paramTopicListItem )
    {
        this.adapter = paramTopicRecyclerViewAdapter;
        this.topicItem = paramTopicListItem;
    }

    public void onClick( View paramView )
    {
        // The intent is built from the owner's activity but started through the owner's context.
        Intent localIntent = new Intent(CircleFragmentViewItem.getActivity( this.adapter.owner ) , JobListAcitivty.class);

        localIntent.putExtra( "title" , this.topicItem.msg );
        localIntent.putExtra( "positionid" , this.topicItem.position_id );
        CircleFragmentViewItem.getContext( this.adapter.owner ).startActivity( localIntent );
    }
}
