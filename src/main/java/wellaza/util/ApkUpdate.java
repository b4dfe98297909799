package wellaza.util;

import android.content.Context;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.network.Network;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.response.Response;

import wellaza.bean.UpdateResp;
import wellaza.controller.LiteHttpInstance;
import wellaza.service.UpdateService;

import java.io.File;

/**
 * Asks the server for a newer version and tells the caller what to do through
 * UpdateClickEvent.eventType(type, url, info):
 * 0 no newer version (or no answer); 1 a newer version is downloaded, offer to install it (url is
 * the file, info the release notes); 2 a newer version is still downloading or there is no Wi-Fi;
 * 3 as 1, but the version must be installed; 4 download the newer version (url) in the background
 * (info is its version).
 */
public class ApkUpdate {

	public interface UpdateClickEvent {
		void eventType(int type, String url, String info);
	}

	private final Context context;
	private final UpdateClickEvent event;

	/** The inflater is not needed: the caller builds its own dialogs. */
	public ApkUpdate(Context context, UpdateClickEvent event, LayoutInflater inflater) {
		this.context = context;
		this.event = event;
	}

	public void isUpdate() {
		// Sends the installed version name; the app id in the query is fixed.
		String url = XiaoMeiApi.CHECKVERSION + "/version/" + Common.getVersionName(context) + "/platform/Android/app_id/10003";
		LiteHttpInstance.getInstance(context).executeAsync(new StringRequest(url).setHttpListener(new HttpListener<String>() {
			@Override
			public void onSuccess(String data, Response<String> response) {
				UpdateResp resp = null;
				try {
					resp = new Gson().fromJson(data, UpdateResp.class);
				} catch (Exception e) {
					// an unreadable answer counts as no newer version
				}
				// A null result from an unreadable answer makes decide report 0.
				decide(resp);
			}

			@Override
			public void onFailure(Exception e, Response<String> response) {
				// A failed request is reported the same as no newer version.
				event.eventType(0, null, null);
			}
		}));
	}

	private void decide(UpdateResp resp) {
		// Only a strictly higher version number counts as newer.
		if (resp == null || resp.list == null || resp.list.version == null
				|| versionNumber(resp.list.version) <= versionNumber(Common.getVersionName(context))) {
			event.eventType(0, null, null);
			return;
		}
		File apk = UpdateService.apkFile(resp.list.version);
		String notes = Common.newLine(resp.list.whatsnew);
		// A file of exactly the expected size counts as fully downloaded. A file of another size
		// gives 2 and is not downloaded again here.
		if (apk.exists() && apk.length() == resp.list.size) {
			// is_suport "0" means the version must be installed, so type 3.
			event.eventType("0".equals(resp.list.is_suport) ? 3 : 1, "file://" + apk.getAbsolutePath(), notes);
		} else if (!apk.exists() && Network.isWifiAvailable(context)) {
			event.eventType(4, resp.list.url, resp.list.version);
		} else {
			event.eventType(2, null, null);
		}
	}

	/** "4.1.0" -> 410, as the settings screen compares versions. */
	private static int versionNumber(String version) {
		try {
			// Dots are dropped, so "4.1.0" gives 410. Any version that is not just digits and dots
			// gives 0.
			return Integer.valueOf(version.replace(".", ""));
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
