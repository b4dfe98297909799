// Stand-in for the Rong IM library (io.rong.imlib): the message service RongIMClient talks to, kept in memory.
package io.rong.imlib;

import android.net.Uri;
import android.os.RemoteException;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * One user's conversations (newest first) and messages. The methods that declare RemoteException
 * keep the service's signatures; nothing here throws it.
 */
public class MessageStore {
	private final String userId;
	private final List<Conversation> conversations = new ArrayList<>();
	private final List<Message> messages = new ArrayList<>();
	private int lastId;

	MessageStore(String userId) {
		this.userId = userId;
	}

	public synchronized Conversation getConversation(int type, String targetId) throws RemoteException {
		return find(Conversation.ConversationType.valueOf(type), targetId);
	}

	/** Stores a message without sending it; one from another user counts as unread. */
	public Message insertMessage(Message message) throws RemoteException {
		synchronized (this) {
			Conversation conversation = store(message);
			if (!userId.equals(message.getSenderUserId())) {
				conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
			}
		}
		RongIMClient.notifyChanged();
		return message;
	}

	/** Stores the message as sent; there is no push, so pushContent and pushData go nowhere. */
	public Message sendMessage(Message message, String pushContent, String pushData, ILongSendMessageCallback callback) throws RemoteException {
		synchronized (this) {
			if (message.getSenderUserId() == null) {
				message.setSenderUserId(userId);
			}
			message.setSentStatus(Message.SentStatus.SENT);
			store(message);
		}
		RongIMClient.notifyChanged();
		if (callback != null) {
			callback.onComplete(message.getMessageId());
		}
		return message;
	}

	/** Status messages are given an id but not kept. */
	public Message sendStatusMessage(Message message, ILongCallback callback) throws RemoteException {
		synchronized (this) {
			message.setMessageId(++lastId);
		}
		if (callback != null) {
			callback.onComplete(message.getMessageId());
		}
		return message;
	}

	/** The "upload" keeps the local file: its file Uri is the remote address. */
	public void uploadMedia(Conversation conversation, String path, IUploadCallback callback) throws RemoteException {
		File file = path == null ? null : new File(path);
		if (file == null || !file.isFile()) {
			callback.onFailure(RongIMClient.ErrorCode.FILE_NOT_FOUND.getValue());
			return;
		}
		callback.onProgress(100);
		callback.onComplete(Uri.fromFile(file).toString());
	}

	/** Only file Uris can be fetched; the path of the file is reported. */
	public void downloadMedia(Conversation conversation, int mediaType, String url, IDownloadMediaCallback callback) throws RemoteException {
		Uri uri = url == null ? null : Uri.parse(url);
		if (uri == null || !"file".equals(uri.getScheme()) || !new File(uri.getPath()).isFile()) {
			callback.onFailure(RongIMClient.ErrorCode.FILE_NOT_FOUND.getValue());
			return;
		}
		callback.onProgress(100);
		callback.onComplete(uri.getPath());
	}

	/** Drops the discussion's conversation and messages. */
	public void quitDiscussion(String discussionId, IOperationCallback callback) throws RemoteException {
		synchronized (this) {
			conversations.remove(find(Conversation.ConversationType.DISCUSSION, discussionId));
			for (Iterator<Message> it = messages.iterator(); it.hasNext(); ) {
				Message message = it.next();
				if (message.getConversationType() == Conversation.ConversationType.DISCUSSION && message.getTargetId().equals(discussionId)) {
					it.remove();
				}
			}
		}
		RongIMClient.notifyChanged();
		callback.onComplete();
	}

	synchronized List<Conversation> getConversationList() {
		return new ArrayList<>(conversations);
	}

	/** The last count messages of a conversation, oldest first. */
	synchronized List<Message> getLatestMessages(Conversation.ConversationType type, String targetId, int count) {
		List<Message> result = new ArrayList<>();
		for (Message message : messages) {
			if (message.getConversationType() == type && message.getTargetId().equals(targetId)) {
				result.add(message);
			}
		}
		return new ArrayList<>(result.subList(Math.max(0, result.size() - count), result.size()));
	}

	/** The unread count before clearing, -1 when there is no such conversation. */
	synchronized int clearUnread(Conversation.ConversationType type, String targetId) {
		Conversation conversation = find(type, targetId);
		if (conversation == null) {
			return -1;
		}
		int unread = conversation.getUnreadMessageCount();
		conversation.setUnreadMessageCount(0);
		return unread;
	}

	synchronized boolean setSentStatus(int messageId, Message.SentStatus status) {
		for (Message message : messages) {
			if (message.getMessageId() == messageId) {
				message.setSentStatus(status);
				return true;
			}
		}
		return false;
	}

	/** Adds the message unless it is already kept, and moves its conversation to the top. */
	private Conversation store(Message message) {
		if (!messages.contains(message)) {
			message.setMessageId(++lastId);
			messages.add(message);
		}
		Conversation conversation = find(message.getConversationType(), message.getTargetId());
		if (conversation == null) {
			conversation = new Conversation(message.getConversationType(), message.getTargetId());
		}
		conversation.setLatestMessage(message);
		conversations.remove(conversation);
		conversations.add(0, conversation);
		return conversation;
	}

	private Conversation find(Conversation.ConversationType type, String targetId) {
		for (Conversation conversation : conversations) {
			if (conversation.getConversationType() == type && conversation.getTargetId().equals(targetId)) {
				return conversation;
			}
		}
		return null;
	}
}
