// Stand-in for the Rong IM library (io.rong.imlib.model): one chat message.
package io.rong.imlib.model;

public class Message {

	public enum SentStatus {
		SENDING, FAILED, SENT
	}

	private Conversation.ConversationType conversationType;
	private String targetId;
	private int messageId;
	private String senderUserId;
	private MessageContent content;
	private SentStatus sentStatus;

	public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
		Message message = new Message();
		message.targetId = targetId;
		message.conversationType = type;
		message.content = content;
		return message;
	}

	public Conversation.ConversationType getConversationType() {
		return conversationType;
	}

	public String getTargetId() {
		return targetId;
	}

	/** 0 until the message is stored. */
	public int getMessageId() {
		return messageId;
	}

	public void setMessageId(int messageId) {
		this.messageId = messageId;
	}

	public String getSenderUserId() {
		return senderUserId;
	}

	public void setSenderUserId(String senderUserId) {
		this.senderUserId = senderUserId;
	}

	public MessageContent getContent() {
		return content;
	}

	public SentStatus getSentStatus() {
		return sentStatus;
	}

	public void setSentStatus(SentStatus sentStatus) {
		this.sentStatus = sentStatus;
	}
}
