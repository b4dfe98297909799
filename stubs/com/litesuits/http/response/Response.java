// Stand-in for the LiteHttp library (com.litesuits.http): the outcome of a request.
package com.litesuits.http.response;

public class Response<T> {

	private T result;

	public T getResult() {
		return result;
	}

	public void setResult(T result) {
		this.result = result;
	}
}
