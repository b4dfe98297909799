/*
 * Applies the server's answer to a follow or unfollow request on the topic at the owner's current
 * index. On success it copies the new follow status to every loaded topic by that topic's author,
 * logs one analytics event per matched topic, refreshes the list and may show a reward dialog. On
 * failure it shows the error and refreshes.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import wellaza.bean.SetStatusResp;
import wellaza.bean.TopicListItem;
import wellaza.view.CircleFragmentViewItem;

public class FollowResultHandler2 extends Handler
{
    final CircleFragmentViewItem owner;

    public FollowResultHandler2( CircleFragmentViewItem paramCircleFragmentViewItem )
    {
        this.owner = paramCircleFragmentViewItem;
    }

    public void handleMessage( Message msg )
    {
        // msg.obj must be a SetStatusResp. The isAddFoucs flag below is cleared before success is
        // checked, so both outcomes reset it.
        SetStatusResp result = (SetStatusResp) msg.obj;
        ( CircleFragmentViewItem.getTopicItems( this.owner )
                .get( CircleFragmentViewItem.getCurrentIndex( this.owner ) ) ).isAddFoucs = false;

        // The loop compares each topic with the current item's user_id, and the current item
        // matches itself. With 10 topics, 3 of them by that author, 3 items change and 3 events
        // are logged.
        if ( 1 == result.success )
        {
            // update the follow state on every topic by the same user
            for ( int i = 0; i < CircleFragmentViewItem.getTopicItems( this.owner ).size(); ++i )
                if ( ( CircleFragmentViewItem.getTopicItems( this.owner )
                        .get( CircleFragmentViewItem.getCurrentIndex( this.owner ) ) ).user_id
                        .equals( ( CircleFragmentViewItem.getTopicItems( this.owner ).get( i ) ).user_id ) )
                {
                    ( CircleFragmentViewItem.getTopicItems( this.owner ).get( i ) ).is_mark = result.list.status;

                    if ( TextUtils.equals( ( CircleFragmentViewItem.getTopicItems( this.owner ).get( i ) ).is_mark , "1" ) )
                        MobclickAgent.onEvent( CircleFragmentViewItem.getContext( this.owner ) ,
                                "circleFragment_addFoucs" );
                    else
                    {
                        MobclickAgent.onEvent( CircleFragmentViewItem.getContext( this.owner ) ,
                                "circleFragment_cancelFoucs" );
                    }
                }

            CircleFragmentViewItem.getAdapter( this.owner ).notifyDataSetChanged();

            // The bonus dialog appears only when the response carries reward details.
            if ( null != result.list.RewardsMsg )
                CircleFragmentViewItem.showBonusDialogWith( this.owner , result.list.RewardsMsg.line_of_credit ,
                        result.list.RewardsMsg.integral , result.list.RewardsMsg.title ,
                        result.list.RewardsMsg.level );
        }
        else
        {
            // A duration of 0 is Toast.LENGTH_SHORT. The adapter is notified in both branches, so
            // the reset flag is redrawn either way.
            Toast.makeText( CircleFragmentViewItem.getContext( this.owner ) , result.error , 0 ).show();
            CircleFragmentViewItem.getAdapter( this.owner ).notifyDataSetChanged();
        }
    }
}
