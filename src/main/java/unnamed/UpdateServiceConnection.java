/*
 * When bound to the update service, stores its binder on the splash activity and immediately asks
 * it for the download count; disconnection is ignored.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import wellaza.SplashActivity;
import wellaza.service.UpdateService;

public class UpdateServiceConnection implements ServiceConnection {

	final SplashActivity activity;

	public UpdateServiceConnection(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onServiceConnected(ComponentName arg0, IBinder arg1) {
		// 打开Service连接，获取状态
		SplashActivity.setDownloadBinder(activity, (UpdateService.MyBinder) arg1);
		// The cast requires the service to return an UpdateService.MyBinder; any other binder
		// throws ClassCastException.
		SplashActivity.getDownloadBinder(activity).getDownloadCount();
	}

	@Override
	public void onServiceDisconnected(ComponentName arg0) {

	}

}
