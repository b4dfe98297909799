package wellaza.event;

import android.content.Context;

import wellaza.provider.DemoContext;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * The app's side of the chat library: after connecting, the chat screens ask it for the users
 * they show (known through DemoContext).
 */
public class RongCloudEvent implements RongIM.UserInfoProvider {

	private static final String TAG = "RongCloudEvent";

	private static RongCloudEvent instance;

	/**
	 * Creates the single instance on the first call only; context is not used.
	 */
	public static void init(Context context) {
		if (instance == null) {
			instance = new RongCloudEvent();
		}
	}

	/** Null until init. */
	public static RongCloudEvent getInstance() {
		return instance;
	}

	public static String getTag() {
		return TAG;
	}

	/** Called once connected: registers this as the source of the chat users' names and portraits. */
	public void setOtherListener() {
		// The true flag asks the chat library to cache the user info this returns.
		RongIM.getInstance().setUserInfoProvider(this, true);
	}

	@Override
	public UserInfo getUserInfo(String userId) {
		// Null when DemoContext has not been initialised or the user is unknown.
		return DemoContext.getInstance() == null ? null : DemoContext.getInstance().getUserInfoById(userId);
	}
}
