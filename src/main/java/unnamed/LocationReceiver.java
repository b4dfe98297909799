/*
 * Receives a location fix and copies its coordinates into the application object. When both
 * coordinates are positive, it also stops the location client and saves latitude, longitude and
 * any address to shared preferences as strings.
 */
package unnamed;

import com.baidu.location.BDLocation;

import wellaza.SplashActivity;
import wellaza.app.IMApplication.OnGetGpsData;
import wellaza.util.SharedPreferenceUtil;

public class LocationReceiver implements OnGetGpsData {

	final SplashActivity activity; 

	public LocationReceiver(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGetData(BDLocation bdLocation) {
		// A null fix, or a coordinate equal to Double.MIN_VALUE, is ignored and leaves the stored
		// values unchanged.
		if (bdLocation == null
				|| bdLocation.getLatitude() == Double.MIN_VALUE
				|| bdLocation.getLongitude() == Double.MIN_VALUE)
			return;

		SplashActivity.getApp(activity).curLat = bdLocation.getLatitude();
		SplashActivity.getApp(activity).curLng = bdLocation.getLongitude();

		// For example, 31.2, 121.5 passes. A negative latitude is kept in memory but not saved,
		// and the client keeps running.
		if (SplashActivity.getApp(activity).curLat > 0.0 && SplashActivity.getApp(activity).curLng > 0.0) {
			if (activity.mLocationClient != null
					&& activity.mLocationClient.isStarted()) {
				activity.mLocationClient.stop();
			}
			SharedPreferenceUtil.putInfoString(activity, "curLat",
					"" + SplashActivity.getApp(activity).curLat);
			SharedPreferenceUtil.putInfoString(activity, "curLng",
					"" + SplashActivity.getApp(activity).curLng);

			if (bdLocation.getAddrStr() != null) {
				SharedPreferenceUtil.putInfoString(activity, "address",
						"" + bdLocation.getAddrStr());
			}
		}
	}

}
