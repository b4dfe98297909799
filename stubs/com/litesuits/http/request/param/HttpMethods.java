// Stand-in for the LiteHttp library (com.litesuits.http): request methods.
package com.litesuits.http.request.param;

public enum HttpMethods {
	Get, Post
}
