// Stand-in for the Baidu location SDK (com.baidu.location): reports what Android's LocationManager knows.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Each result is the newest last known location of the enabled providers, delivered to the
 * registered listeners on the main thread; with no fix the result has no coordinates. Coordinates
 * are passed on as the device gives them (no conversion to the option's coordinate type).
 */
public class LocationClient {

	private final Context context;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();
	private boolean started;

	private final Runnable scan = new Runnable() {
		@Override
		public void run() {
			if (!started) {
				return;
			}
			deliver();
			if (started && option.scanSpan >= 1000) {
				mainHandler.postDelayed(this, option.scanSpan);
			}
		}
	};

	public LocationClient(Context context) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	public void registerLocationListener(BDLocationListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option == null ? new LocationClientOption() : option;
	}

	public void start() {
		if (started) {
			return;
		}
		started = true;
		mainHandler.post(scan);
	}

	public void stop() {
		started = false;
		mainHandler.removeCallbacks(scan);
	}

	public boolean isStarted() {
		return started;
	}

	private void deliver() {
		BDLocation result = locate();
		for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
			listener.onReceiveLocation(result);
		}
	}

	private BDLocation locate() {
		BDLocation result = new BDLocation();
		Location best = null;
		LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (lm != null) {
			for (String provider : lm.getProviders(true)) {
				try {
					Location l = lm.getLastKnownLocation(provider);
					if (l != null && (best == null || l.getTime() > best.getTime())) {
						best = l;
					}
				} catch (SecurityException e) {
					// no permission for this provider
				}
			}
		}
		if (best == null) {
			return result;
		}
		result.setLatitude(best.getLatitude());
		result.setLongitude(best.getLongitude());
		if (option.isNeedAddress && Geocoder.isPresent()) {
			try {
				List<Address> found = new Geocoder(context).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
				if (found != null && !found.isEmpty()) {
					result.setAddrStr(addressText(found.get(0)));
				}
			} catch (Exception e) {
				// no address for this fix
			}
		}
		return result;
	}

	private static String addressText(Address a) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
			if (a.getAddressLine(i) != null) {
				sb.append(a.getAddressLine(i));
			}
		}
		return sb.length() > 0 ? sb.toString() : null;
	}
}
