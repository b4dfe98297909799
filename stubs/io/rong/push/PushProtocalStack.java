// Stand-in for the Rong IM library (io.rong.push): the push protocol's messages and the stream a client reads them from.
package io.rong.push;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

public class PushProtocalStack {

	public static class Message {
		public enum Type {
			CONNECT, CONNACK, PUBLISH, PINGREQ, PINGRESP, DISCONNECT
		}

		private final Type type;

		public Message(Type type) {
			this.type = type;
		}

		public Type getType() {
			return type;
		}
	}

	public static class ConnAckMessage extends Message {
		public enum ConnectionStatus {
			ACCEPTED, UNACCEPTABLE_PROTOCOL_VERSION, IDENTIFIER_REJECTED, SERVER_UNAVAILABLE, BAD_USERNAME_OR_PASSWORD, NOT_AUTHORIZED, REDIRECT
		}

		private final ConnectionStatus status;

		public ConnAckMessage(ConnectionStatus status) {
			super(Type.CONNACK);
			this.status = status;
		}

		public ConnectionStatus getStatus() {
			return status;
		}
	}

	public static class PublishMessage extends Message {
		private final String data;

		public PublishMessage(String data) {
			super(Type.PUBLISH);
			this.data = data;
		}

		public String getDataAsString() {
			return data;
		}
	}

	/** Only its status names are used; no disconnect message is ever made. */
	public static class DisconnectMessage {
		public enum DisconnectionStatus {
			RECONNECT, OTHER_DEVICE_LOGIN, CLOSURE
		}
	}

	/** What the server sends a client, in order; once closed, reading fails. */
	public static class MessageInputStream {
		private static final Message CLOSED = new Message(Message.Type.DISCONNECT);
		private final LinkedBlockingQueue<Message> queue = new LinkedBlockingQueue<Message>();
		private volatile boolean closed;

		void put(Message message) {
			if (!closed) {
				queue.add(message);
			}
		}

		void close() {
			closed = true;
			queue.add(CLOSED);
		}

		/** Waits for the next message. */
		public Message readMessage() throws IOException {
			try {
				Message message = closed ? CLOSED : queue.take();
				if (message == CLOSED) {
					throw new IOException("connection closed");
				}
				return message;
			} catch (InterruptedException e) {
				throw new IOException(e);
			}
		}
	}
}
