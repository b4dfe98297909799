/*
 * Reloads the first page of topics on click. It posts the course, page, select type and fixed
 * parameters to the topic list endpoint, and the owner's request handler receives the reply.
 */
package unnamed;

import android.view.View;

import wellaza.bean.TopicListResp;
import wellaza.controller.CommonController;
import wellaza.view.CircleFragmentViewItem;

import java.util.LinkedHashMap;

public class LoadTopicsClickListener implements View.OnClickListener
{
    final CircleFragmentViewItem owner;

    public LoadTopicsClickListener( CircleFragmentViewItem paramCircleFragmentViewItem )
    {
        this.owner = paramCircleFragmentViewItem;
    }

    public void onClick( View v )
    {
        // The loading flag is true when no request is running. Clearing it here makes later clicks
        // do nothing until something sets it true again.
        if ( CircleFragmentViewItem.isLoadingMore( this.owner ) )
        {
            CircleFragmentViewItem.setLoadingMore( this.owner , false );
            // Resets paging to page 1 with no known total, so the reply is handled as a fresh
            // first page.
            CircleFragmentViewItem.setTotalPages( this.owner , 0 );
            CircleFragmentViewItem.setPageId( this.owner , 1 );
            LinkedHashMap localLinkedHashMap = new LinkedHashMap();
            localLinkedHashMap.put( "course_id" , CircleFragmentViewItem.getCourseId( this.owner ) );
            localLinkedHashMap.put( "page_id" , CircleFragmentViewItem.getPageId( this.owner )
                    + "" );
            // review_num and client_type are sent as constant values.
            localLinkedHashMap.put( "review_num" , "3" );
            localLinkedHashMap.put( "select_type" , CircleFragmentViewItem.getSelectType( this.owner ) );
            localLinkedHashMap.put( "client_type" , "android" );
            CommonController.getInstance().post(
                    "http://www.circle.example/CircleV5/getTopicList" , localLinkedHashMap ,
                    CircleFragmentViewItem.getContext( this.owner ) ,
                    CircleFragmentViewItem.getRequestHandler( this.owner ) , TopicListResp.class );
        }
    }
}
