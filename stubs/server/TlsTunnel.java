// Stand-in for the app's server, its https side: a CONNECT proxy ending TLS in front of AppServer.
//
// It answers CONNECT, ends TLS with a certificate it makes for the host asked for (signed by its own
// CA, made at start) and passes the plain request on to AppServer. The app's JVM reaches it with
//   -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=<port> -Djavax.net.ssl.trustStore=<trustStore>
//   -Djavax.net.ssl.trustStorePassword=changeit
// (printed at start; the trust store holds only this CA).
package server;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class TlsTunnel {

	private static final char[] PASS = "changeit".toCharArray();
	public static int port;
	public static String trustStore;
	private static KeyPair ca;
	private static X509Certificate caCert;
	private static final Map<String, SSLContext> contexts = new HashMap<String, SSLContext>();

	private TlsTunnel() {
	}

	/** Makes the CA and its trust store file, then listens on a free port. */
	static void start(final int httpPort) throws Exception {
		ca = KeyPairGenerator.getInstance("EC").generateKeyPair();
		caCert = cert("stand-in CA", null, ca.getPublic());
		KeyStore ks = KeyStore.getInstance("PKCS12");
		ks.load(null, null);
		ks.setCertificateEntry("ca", caCert);
		File f = File.createTempFile("stand-in-ca", ".p12");
		f.deleteOnExit();
		try (OutputStream out = new FileOutputStream(f)) {
			ks.store(out, PASS);
		}
		trustStore = f.getPath();
		final ServerSocket ss = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		port = ss.getLocalPort();
		daemon(() -> {
			while (true) {
				Socket s = ss.accept();
				daemon(() -> tunnel(s, httpPort));
			}
		});
		System.out.println("[server] https: -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + port
				+ " -Djavax.net.ssl.trustStore=" + trustStore + " -Djavax.net.ssl.trustStorePassword=changeit");
	}

	private interface Task {
		void run() throws Exception;
	}

	private static void daemon(Task t) {
		Thread th = new Thread(() -> {
			try {
				t.run();
			} catch (Exception e) {
				// a closed connection ends its tunnel
			}
		}, "tls-tunnel");
		th.setDaemon(true);
		th.start();
	}

	/** CONNECT host:port, then TLS as that host, then the bytes both ways to the plain server. */
	private static void tunnel(Socket s, int httpPort) throws Exception {
		InputStream in = s.getInputStream();
		ByteArrayOutputStream head = new ByteArrayOutputStream();
		while (!head.toString("ISO-8859-1").endsWith("\r\n\r\n")) {
			int b = in.read();
			if (b < 0) {
				s.close();
				return;
			}
			head.write(b);
		}
		String[] line = head.toString("ISO-8859-1").split("\r\n")[0].split(" ");
		if (line.length < 2 || !line[0].equals("CONNECT")) {
			s.close();
			return;
		}
		String host = line[1].replaceAll(":\\d+$", "");
		s.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
		SSLSocket tls = (SSLSocket) context(host).getSocketFactory().createSocket(s, host, s.getPort(), true);
		tls.setUseClientMode(false);
		Socket plain = new Socket(InetAddress.getLoopbackAddress(), httpPort);
		daemon(() -> pipe(plain.getInputStream(), tls.getOutputStream(), tls, plain));
		pipe(tls.getInputStream(), plain.getOutputStream(), tls, plain);
	}

	private static void pipe(InputStream in, OutputStream out, Socket a, Socket b) throws IOException {
		try {
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
				out.flush();
			}
		} finally {
			a.close();
			b.close();
		}
	}

	private static synchronized SSLContext context(String host) throws Exception {
		SSLContext ctx = contexts.get(host);
		if (ctx == null) {
			KeyPair kp = KeyPairGenerator.getInstance("EC").generateKeyPair();
			KeyStore ks = KeyStore.getInstance("PKCS12");
			ks.load(null, null);
			ks.setKeyEntry("host", kp.getPrivate(), PASS, new Certificate[] { cert(host, caCert, kp.getPublic()), caCert });
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(ks, PASS);
			ctx = SSLContext.getInstance("TLS");
			ctx.init(kmf.getKeyManagers(), null, null);
			contexts.put(host, ctx);
		}
		return ctx;
	}

	/** An X.509 v3 certificate for cn, signed by the CA (self-signed when issuer is null). */
	private static X509Certificate cert(String cn, X509Certificate issuer, PublicKey key) throws Exception {
		byte[] alg = der(0x30, oid(1, 2, 840, 10045, 4, 3, 2)); // ecdsa-with-SHA256
		byte[] name = der(0x30, der(0x31, der(0x30, oid(2, 5, 4, 3), der(0x0c, cn.getBytes(StandardCharsets.UTF_8)))));
		// the host's certificate names it as subjectAltName dNSName; the CA's says it is a CA
		byte[] ext = issuer == null
				? der(0x30, oid(2, 5, 29, 19), der(0x04, der(0x30, der(0x01, new byte[] { (byte) 0xff }))))
				: der(0x30, oid(2, 5, 29, 17), der(0x04, der(0x30, der(0x82, cn.getBytes(StandardCharsets.US_ASCII)))));
		long now = System.currentTimeMillis();
		byte[] tbs = der(0x30, der(0xa0, der(0x02, new byte[] { 2 })), der(0x02, BigInteger.valueOf(System.nanoTime() & Long.MAX_VALUE).toByteArray()),
				alg, issuer == null ? name : issuer.getSubjectX500Principal().getEncoded(),
				der(0x30, time(now - 86400000L), time(now + 3650L * 86400000L)), name, key.getEncoded(), der(0xa3, der(0x30, ext)));
		Signature sig = Signature.getInstance("SHA256withECDSA");
		sig.initSign(ca.getPrivate());
		sig.update(tbs);
		byte[] s = sig.sign();
		byte[] bits = new byte[s.length + 1];
		System.arraycopy(s, 0, bits, 1, s.length);
		return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der(0x30, tbs, alg, der(0x03, bits))));
	}

	private static byte[] time(long t) {
		SimpleDateFormat f = new SimpleDateFormat("yyMMddHHmmss'Z'");
		f.setTimeZone(TimeZone.getTimeZone("UTC"));
		return der(0x17, f.format(new Date(t)).getBytes(StandardCharsets.US_ASCII));
	}

	private static byte[] oid(int... arcs) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(arcs[0] * 40 + arcs[1]);
		for (int i = 2; i < arcs.length; i++) {
			int v = arcs[i];
			int shift = 28;
			while (shift > 0 && (v >> shift) == 0) {
				shift -= 7;
			}
			for (; shift > 0; shift -= 7) {
				out.write(0x80 | ((v >> shift) & 0x7f));
			}
			out.write(v & 0x7f);
		}
		return der(0x06, out.toByteArray());
	}

	/** A DER element: tag, length, then the parts. */
	private static byte[] der(int tag, byte[]... parts) {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		for (byte[] p : parts) {
			body.write(p, 0, p.length);
		}
		int n = body.size();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(tag);
		if (n < 0x80) {
			out.write(n);
		} else if (n < 0x100) {
			out.write(0x81);
			out.write(n);
		} else {
			out.write(0x82);
			out.write(n >> 8);
			out.write(n & 0xff);
		}
		out.write(body.toByteArray(), 0, n);
		return out.toByteArray();
	}
}
