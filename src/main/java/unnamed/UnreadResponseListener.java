package unnamed;

import android.util.Log;

import com.google.gson.Gson;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;

import wellaza.SplashActivity;
import wellaza.bean.UnreadResp;

public class UnreadResponseListener extends HttpListener<String> {

	final SplashActivity activity;

	public UnreadResponseListener(SplashActivity activity) {
		this.activity = activity;
	}

	/**
	 * Delegates to parseUnreadResponse, which itself calls super.onSuccess.
	 */
	@Override
	public void onSuccess(String t, Response<String> r) {
		parseUnreadResponse(t, r);
	}

	public void parseUnreadResponse(String t, Response<String> r) {
		super.onSuccess(t, r);
		// A parsed response replaces the cached unread data; a null result clears it.
		UnreadResp resp = new Gson().fromJson(t, UnreadResp.class);
		if (resp != null) {
			SplashActivity.getCache(activity).put("unread_resp", resp);
			// The cache write happens before this log line reads list.
			Log.e("aab", "unreadResp.list.market = " + resp.list.market);
		} else {
			SplashActivity.getCache(activity).remove("unread_resp");
		}
	}

}
