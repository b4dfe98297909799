// Stand-in for the app's server: a small HTTP server answering the app's API by path, whatever the host.
//
// Every URL in the app names an example host
// (wellaza/util/XiaoMeiApi.java and literal URLs in the screens). The app is pointed at this server
// as its HTTP proxy, so each request arrives in proxy form and is answered by its path alone:
//   -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT
// and https URLs through TlsTunnel, whose settings are printed at start.
// Start it alone from the project root (after the Maven build, or javac into any folder):
//   java -cp target/classes server.AppServer [port]        (port 8089 when none is given)
// State is kept in memory, starting from stubs/server/seed.txt (see Store for the line format;
// -Dserver.seed=FILE reads another). Check codes sent by Sendmessage/* are printed to stdout.
//
// Routes: each area class (UserRoutes, CircleRoutes, DiscoverRoutes, MessageRoutes) registers
// "Controller/action" paths with route(path, params -> json). A request's parameters come from the
// query string, a urlencoded or multipart body (an uploaded file is kept and its parameter becomes
// its URL) and the /key/value pairs after the route in the path. Paths no route takes: images
// (.png/.jpg/.jpeg/.gif or under /img/) get the uploaded file or a generated PNG, .apk paths a
// small file body, anything else {"success":0,"error":"unknown api"}.
package server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class AppServer {

	/** Body of every .apk download; UserV1/checkUpdate reports its size. */
	public static final byte[] APK = "PK-stand-in-apk".getBytes(StandardCharsets.US_ASCII);
	/** Routes asked for over plain http: only the http proxy's requests name their scheme. */
	public static final Set<String> cleartext = ConcurrentHashMap.newKeySet();
	private static final Map<String, Function<Map<String, String>, String>> routes = new HashMap<String, Function<Map<String, String>, String>>();

	private AppServer() {
	}

	/** Registers a route: path is "Controller/action" as the app writes it (matched case-insensitively). */
	public static void route(String path, Function<Map<String, String>, String> answer) {
		routes.put(path.toLowerCase(), answer);
	}

	/** Runs f with the user named by p's user_id, or answers the unknown-user error. */
	public static String withUser(Map<String, String> p, Function<Map<String, Object>, String> f) {
		return withUser(p.get("user_id"), f);
	}

	/** Runs f with the user of this id, or answers the unknown-user error. */
	public static String withUser(String id, Function<Map<String, Object>, String> f) {
		Map<String, Object> u = Store.get("user", id);
		return u == null ? Json.fail(0, "用户不存在，请重新登录") : f.apply(u);
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.awt.headless", "true");
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
		Store.load();
		UserRoutes.register();
		CircleRoutes.register();
		TopicRoutes.register();
		DiscoverRoutes.register();
		MessageRoutes.register();
		FriendRoutes.register();
		ProfileRoutes.register();
		ResumeRoutes.register();
		JobRoutes.register();
		RewardRoutes.register();
		SettingRoutes.register();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", AppServer::handle);
		server.setExecutor(Executors.newFixedThreadPool(4));
		server.start();
		System.out.println("[server] listening on 127.0.0.1:" + port);
		TlsTunnel.start(port);
	}

	private static void handle(HttpExchange ex) throws IOException {
		try {
			String[] seg = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "").split("/+");
			Map<String, String> p = new LinkedHashMap<String, String>();
			parseUrlencoded(ex.getRequestURI().getRawQuery(), p);
			byte[] body = ex.getRequestBody().readAllBytes();
			String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
			// Find the route: the first start segment with the longest match; the rest is /key/value.
			for (int i = 0; i < seg.length; i++) {
				for (int j = seg.length; j > i; j--) {
					String route = String.join("/", java.util.Arrays.copyOfRange(seg, i, j));
					Function<Map<String, String>, String> f = routes.get(route.toLowerCase());
					if (f == null) {
						continue;
					}
					if (ex.getRequestURI().isAbsolute()) {
						cleartext.add(route);
					}
					for (int k = j; k < seg.length; k += 2) {
						p.put(decode(seg[k]), k + 1 < seg.length ? decode(seg[k + 1]) : "");
					}
					synchronized (Store.class) {
						if (type.startsWith("multipart/form-data")) {
							parseMultipart(body, type, p);
						} else if (type.startsWith("application/x-www-form-urlencoded")) {
							parseUrlencoded(new String(body, StandardCharsets.UTF_8), p);
						}
						System.out.println("[server] " + ex.getRequestMethod() + " " + route + " " + p.keySet());
						send(ex, 200, "application/json; charset=utf-8", f.apply(p).getBytes(StandardCharsets.UTF_8));
					}
					return;
				}
			}
			String path = "/" + String.join("/", seg);
			String lower = path.toLowerCase();
			if (Store.files.containsKey(path)) {
				send(ex, 200, "image/jpeg", Store.files.get(path));
			} else if (lower.endsWith(".apk")) {
				send(ex, 200, "application/vnd.android.package-archive", APK);
			} else if (lower.matches(".*\\.(png|jpe?g|gif)$") || lower.startsWith("/img/")) {
				send(ex, 200, "image/png", png(path));
			} else {
				System.out.println("[server] unknown " + ex.getRequestMethod() + " " + ex.getRequestURI());
				send(ex, 200, "application/json; charset=utf-8", Json.fail(0, "unknown api").getBytes(StandardCharsets.UTF_8));
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			send(ex, 500, "application/json; charset=utf-8", Json.fail(0, "server error: " + e).getBytes(StandardCharsets.UTF_8));
		} finally {
			ex.close();
		}
	}

	private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}

	private static String decode(String s) {
		return URLDecoder.decode(s, StandardCharsets.UTF_8);
	}

	private static void parseUrlencoded(String s, Map<String, String> p) {
		if (s == null || s.isEmpty()) {
			return;
		}
		for (String pair : s.split("&")) {
			int eq = pair.indexOf('=');
			if (eq < 0) {
				p.put(decode(pair), "");
			} else {
				p.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
			}
		}
	}

	private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
	/** The blank line that ends a part's headers. */
	private static final byte[] HEAD_END = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
	private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
	private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

	/** String parts become parameters; a file part is kept in Store.files and its parameter is its URL. */
	private static void parseMultipart(byte[] body, String type, Map<String, String> p) {
		Matcher bm = BOUNDARY.matcher(type);
		if (!bm.find()) {
			return;
		}
		byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(body, delim, 0);
		while (pos >= 0) {
			int start = pos + delim.length;
			if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
				break;
			}
			int next = indexOf(body, delim, start);
			if (next < 0) {
				break;
			}
			int headEnd = indexOf(body, HEAD_END, start);
			if (headEnd > 0 && headEnd < next) {
				String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
				int end = next - 2 >= headEnd + 4 ? next - 2 : headEnd + 4; // drop the CRLF before the delimiter
				byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, end);
				Matcher n = NAME.matcher(head), fn = FILENAME.matcher(head);
				if (n.find()) {
					if (fn.find()) {
						String ext = fn.group(1).contains(".") ? fn.group(1).substring(fn.group(1).lastIndexOf('.')) : ".jpg";
						String path = "/img/upload/" + (Store.files.size() + 1) + ext;
						Store.files.put(path, content);
						p.put(n.group(1), "http://img.mediaserver.example" + path);
					} else {
						p.put(n.group(1), new String(content, StandardCharsets.UTF_8));
					}
				}
			}
			pos = next;
		}
	}

	private static int indexOf(byte[] hay, byte[] needle, int from) {
		outer: for (int i = from; i <= hay.length - needle.length; i++) {
			for (int j = 0; j < needle.length; j++) {
				if (hay[i + j] != needle[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}

	/** A 200x200 PNG in a colour taken from the path, so different images look different. */
	private static byte[] png(String path) throws IOException {
		BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
		int rgb = Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.35f, 0.9f);
		for (int y = 0; y < 200; y++) {
			for (int x = 0; x < 200; x++) {
				img.setRGB(x, y, rgb);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}
}
