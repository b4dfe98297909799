/*
 * Handles the reply to a topic list request on the owner. It stores the response, stops the
 * refresh spinner and picks one of three views by the success code: 1 shows the list, 2 shows the
 * empty layout and any other code shows the content layout. On success it also posts a new-message
 * or cancel event over EventBus, refreshes the ad banner and appends the topics. Every branch sets
 * the loading flag back to true, which lets the refresh and load listeners send the next request.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import de.greenrobot.event.EventBus;

import wellaza.bean.AppsItem;
import wellaza.bean.TopicListResp;
import wellaza.download.AppEvent;
import wellaza.view.CircleFragmentViewItem;

public class TopicListResponseHandler extends Handler
{
    final CircleFragmentViewItem owner;

    public TopicListResponseHandler( CircleFragmentViewItem paramCircleFragmentViewItem )
    {
        this.owner = paramCircleFragmentViewItem;
    }

    public void handleMessage( Message msg )
    {
        // Stored first because every later step reads the response back from the owner.
        CircleFragmentViewItem.setTopicListResp( this.owner , (TopicListResp) msg.obj );
        CircleFragmentViewItem.getRefreshLayout( this.owner ).setRefreshing( false );

        if ( 1 == CircleFragmentViewItem.getTopicListResp( this.owner ).success )
        {
            CircleFragmentViewItem.getListView( this.owner ).setVisibility( View.VISIBLE );
            CircleFragmentViewItem.getEmptyLayout( this.owner ).setVisibility( View.GONE );
            CircleFragmentViewItem.getContentLayout( this.owner ).setVisibility( View.GONE );

            // A pending new message is copied field by field into an AppsItem and posted as a
            // receive event. Without one, a cancel event carrying an empty item is posted.
            if ( null != CircleFragmentViewItem.getTopicListResp( this.owner ).newMessage )
            {
                AppsItem message = new AppsItem();
                message.type = CircleFragmentViewItem.getTopicListResp( this.owner ).newMessage.type;
                message.from_user_id = CircleFragmentViewItem.getTopicListResp( this.owner ).newMessage.from_user_id;
                message.content = CircleFragmentViewItem.getTopicListResp( this.owner ).newMessage.content;
                message.topic_id = CircleFragmentViewItem.getTopicListResp( this.owner ).newMessage.topic_id;
                message.logo = CircleFragmentViewItem.getTopicListResp( this.owner ).newMessage.logo;
                message.name = CircleFragmentViewItem.getTopicListResp( this.owner ).newMessage.name;
                Log.e( "aab" , "shoud post1" );
                EventBus.getDefault().post( new AppEvent.OnReceiverMessageEvent( message ) );
            }
            else
            {
                AppsItem localAppsItem = new AppsItem();
                Log.e( "aab" , "shoud post2" );
                EventBus.getDefault().post( new AppEvent.OnCancelMessageEvent( localAppsItem ) );
            }

            // A null or empty topic list skips the cache, ad and append steps and shows a short
            // toast instead.
            if ( null != CircleFragmentViewItem.getTopicListResp( this.owner ).list
                    && CircleFragmentViewItem.getTopicListResp( this.owner ).list.size() > 0 )
            {
                // Page 1 replaces the list instead of extending it: the response is cached under
                // "TopicListResp" and the loaded topics are cleared before appending. Later pages
                // add to the list.
                if ( CircleFragmentViewItem.getPageId( this.owner ) == 1 )
                {
                    CircleFragmentViewItem.getCache( this.owner ).put( "TopicListResp" , CircleFragmentViewItem.getTopicListResp( this.owner ) );

                    if ( null != CircleFragmentViewItem.getTopicItems( this.owner ) )
                        CircleFragmentViewItem.getTopicItems( this.owner ).clear();
                }

                // Ads are replaced only when the topic list is non-empty. A null or empty ad list
                // hides both the header and the pager.
                CircleFragmentViewItem.setAdItems( this.owner , CircleFragmentViewItem.getTopicListResp( this.owner ).adimageList );

                if ( ( CircleFragmentViewItem.getAdItems( this.owner ) != null ) && ( CircleFragmentViewItem.getAdItems( this.owner ).size() > 0 ) )
                {
                    // Old ad views are cleared before the banner is rebuilt from the new list.
                    CircleFragmentViewItem.getAdViews( this.owner ).clear();
                    CircleFragmentViewItem.setupBannerFor( this.owner );
                    CircleFragmentViewItem.getHeaderLayout( this.owner ).setVisibility( View.VISIBLE );
                    CircleFragmentViewItem.getViewPager( this.owner ).setVisibility( View.VISIBLE );
                }
                else
                {
                    CircleFragmentViewItem.getHeaderLayout( this.owner ).setVisibility( View.GONE );
                    CircleFragmentViewItem.getViewPager( this.owner ).setVisibility( View.GONE );
                }

                CircleFragmentViewItem.appendTopicsFrom( this.owner , CircleFragmentViewItem.getTopicListResp( this.owner ) );
            }
            else
                Toast.makeText( CircleFragmentViewItem.getContext( this.owner ) , "刷新失败" , Toast.LENGTH_SHORT ).show();

            // The flag is set back to true even when the topic list came back empty.
            CircleFragmentViewItem.setLoadingMore( this.owner , true );
        }
        else if ( 2 == CircleFragmentViewItem.getTopicListResp( this.owner ).success )
        {
            CircleFragmentViewItem.getEmptyLayout( this.owner ).setVisibility( View.VISIBLE );
            CircleFragmentViewItem.getListView( this.owner ).setVisibility( View.GONE );
            CircleFragmentViewItem.getContentLayout( this.owner ).setVisibility( View.GONE );
            CircleFragmentViewItem.setLoadingMore( this.owner , true );
        }
        else
        {
            CircleFragmentViewItem.getContentLayout( this.owner ).setVisibility( View.VISIBLE );
            CircleFragmentViewItem.getListView( this.owner ).setVisibility( View.GONE );
            CircleFragmentViewItem.getEmptyLayout( this.owner ).setVisibility( View.GONE );
            CircleFragmentViewItem.setLoadingMore( this.owner , true );
        }
    }
}
