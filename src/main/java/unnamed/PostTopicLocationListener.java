/*
 * Takes location fixes, writes valid coordinates onto the application object, and logs them. When
 * a fix has positive latitude and longitude, it stops the location client and shows the fix's
 * address on the post screen.
 */
package unnamed;

import android.util.Log;

import com.baidu.location.BDLocation;

import wellaza.PostTopicActivity;
import wellaza.app.IMApplication.OnGetGpsData;

public class PostTopicLocationListener implements OnGetGpsData {

    final PostTopicActivity activity;

    public PostTopicLocationListener(final PostTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetData(BDLocation location) {
        // Double.MIN_VALUE marks a missing coordinate; a null fix or one with that value is
        // dropped and leaves the earlier app coordinates as they were.
        if (location != null && location.getLatitude() != Double.MIN_VALUE
                && location.getLongitude() != Double.MIN_VALUE) {
            PostTopicActivity.getApp(activity).curLat = location.getLatitude();
            PostTopicActivity.getApp(activity).curLng = location
                    .getLongitude();

            Log.e("aab", "获取坐标 "
                    + PostTopicActivity.getApp(activity).curLat
                    + " = app.curLat ;"
                    + PostTopicActivity.getApp(activity).curLng
                    + " = app.curLng");
            // A fix with a zero or negative latitude or longitude is stored, but the client keeps
            // running and the address text is not set.
            if (PostTopicActivity.getApp(activity).curLat > 0
                    && PostTopicActivity.getApp(activity).curLng > 0) {
                // Stops only a client that exists and has started, so later callbacks do not call
                // stop() on a client that is already stopped or null.
                if (activity.mLocationClient != null
                        && activity.mLocationClient.isStarted()) {
                    activity.mLocationClient.stop();
                }
                PostTopicActivity.getLocationView(activity).setText(
                        location.getAddrStr());
            }
        }
    }

}
