/*
 * Opens MyJobAcitivty from the personal center on every tap, with no login check, analytics event
 * or extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.MyJobAcitivty;
import wellaza.fragment.MyCenterFragment;

public class MyJobClickListener implements View.OnClickListener {
	  final MyCenterFragment fragment;

	public MyJobClickListener(MyCenterFragment fragment){
	    this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		Intent myjobintent = new Intent(fragment.context, MyJobAcitivty.class);
		fragment.startActivity(myjobintent);
	}

}
