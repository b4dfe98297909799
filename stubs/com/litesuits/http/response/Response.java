// Stand-in for the LiteHttp library (com.litesuits.http): the outcome of a request.
package com.litesuits.http.response;

import com.litesuits.http.request.StringRequest;

public class Response<T> {

	private final StringRequest request;
	private int httpStatus;
	private T result;

	public Response(StringRequest request) {
		this.request = request;
	}

	public StringRequest getRequest() {
		return request;
	}

	public int getHttpStatus() {
		return httpStatus;
	}

	public void setHttpStatus(int httpStatus) {
		this.httpStatus = httpStatus;
	}

	public T getResult() {
		return result;
	}

	public void setResult(T result) {
		this.result = result;
	}
}
