package wellaza.app;

import android.app.Application;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import unnamed.AppInitRunnable;

/**
 * The application: one location client for the screens that locate the user, the image loader,
 * and the chat, event and sharing libraries (AppInitRunnable).
 */
public class IMApplication extends Application {

	/** Receives each location result of mLocationClient. */
	public interface OnGetGpsData {
		void onGetData(BDLocation bdLocation);
	}

	public LocationClient mLocationClient;
	public double curLat;
	public double curLng;
	private OnGetGpsData onGetGpsData;

	@Override
	public void onCreate() {
		super.onCreate();
		// LIFO loads the most recently requested image first; only one size per uri is kept in
		// memory.
		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
				.threadPriority(Thread.NORM_PRIORITY - 1).denyCacheImageMultipleSizesInMemory()
				.tasksProcessingOrder(QueueProcessingType.LIFO).build());
		mLocationClient = new LocationClient(this);
		// A single listener forwards to whichever screen is set now; results that arrive while
		// none is set are dropped.
		mLocationClient.registerLocationListener(new BDLocationListener() {
			@Override
			public void onReceiveLocation(BDLocation location) {
				if (onGetGpsData != null) {
					onGetGpsData.onGetData(location);
				}
			}
		});
		// This runs synchronously on the main thread, after the image loader is set up.
		new AppInitRunnable(this).run();
	}

	/** The screen now locating the user; it replaces the one before. */
	public void setOnGetGpsData(OnGetGpsData onGetGpsData) {
		// Passing null stops the forwarding.
		this.onGetGpsData = onGetGpsData;
	}
}
