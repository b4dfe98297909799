/*
 * Logs the favorite analytics event and opens FavoriteCareerActivity, handing it the profile's
 * industry_info in a Bundle.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import wellaza.FavoriteCareerActivity;
import wellaza.fragment.MyCenterFragment;

import java.io.Serializable;

public class FavoriteClickListener implements View.OnClickListener {
	  final MyCenterFragment fragment;

	public FavoriteClickListener(MyCenterFragment fragment){
	    this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(fragment.getActivity(), "myCenterFragment_favorite");
		Intent j = new Intent(fragment.activity, FavoriteCareerActivity.class);
		Bundle b = new Bundle();
		// The whole industry_info object goes under the key industry_id. The cast throws
		// ClassCastException if its runtime type does not implement Serializable, and getMyInfo
		// and its list must be non-null.
		b.putSerializable("industry_id",
				(Serializable) MyCenterFragment.getMyInfo(fragment).list.industry_info);

		j.putExtras(b);
		fragment.startActivity(j);
	}

}
