/*
 * Immutable holder of an HTTP status code, the only response data kept.
 */
package com.brivetor.common.utils.http;

/**
 * HTTP响应
 */
public class HttpResponse {
	private int code;
	
	public HttpResponse(int code) {
		this.code = code;
	}
	
	public int getCode() {
		return code;
	}
}
