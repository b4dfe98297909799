// Stand-in for the Rong IM library (io.rong.imkit.model): events the kit posts on its event bus.
package io.rong.imkit.model;

public class Event {

	/**
	 * Posted when no info could be found for a user; nothing subscribes to it, so it keeps no user
	 * id.
	 */
	public static class NotificationUserInfoEvent {
		private NotificationUserInfoEvent() {
		}

		public static NotificationUserInfoEvent obtain(String userId) {
			return new NotificationUserInfoEvent();
		}
	}
}
