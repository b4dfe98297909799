/*
 * Handles the pull-to-refresh gesture by reloading the first page of topics, but only when no
 * other topic request is running.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import wellaza.bean.TopicListResp;
import wellaza.controller.CommonController;
import wellaza.view.CircleFragmentViewItem;

import java.util.LinkedHashMap;

public class TopicRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener
{
    final CircleFragmentViewItem owner;

    public TopicRefreshListener2( CircleFragmentViewItem paramCircleFragmentViewItem )
    {
        this.owner = paramCircleFragmentViewItem;
    }

    @Override
	public void onRefresh()
	{
	    // While a request is running, the gesture is ignored, and the refresh spinner is not
	    // stopped here.
	    if ( CircleFragmentViewItem.isLoadingMore( this.owner ) )
		{
			// Removes any pending message 0, so the banner's auto-advance stops until something
			// queues a new tick.
			CircleFragmentViewItem.getScrollHandler( this.owner ).removeMessages( 0 );
			// Clearing the flag blocks further refreshes and load clicks until a reply sets it
			// true again.
			CircleFragmentViewItem.setLoadingMore( this.owner , false );
			CircleFragmentViewItem.setTotalPages( this.owner , 0 );
			CircleFragmentViewItem.setPageId( this.owner , 1 );
			LinkedHashMap params = new LinkedHashMap();
			params.put( "course_id" , CircleFragmentViewItem.getCourseId( TopicRefreshListener2.this.owner ) );
			params.put( "page_id" , CircleFragmentViewItem.getPageId( TopicRefreshListener2.this.owner ) + "" );
			params.put( "review_num" , "3" );
			params.put( "select_type" , CircleFragmentViewItem.getSelectType( TopicRefreshListener2.this.owner ) );
            params.put( "client_type" , "android" );
			// Sends the same request as the load listener, but through postNoProgressDialog
			// instead of post.
			CommonController.getInstance().postNoProgressDialog(
					"http://www.circle.example/CircleV5/getTopicList" , params ,
					CircleFragmentViewItem.getContext( TopicRefreshListener2.this.owner ) ,
					CircleFragmentViewItem.getRequestHandler( TopicRefreshListener2.this.owner ) ,
					TopicListResp.class );
		}
	}
}
