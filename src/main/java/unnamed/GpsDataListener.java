/*
 * Receives location fixes for the merchant-setting activity while it reports not loaded. A usable
 * fix is stored in the application-wide coordinates and in shared preferences. The listener then
 * stops the location client and asks the activity to request nearby merchants. A missing fix, or
 * one with Double.MIN_VALUE in either coordinate, instead leaves only the top layout visible.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.baidu.location.BDLocation;

import wellaza.SetMerchantActivty;
import wellaza.app.IMApplication.OnGetGpsData;
import wellaza.util.SharedPreferenceUtil;

public class GpsDataListener implements OnGetGpsData {
	final SetMerchantActivty activity;

	public GpsDataListener(final SetMerchantActivty activity) {
		this.activity = activity;
	}
	
	@Override
	public void onGetData(BDLocation location) {
		// Fixes that arrive after the activity reports itself loaded are ignored, so a repeated
		// callback neither re-stores nor re-requests.
		if (!SetMerchantActivty.isLoaded(activity)) {
			if (location != null) {
				Log.e("aab", "获取坐标 " + location.getLatitude() + " = location.getLatitude() ;" + location.getLongitude() + " = location.getLongitude()");
			}
			
			if (location != null && location.getLatitude() != Double.MIN_VALUE && location.getLongitude() != Double.MIN_VALUE) {
				SetMerchantActivty.getApp(activity).curLat = location.getLatitude();//当前纬度
				SetMerchantActivty.getApp(activity).curLng = location.getLongitude();//当前经度
				
				Log.e("aab", "获取坐标 " + SetMerchantActivty.getApp(activity).curLat + " = app.curLat ;" + SetMerchantActivty.getApp(activity).curLng + " = app.curLng");
				
				// Only a strictly positive latitude and longitude go on; a fix such as latitude 0
				// or a western longitude is kept on the app but triggers no stop, save or request.
				if (SetMerchantActivty.getApp(activity).curLat > 0 && SetMerchantActivty.getApp(activity).curLng > 0) {
					if (null != activity.mLocationClient && activity.mLocationClient.isStarted()) {
						activity.mLocationClient.stop();
					}

					SharedPreferenceUtil.putInfoString(activity, "curLat", "" + SetMerchantActivty.getApp(activity).curLat);
					SharedPreferenceUtil.putInfoString(activity, "curLng", "" + SetMerchantActivty.getApp(activity).curLng);
					
					if (location.getAddrStr() != null) {
						SharedPreferenceUtil.putInfoString(activity, "address", "" + location.getAddrStr());
					}
					
					SetMerchantActivty.requestNearbyMerchants(activity);
				}
				
			} else {
				SetMerchantActivty.getMerchantList(activity).setVisibility(View.GONE);
				SetMerchantActivty.getTopLayout(activity).setVisibility(View.VISIBLE);
				SetMerchantActivty.getBottomLayout(activity).setVisibility(View.GONE);
				SetMerchantActivty.getNearbyLayout(activity).setVisibility(View.GONE);
			}
		}
	}
}
