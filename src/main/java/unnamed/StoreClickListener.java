/*
 * Opens StoreActivity from the personal center on each tap, with no extras, login check or
 * analytics event.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.StoreActivity;
import wellaza.fragment.MyCenterFragment;

public class StoreClickListener implements View.OnClickListener {
	  final MyCenterFragment fragment;

	public StoreClickListener(MyCenterFragment fragment){
	    this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.context, StoreActivity.class);
		fragment.startActivity(intent);
	}

}
