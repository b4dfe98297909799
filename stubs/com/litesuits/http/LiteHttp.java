// Stand-in for the LiteHttp library (com.litesuits.http): real HTTP over HttpURLConnection.
package com.litesuits.http;

import android.os.Handler;
import android.os.Looper;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.log.HttpLog;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends requests with HttpURLConnection, so the JVM proxy settings apply. Errors are thrown as
 * RuntimeException from perform; executeAsync reports them to the listener's onFailure.
 */
public class LiteHttp {

	private static final String TAG = "LiteHttp";

	private final HttpConfig config;

	protected LiteHttp(HttpConfig config) {
		this.config = config;
	}

	public static LiteHttp newApacheHttpClient(HttpConfig config) {
		return new LiteHttp(config);
	}

	/** Runs the request on the calling thread and returns the response body. */
	public String perform(StringRequest request) {
		try {
			return request(request).getResult();
		} catch (IOException e) {
			throw new RuntimeException("request failed: " + request.getUri(), e);
		}
	}

	/** Runs the request on a background thread; the listener is called on the main thread. */
	public void executeAsync(final StringRequest request) {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				Response<String> response = new Response<String>();
				Exception error = null;
				try {
					response = request(request);
				} catch (Exception e) {
					error = e;
				}
				final Response<String> res = response;
				final Exception err = error;
				final HttpListener<String> listener = request.getHttpListener();
				if (listener == null) {
					return;
				}
				main.post(new Runnable() {
					@Override
					public void run() {
						if (err == null) {
							listener.onSuccess(res.getResult(), res);
						} else {
							listener.onFailure(err, res);
						}
					}
				});
			}
		}, TAG).start();
	}

	private Response<String> request(StringRequest request) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(request.getUri()).openConnection();
		try {
			conn.setConnectTimeout(config.connectTimeout);
			conn.setReadTimeout(config.socketTimeout);
			conn.setInstanceFollowRedirects(true);
			MultipartBody body = request.getHttpBody();
			if (request.getMethod() == HttpMethods.Post) {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				byte[] bytes = body == null ? new byte[0] : body.toBytes();
				conn.setRequestProperty("Content-Type", body == null
						? "application/x-www-form-urlencoded" : body.getContentType());
				conn.setFixedLengthStreamingMode(bytes.length);
				OutputStream out = conn.getOutputStream();
				try {
					out.write(bytes);
				} finally {
					out.close();
				}
			} else {
				conn.setRequestMethod("GET");
			}
			int code = conn.getResponseCode();
			InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
			String text = in == null ? "" : readText(in, charsetOf(conn.getContentType()));
			if (code >= 400) {
				throw new IOException("HTTP " + code + " for " + request.getUri());
			}
			HttpLog.i(TAG, request.getMethod() + " " + request.getUri() + " -> " + code);
			Response<String> response = new Response<String>();
			response.setResult(text);
			return response;
		} finally {
			conn.disconnect();
		}
	}

	private static String charsetOf(String contentType) {
		if (contentType != null) {
			for (String part : contentType.split(";")) {
				part = part.trim();
				if (part.toLowerCase().startsWith("charset=")) {
					return part.substring(8).replace("\"", "").trim();
				}
			}
		}
		return "UTF-8";
	}

	private static String readText(InputStream in, String charset) throws IOException {
		try {
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] chunk = new byte[8192];
			int n;
			while ((n = in.read(chunk)) != -1) {
				buf.write(chunk, 0, n);
			}
			return buf.toString(charset);
		} finally {
			in.close();
		}
	}
}
