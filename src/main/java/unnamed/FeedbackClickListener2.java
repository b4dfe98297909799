/*
 * Logs the myCenterFragment_suggest analytics event, then opens FeedBackActivity from the
 * fragment's activity. No login state or profile data is read, so this works before any info
 * loads.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import wellaza.FeedBackActivity;
import wellaza.fragment.MyCenterFragment;

public class FeedbackClickListener2 implements View.OnClickListener {
	  final MyCenterFragment fragment;

	public FeedbackClickListener2(MyCenterFragment fragment){
	    this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(fragment.getActivity(), "myCenterFragment_suggest");
		Intent j = new Intent(fragment.activity, FeedBackActivity.class);
		fragment.startActivity(j);
	}

}
