/*
 * Handles pull-to-refresh on the more-merchant list by writing the current latitude and longitude
 * from shared preferences into the activity's request map. If no load is pending, it then sets the
 * loading flag and resets paging.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import wellaza.MoreMechantListActtivity;
import wellaza.util.SharedPreferenceUtil;

public class MoreMerchantRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final MoreMechantListActtivity	activity;

	public MoreMerchantRefreshListener(MoreMechantListActtivity moreMechantListActtivity) {
		activity = moreMechantListActtivity;
	}

	@Override
	public void onRefresh() {
		// Coordinates are updated on every pull, even while a load is already pending.
		activity.map.put("user_lat", SharedPreferenceUtil.getInfoString(activity, "curLat"));
		activity.map.put("user_lng", SharedPreferenceUtil.getInfoString(activity, "curLng"));
		// The flag keeps a second pull from resetting paging again. MoreMerchantListHandler clears
		// it when the response arrives.
		if (!(MoreMechantListActtivity.isLoading(activity))) {
			MoreMechantListActtivity.setLoading(activity, true);
			MoreMechantListActtivity.resetPaging(activity);
		}
	}
}
