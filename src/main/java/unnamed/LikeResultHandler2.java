/*
 * Applies the server's answer to a like or unlike on the topic at the owner's current index. It
 * updates the item's like flag and count, and the icon and text of the owner's title view. The
 * "status" entry in the owner's extra parameters tells which action was sent.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import wellaza.bean.BaseBean;
import wellaza.bean.TopicListItem;
import wellaza.util.MentionUtil;
import wellaza.view.CircleFragmentViewItem;

public class LikeResultHandler2 extends Handler
{
    final CircleFragmentViewItem owner;

    public LikeResultHandler2( CircleFragmentViewItem paramCircleFragmentViewItem )
    {
        this.owner = paramCircleFragmentViewItem;
    }

    public void handleMessage( Message msg )
    {
        BaseBean localBaseBean = (BaseBean) msg.obj;
        // Re-enabled before the result is checked, so the view works again after both success and
        // failure.
        CircleFragmentViewItem.getTitleView( this.owner ).setEnabled( true );

        if ( 1 == localBaseBean.success )
            if ( ( CircleFragmentViewItem.getExtraParams( this.owner ).get( "status" ) ).equals( "1" ) )
            {
                ( CircleFragmentViewItem.getTopicItems( this.owner )
                        .get( CircleFragmentViewItem.getCurrentIndex( this.owner ) ) ).good_for_me = 1;

                // The count is a string in which empty stands for zero. An empty count becomes
                // "1", and "5" becomes "6" below.
                if ( TextUtils.isEmpty( ( CircleFragmentViewItem.getTopicItems( this.owner )
                        .get( CircleFragmentViewItem.getCurrentIndex( this.owner ) ) ).count_good ) )
                    ( CircleFragmentViewItem.getTopicItems( this.owner )
                            .get( CircleFragmentViewItem.getCurrentIndex( this.owner ) ) ).count_good = "1";
                else
                {
                    int i = 1 + Integer.parseInt( ( CircleFragmentViewItem.getTopicItems( this.owner )
                            .get( CircleFragmentViewItem.getCurrentIndex( this.owner ) ) ).count_good );
                    ( CircleFragmentViewItem.getTopicItems( this.owner )
                            .get( CircleFragmentViewItem.getCurrentIndex( this.owner ) ) ).count_good = (i + "");
                }

                // The icon and the new count go on the title view, the same view re-enabled above.
                CircleFragmentViewItem.getTitleView( this.owner ).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_like_pressed , 0 , 0 , 0 );
                CircleFragmentViewItem.getTitleView( this.owner ).setText(
                        ( CircleFragmentViewItem.getTopicItems( this.owner )
                                .get( CircleFragmentViewItem.getCurrentIndex( this.owner ) ) ).count_good );
            }
            else
            {
                ( CircleFragmentViewItem.getTopicItems( this.owner )
                        .get( CircleFragmentViewItem.getCurrentIndex( this.owner ) ) ).good_for_me = 2;
                // The unlike path decrements. "6" gives 5 and is stored as "5", while "1" gives 0
                // and stores "", so a zero count shows blank.
                int i = -1 + Integer.parseInt( ( CircleFragmentViewItem.getTopicItems( this.owner )
                        .get( CircleFragmentViewItem.getCurrentIndex( this.owner ) ) ).count_good );

                if ( i > 0 )
                    ( CircleFragmentViewItem.getTopicItems( this.owner )
                            .get( CircleFragmentViewItem.getCurrentIndex( this.owner ) ) ).count_good = (i + "");
                else
                    ( CircleFragmentViewItem.getTopicItems( this.owner )
                            .get( CircleFragmentViewItem.getCurrentIndex( this.owner ) ) ).count_good = "";

                CircleFragmentViewItem.getTitleView( this.owner ).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_like_normal , 0 , 0 , 0 );
                CircleFragmentViewItem.getTitleView( this.owner ).setText(
                        ( CircleFragmentViewItem.getTopicItems( this.owner )
                                .get( CircleFragmentViewItem.getCurrentIndex( this.owner ) ) ).count_good );
            }
        else
            MentionUtil.showToast( CircleFragmentViewItem.getContext( this.owner ) , localBaseBean.error );
    }
}
