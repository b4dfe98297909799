// Stand-in for the Rong IM library (io.rong.push): the push client. Its push server is in this process: a connect is
// accepted, a ping answered, and publish() sends a message to every connected client; no network is used.
package io.rong.push;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.MessageTypeSwitchMap;
import unnamed.PushMessageReader;

public class PushClient {

	/** The address the stand-in's navigation gives out (host:port); it is never resolved. */
	public static final String ADDRESS = "push-server:1";

	private static final List<PushClient> connected = new CopyOnWriteArrayList<PushClient>();

	public interface ClientListener {
		void messageArrived(PushProtocalStack.PublishMessage message);
	}

	public interface ConnectStatusCallback {
		void onConnected(PushProtocalStack.ConnAckMessage message);

		void onDisconnected(IOException exception);
	}

	public interface PingSuccessListener {
		void onSuccess();

		void onFailure();
	}

	private final ClientListener clientListener;
	private final PingSuccessListener pingListener;
	private ConnectStatusCallback statusCallback;
	private PushProtocalStack.MessageInputStream in;

	public PushClient(String deviceId, String protocolVersion, String token, String phoneInfo, ClientListener clientListener, PingSuccessListener pingListener) {
		this.clientListener = clientListener;
		this.pingListener = pingListener;
	}

	/** Connects; the server's CONNACK arrives through the reader thread. */
	public void a(String host, int port, ConnectStatusCallback callback) throws IOException {
		if (!ADDRESS.equals(host + ":" + port)) {
			throw new IOException("no push server at " + host + ":" + port);
		}
		statusCallback = callback;
		in = new PushProtocalStack.MessageInputStream();
		in.put(new PushProtocalStack.ConnAckMessage(PushProtocalStack.ConnAckMessage.ConnectionStatus.ACCEPTED));
		connected.add(this);
		Thread reader = new PushMessageReader(this, null);
		reader.setDaemon(true);
		reader.start();
	}

	/** Ping; the server answers PINGRESP. */
	public void a() throws IOException {
		if (in == null || !connected.contains(this)) {
			throw new IOException("not connected");
		}
		in.put(new PushProtocalStack.Message(PushProtocalStack.Message.Type.PINGRESP));
	}

	/** Disconnects; the reader then reports onDisconnected. */
	public void b() {
		connected.remove(this);
		if (in != null) {
			in.close();
		}
	}

	public static PushProtocalStack.MessageInputStream a(PushClient client) {
		return client.in;
	}

	/** Hands a message read from the server to the listener for its type. */
	public static void a(PushClient client, PushProtocalStack.Message message) {
		switch (MessageTypeSwitchMap.$SwitchMap$io$rong$push$PushProtocalStack$Message$Type[message.getType().ordinal()]) {
		case 1:
			client.statusCallback.onConnected((PushProtocalStack.ConnAckMessage) message);
			break;
		case 2:
			client.pingListener.onSuccess();
			break;
		case 3:
			client.clientListener.messageArrived((PushProtocalStack.PublishMessage) message);
			break;
		default:
			break;
		}
	}

	public static ConnectStatusCallback b(PushClient client) {
		return client.statusCallback;
	}

	/** The push server's side: sends json (the push JSON the service parses) to every connected client. */
	public static void publish(String json) {
		for (PushClient client : connected) {
			client.in.put(new PushProtocalStack.PublishMessage(json));
		}
	}
}
