// Stand-in for the Rong IM library (io.rong.imkit.model): a conversation as the list shows it.
package io.rong.imkit.model;

import android.net.Uri;

import io.rong.imkit.RongContext;
import io.rong.imlib.model.Conversation;

public class UIConversation {

	/** The stand-in has no do-not-disturb, so every unread message is counted. */
	public enum UnreadRemindType {
		REMIND_WITH_COUNTING
	}

	private final Conversation.ConversationType conversationType;
	private final String targetId;
	private final String title;
	private final Uri iconUrl;
	private final int unreadMessageCount;
	private final String content;

	private UIConversation(Conversation conversation) {
		RongContext context = RongContext.getInstance();
		conversationType = conversation.getConversationType();
		targetId = conversation.getTargetId();
		title = context.getConversationTitle(conversationType, targetId);
		iconUrl = context.getConversationPortrait(conversationType, targetId);
		unreadMessageCount = conversation.getUnreadMessageCount();
		content = RongContext.summaryOf(conversation.getLatestMessage());
	}

	private UIConversation(String targetId, String title) {
		conversationType = Conversation.ConversationType.SYSTEM;
		this.targetId = targetId;
		this.title = title;
		iconUrl = null;
		unreadMessageCount = 0;
		content = "";
	}

	public static UIConversation obtain(Conversation conversation) {
		return new UIConversation(conversation);
	}

	/** A row of the app's own that is no conversation of the client (a SYSTEM row with this title). */
	public static UIConversation obtain(String targetId, String title) {
		return new UIConversation(targetId, title);
	}

	public Conversation.ConversationType getConversationType() {
		return conversationType;
	}

	public String getConversationTargetId() {
		return targetId;
	}

	public String getUIConversationTitle() {
		return title;
	}

	/** The portrait of a private chat's user, else null. */
	public Uri getIconUrl() {
		return iconUrl;
	}

	public int getUnReadMessageCount() {
		return unreadMessageCount;
	}

	public UnreadRemindType getUnReadType() {
		return UnreadRemindType.REMIND_WITH_COUNTING;
	}

	/** The stand-in pins no conversation to the top. */
	public boolean isTop() {
		return false;
	}

	public String getConversationContent() {
		return content;
	}
}
