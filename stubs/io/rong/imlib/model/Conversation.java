// Stand-in for the Rong IM library (io.rong.imlib.model): one conversation kept in memory.
package io.rong.imlib.model;

import java.util.Locale;

public class Conversation {

	public enum ConversationType {
		PRIVATE, DISCUSSION, GROUP, SYSTEM;

		public int getValue() {
			return ordinal() + 1;
		}

		/** Lower-case name, as used in conversation Uris. */
		public String getName() {
			return name().toLowerCase(Locale.US);
		}

		public static ConversationType valueOf(int value) {
			for (ConversationType type : values()) {
				if (type.getValue() == value) {
					return type;
				}
			}
			return null;
		}
	}

	private final ConversationType conversationType;
	private final String targetId;
	private int unreadMessageCount;
	private MessageContent latestMessage;

	public Conversation(ConversationType conversationType, String targetId) {
		this.conversationType = conversationType;
		this.targetId = targetId;
	}

	public ConversationType getConversationType() {
		return conversationType;
	}

	public String getTargetId() {
		return targetId;
	}

	public int getUnreadMessageCount() {
		return unreadMessageCount;
	}

	public void setUnreadMessageCount(int unreadMessageCount) {
		this.unreadMessageCount = unreadMessageCount;
	}

	public MessageContent getLatestMessage() {
		return latestMessage;
	}

	public void setLatestMessage(Message message) {
		latestMessage = message.getContent();
	}
}
