// Stand-in for the Rong IM library (io.rong.imlib): chat client over an in-memory message store; no chat server.
package io.rong.imlib;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import unnamed.ImageMessageSendCallback;
import unnamed.ImageSendCallback;
import unnamed.ImageUploadCallback;
import unnamed.InsertMessageTask;
import unnamed.SendMessageTask;
import unnamed.UploadMediaTask;

public class RongIMClient {

	/** The one client. */
	public static RongIMClient l;

	/** The message service; null until connected. */
	public MessageStore g;

	private String userId;
	private final Map<String, MessageStore> stores = new HashMap<>();
	private static final DataSetObservable changes = new DataSetObservable();

	public static synchronized RongIMClient getInstance() {
		if (l == null) {
			l = new RongIMClient();
		}
		return l;
	}

	/** The connected user's id. */
	public static String l(RongIMClient client) {
		return client.userId;
	}

	/**
	 * There is no server to resolve a token, so a non-empty token is taken as the user's id and
	 * reported to onSuccess; each user keeps their own conversations.
	 */
	public static RongIMClient connect(String token, final ConnectCallback callback) {
		RongIMClient client = getInstance();
		if (TextUtils.isEmpty(token)) {
			if (callback != null) {
				runOnMain(() -> callback.onTokenIncorrect());
			}
			return client;
		}
		synchronized (client) {
			client.userId = token;
			client.g = client.stores.get(token);
			if (client.g == null) {
				client.g = new MessageStore(token);
				client.stores.put(token, client.g);
			}
		}
		notifyChanged();
		if (callback != null) {
			callback.onCallback(token);
		}
		return client;
	}

	/** Conversations newest first; empty when not connected. */
	public List<Conversation> getConversationList() {
		MessageStore store = g;
		return store == null ? new ArrayList<Conversation>() : store.getConversationList();
	}

	public List<Message> getLatestMessages(Conversation.ConversationType type, String targetId, int count) {
		MessageStore store = g;
		return store == null ? new ArrayList<Message>() : store.getLatestMessages(type, targetId, count);
	}

	public boolean clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
		MessageStore store = g;
		int unread = store == null ? -1 : store.clearUnread(type, targetId);
		if (unread > 0) {
			notifyChanged();
		}
		return unread >= 0;
	}

	public void setMessageSentStatus(int messageId, Message.SentStatus status, ResultCallback<Boolean> callback) {
		MessageStore store = g;
		if (store == null) {
			if (callback != null) {
				callback.onFail(ErrorCode.IPC_DISCONNECT);
			}
			return;
		}
		boolean found = store.setSentStatus(messageId, status);
		notifyChanged();
		if (callback != null) {
			callback.onCallback(found);
		}
	}

	/*
	 * insertMessage, sendMessage and uploadMedia run the first commit's tasks (unnamed/) on the
	 * calling thread; the tasks talk to the store g.
	 */

	/** Stores a message from senderUserId (the current user when empty) without sending it. */
	public void insertMessage(Conversation.ConversationType type, String targetId, String senderUserId, MessageContent content, ResultCallback<Message> callback) {
		new InsertMessageTask(this, targetId, type, content, senderUserId, callback).run();
	}

	/**
	 * Stores the message in its conversation, which moves to the top. callback gets the message id,
	 * resultCallback the stored message.
	 */
	public void sendMessage(Message message, String pushContent, String pushData, SendMessageCallback callback, ResultCallback<Message> resultCallback) {
		new SendMessageTask(this, callback, message, pushContent, pushData, resultCallback).run();
	}

	/**
	 * Stores the image message, uploads its picture, then sends it; callback hears of the stored
	 * message, the upload's progress and the outcome.
	 */
	public void sendImageMessage(Message message, String pushContent, String pushData, SendImageMessageCallback callback) {
		ResultCallback.Result<Message> result = new ResultCallback.Result<Message>();
		UploadMediaCallback upload = new ImageUploadCallback(this, callback, pushContent, pushData, new ImageSendCallback(this, result, callback), result);
		insertMessage(message.getConversationType(), message.getTargetId(), null, message.getContent(), new ImageMessageSendCallback(this, result, callback, upload));
	}

	/**
	 * "Uploads" the local file of the message's ImageMessage; a message with no such file fails
	 * with FILE_NOT_FOUND.
	 */
	public void uploadMedia(Message message, UploadMediaCallback callback) {
		MessageStore store = g;
		ImageMessage image = message.getContent() instanceof ImageMessage ? (ImageMessage) message.getContent() : null;
		if (store == null || image == null || image.getLocalUri() == null) {
			if (callback != null) {
				callback.a(message, store == null ? ErrorCode.IPC_DISCONNECT : ErrorCode.FILE_NOT_FOUND);
			}
			return;
		}
		new UploadMediaTask(this, callback, message, null, image.getLocalUri(), image).run();
	}

	/** Observers hear on the main thread after conversations or messages change. */
	public void registerObserver(DataSetObserver observer) {
		changes.registerObserver(observer);
	}

	public void unregisterObserver(DataSetObserver observer) {
		changes.unregisterObserver(observer);
	}

	static void notifyChanged() {
		runOnMain(() -> changes.notifyChanged());
	}

	/** Runs at once on the main thread, else posts to it. */
	static void runOnMain(Runnable task) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			task.run();
		} else {
			new Handler(Looper.getMainLooper()).post(task);
		}
	}

	public enum ErrorCode {
		UNKNOWN(-1), IPC_DISCONNECT(-2), FILE_NOT_FOUND(-3);

		private final int value;

		ErrorCode(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		public static ErrorCode valueOf(int value) {
			for (ErrorCode code : values()) {
				if (code.value == value) {
					return code;
				}
			}
			return UNKNOWN;
		}
	}

	public enum MediaType {
		IMAGE, AUDIO, FILE;

		public int getValue() {
			return ordinal() + 1;
		}
	}

	/** onSuccess and onError run on the main thread. */
	public static abstract class ResultCallback<T> {

		/** Holds a value handed between callbacks. */
		public static class Result<T> {
			public T t;
		}

		public abstract void onSuccess(T t);

		public abstract void onError(ErrorCode errorCode);

		public void onCallback(final T t) {
			runOnMain(() -> onSuccess(t));
		}

		public void onFail(final ErrorCode errorCode) {
			runOnMain(() -> onError(errorCode));
		}
	}

	/** onSuccess gets the user id. */
	public static abstract class ConnectCallback extends ResultCallback<String> {
		public abstract void onTokenIncorrect();
	}

	/** onSuccess gets the message id (an Integer). */
	public static abstract class SendMessageCallback<T> extends ResultCallback<T> {
		public abstract void onError(Integer messageId, ErrorCode errorCode);

		@Override
		public void onError(ErrorCode errorCode) {
			onError(null, errorCode);
		}

		public void onFail(final Integer messageId, final ErrorCode errorCode) {
			runOnMain(() -> onError(messageId, errorCode));
		}
	}

	public static abstract class OperationCallback {
		public abstract void onSuccess();

		public abstract void onError(ErrorCode errorCode);

		public void onCallback() {
			runOnMain(() -> onSuccess());
		}

		public void onFail(final ErrorCode errorCode) {
			runOnMain(() -> onError(errorCode));
		}

		public void onFail(int errorCode) {
			onFail(ErrorCode.valueOf(errorCode));
		}
	}

	/** onSuccess gets the message whose image was uploaded. a() reports progress and errors. */
	public static abstract class UploadMediaCallback<T> extends ResultCallback<T> {
		public abstract void onProgress(Message message, int progress);

		public abstract void onError(Message message, ErrorCode errorCode);

		@Override
		public void onError(ErrorCode errorCode) {
			onError(null, errorCode);
		}

		public void a(final Message message, final int progress) {
			runOnMain(() -> onProgress(message, progress));
		}

		public void a(final Message message, final ErrorCode errorCode) {
			runOnMain(() -> onError(message, errorCode));
		}
	}

	/** onSuccess gets the local path of the media. */
	public static abstract class DownloadMediaCallback extends ResultCallback<String> {
		public abstract void onProgress(int progress);

		public void a(final int progress) {
			runOnMain(() -> onProgress(progress));
		}
	}

	/** a(message) reports the stored message, then progress, then the outcome. */
	public static abstract class SendImageMessageCallback extends UploadMediaCallback<Message> {
		public abstract void onAttached(Message message);

		public void a(final Message message) {
			runOnMain(() -> onAttached(message));
		}
	}

	/** The caller uploads the image itself and reports through the listener. */
	public static abstract class SendImageMessageWithUploadListenerCallback extends ResultCallback<Message> {
		public abstract void onAttached(Message message, uploadImageStatusListener listener);

		public void a(final Message message, final uploadImageStatusListener listener) {
			runOnMain(() -> onAttached(message, listener));
		}
	}

	/**
	 * Handed to SendImageMessageWithUploadListenerCallback.onAttached; nothing reads what it is made
	 * with, so it keeps none of it.
	 */
	public static class uploadImageStatusListener {
		public uploadImageStatusListener(RongIMClient client, Message message, String pushContent, String pushData, SendImageMessageWithUploadListenerCallback callback) {
		}
	}
}
