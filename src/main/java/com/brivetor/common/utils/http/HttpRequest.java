/*
 * Sends a POST whose params go URL-encoded into the query string, whose headers come from
 * properties and whose body is content in UTF-8, and returns only the response status.
 */
package com.brivetor.common.utils.http;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * HTTP请求
 */
public class HttpRequest {
	
	/**
	 * POST请求：params编码进查询串，content为UTF-8请求体，properties为请求头
	 */
	public HttpResponse post(String url, Map<String, String> params, String content, Map<String, String> properties) throws IOException {
		StringBuilder urlBuilder = new StringBuilder(url);
		if (params != null) {
			for (Map.Entry<String, String> e : params.entrySet()) {
				urlBuilder.append(urlBuilder.indexOf("?") < 0 ? '?' : '&');
				urlBuilder.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
			}
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(urlBuilder.toString()).openConnection();
		try {
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			if (properties != null) {
				for (Map.Entry<String, String> e : properties.entrySet()) {
					conn.setRequestProperty(e.getKey(), e.getValue());
				}
			}
			OutputStream os = conn.getOutputStream();
			try {
				if (content != null) {
					os.write(content.getBytes("UTF-8"));
				}
			} finally {
				os.close();
			}
			// The response body is never read, and the connection is dropped in the finally below,
			// even when an exception is thrown.
			return new HttpResponse(conn.getResponseCode());
		} finally {
			conn.disconnect();
		}
	}
}
