/*
 * Fetches remote content fully into memory. download issues a GET through URLConnection, and post
 * sends form-encoded parameters through Apache HttpClient. Both return the raw body bytes and
 * leave decoding to the caller.
 */
package com.alvotra.livefootball.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

public final class HttpUtil {

	/**
	 * Download content of the url string in byte arrays.
	 */
	public static byte[] download(String urlStr) throws IOException {
		URL url = new URL(urlStr);
		URLConnection conn = null;
		conn = url.openConnection();
		// Only the connect phase is bounded, at 10 seconds; reading relies on the connection's own
		// read timeout.
		conn.setConnectTimeout(10000);
		conn.connect();
		InputStream is = conn.getInputStream();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int read = 0;
		// The whole body is buffered 1 KB at a time, and the stream is closed even when a read
		// throws.
		try {
			while ((read = is.read(buffer)) != -1) {
				baos.write(buffer, 0, read);
			}
		} finally {
			is.close();
		}
		baos.flush();
		baos.close();
		return baos.toByteArray();
	}

	/**
	 * Issues a post request and returns the result in byte arrays.
	 * 
	 * @param url
	 *            The url to post to.
	 * @param params
	 *            The parameters to post. Multiple post parameters may have the
	 *            same key.
	 * @return The result of the post, or null if an error occurred.
	 */
	public final static byte[] post(String url, List<NameValuePair> params) {
		HttpClient httpClient = new DefaultHttpClient();
		try {
			HttpPost httpPost = new HttpPost(url);
			// Without an explicit charset, UrlEncodedFormEntity encodes the parameters as
			// ISO-8859-1.
			httpPost.setEntity(new UrlEncodedFormEntity(params));
			// The status code is never checked, so an error response's body is returned like any
			// other.
			HttpResponse httpResponse = httpClient.execute(httpPost);
			InputStream is = httpResponse.getEntity().getContent();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int read = 0;
			while ((read = is.read(buffer)) != -1) {
				baos.write(buffer, 0, read);
			}
			is.close();
			baos.flush();
			baos.close();
			return baos.toByteArray();
		} catch (Exception e) {
			// Any failure, from encoding to reading, is printed and becomes null, so callers must
			// check for null.
			e.printStackTrace();
			return null;
		} finally {
			// Also closes the response's stream when reading it failed.
			httpClient.getConnectionManager().shutdown();
		}

	}
}
