/*
 * Opens the target of a tapped banner ad. It logs an analytics event, then looks up the ad at the
 * stored position in the owner's ad list and picks a screen by its link_type: "url" opens a web
 * page, "topic" a topic detail and "group" a circle page. Any other link_type only logs the event.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import wellaza.CircleActivity;
import wellaza.TopicNewDetailActivity;
import wellaza.UrlFragmentActivity;
import wellaza.UrlTaoFragmentActivity;
import wellaza.bean.AdItem;
import wellaza.util.SharedPreferenceUtil;
import wellaza.view.CircleFragmentViewItem;

class AdItemClickListener2 implements View.OnClickListener
{
	final CircleAdAdapter adapter;
	/**
	 * Index into the owner's ad list, fixed when the listener is made; the lookup happens at click
	 * time, so it reads whatever list the owner holds then.
	 */
	final int position;

    AdItemClickListener2( CircleAdAdapter paramAdAdapter , int paramInt )
    {
        this.adapter = paramAdAdapter;
        this.position = paramInt;
    }

    @Override
	public void onClick( View v )
	{
	    // Logged before the type check, so every tap is counted, including ads with an unknown
	    // link_type.
	    MobclickAgent.onEvent( CircleFragmentViewItem.getContext( this.adapter.owner ) , "circleFragment_top" );

		if ( TextUtils.equals( ( CircleFragmentViewItem.getAdItems( this.adapter.owner ).get( this.position ) ).link_type , "url" ) )
		{
			Intent localIntent;
			// taobao links open in their own activity
			if ( !( CircleFragmentViewItem.getAdItems( this.adapter.owner ).get( this.position ) ).link_url.contains("taobao.com") )
				localIntent = new Intent( CircleFragmentViewItem.getContext( this.adapter.owner ) , UrlFragmentActivity.class );
			else
				localIntent = new Intent( CircleFragmentViewItem.getContext( this.adapter.owner ) , UrlTaoFragmentActivity.class );

			// Both web activities receive the same two extras, the ad title and its link URL.
			localIntent.putExtra( "title" , ( CircleFragmentViewItem.getAdItems( this.adapter.owner ).get( this.position ) ).title );
			localIntent.putExtra( "url_string" , ( CircleFragmentViewItem.getAdItems( this.adapter.owner ).get( this.position ) ).link_url );
			CircleFragmentViewItem.getContext( this.adapter.owner ).startActivity( localIntent );
		}
        else if ( TextUtils.equals( ( CircleFragmentViewItem.getAdItems( this.adapter.owner ).get( this.position ) ).link_type , "topic" ) )
		{
			Intent localIntent = new Intent( CircleFragmentViewItem.getContext( this.adapter.owner ) , TopicNewDetailActivity.class );
			localIntent.putExtra( "topicId" , ( CircleFragmentViewItem.getAdItems( this.adapter.owner ).get( this.position ) ).link_id );
			// Marks the launch source as "topic_new", the same value the topic list passes when it
			// opens a detail.
			localIntent.putExtra( "from" , "topic_new" );
			CircleFragmentViewItem.getContext( this.adapter.owner ).startActivity( localIntent );
		}
        else if ( TextUtils.equals( ( CircleFragmentViewItem.getAdItems( this.adapter.owner ).get( this.position ) ).link_type , "group" ) )
		{
			// Sets the "isFindNeedRefresh" preference to true before the circle screen opens,
			// leaving the flag for other code to read.
			SharedPreferenceUtil.putInfoBoolean( CircleFragmentViewItem.getActivity( this.adapter.owner ) , "isFindNeedRefresh" , true );
			Intent localIntent = new Intent( CircleFragmentViewItem.getContext( this.adapter.owner ) , CircleActivity.class );
			localIntent.putExtra( "id" , ( CircleFragmentViewItem.getAdItems( this.adapter.owner ).get( this.position ) ).link_id );
			CircleFragmentViewItem.getContext( this.adapter.owner ).startActivity( localIntent );
		}
	}
}
