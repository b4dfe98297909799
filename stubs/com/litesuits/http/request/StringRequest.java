// Stand-in for the LiteHttp library (com.litesuits.http): a request whose body is read as text.
package com.litesuits.http.request;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.param.HttpMethods;

public class StringRequest {

	private final String uri;
	private HttpMethods method = HttpMethods.Get;
	private MultipartBody httpBody;
	private HttpListener<String> httpListener;

	public StringRequest(String uri) {
		this.uri = uri;
	}

	public String getUri() {
		return uri;
	}

	public HttpMethods getMethod() {
		return method;
	}

	public StringRequest setMethod(HttpMethods method) {
		this.method = method;
		return this;
	}

	public MultipartBody getHttpBody() {
		return httpBody;
	}

	public StringRequest setHttpBody(MultipartBody httpBody) {
		this.httpBody = httpBody;
		return this;
	}

	public HttpListener<String> getHttpListener() {
		return httpListener;
	}

	public StringRequest setHttpListener(HttpListener<String> httpListener) {
		this.httpListener = httpListener;
		return this;
	}
}
