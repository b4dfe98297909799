package wellaza.provider;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.model.UserInfo;

/**
 * The chat users the app knows (id, name, portrait); kept for the app's run.
 */
public class DemoContext {

	private static DemoContext instance;

	/**
	 * Only touched inside synchronized methods, so this object's lock guards it.
	 */
	private final Map<String, UserInfo> userInfos = new HashMap<String, UserInfo>();

	/**
	 * Creates the instance on the first call only; context is not used.
	 */
	public static void init(Context context) {
		if (instance == null) {
			instance = new DemoContext();
		}
	}

	/** Null until init. */
	public static DemoContext getInstance() {
		return instance;
	}

	public synchronized boolean hasUserId(String userId) {
		return userInfos.containsKey(userId);
	}

	public synchronized UserInfo getUserInfoById(String userId) {
		return userInfos.get(userId);
	}

	/**
	 * flag is not stored. A user with the same id replaces the earlier one, and userInfo must not
	 * be null.
	 */
	public synchronized void insertOrReplaceUserInfo(UserInfo userInfo, String flag) {
		userInfos.put(userInfo.getUserId(), userInfo);
	}

	/** The flag marks a user the app may talk to; nothing reads it. */
	public synchronized void updateUserInfos(String userId, String flag) {
	}
}
