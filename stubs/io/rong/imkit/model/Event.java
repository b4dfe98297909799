// Stand-in for the Rong IM library (io.rong.imkit.model): events the kit posts on its event bus.
package io.rong.imkit.model;

public class Event {

	/** Posted when no info could be found for a user. */
	public static class NotificationUserInfoEvent {
		private final String key;

		private NotificationUserInfoEvent(String key) {
			this.key = key;
		}

		public static NotificationUserInfoEvent obtain(String userId) {
			return new NotificationUserInfoEvent(userId);
		}

		public String getKey() {
			return key;
		}
	}
}
