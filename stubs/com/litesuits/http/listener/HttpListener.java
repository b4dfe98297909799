// Stand-in for the LiteHttp library (com.litesuits.http): callbacks of an async request (main thread).
package com.litesuits.http.listener;

import com.litesuits.http.response.Response;

public abstract class HttpListener<T> {

	public void onSuccess(T data, Response<T> response) {
	}

	public void onFailure(Exception e, Response<T> response) {
	}
}
