/*
 * Each setHttp call starts its own daemon thread, so concurrent calls run in parallel and their
 * callbacks arrive in whatever order the replies finish. mView is set in the constructor and read
 * by subclasses when those callbacks fire on the main thread.
 */
package com.dralarex.zhzl.presenter.base;

import android.os.Handler;
import android.os.Looper;

import com.dralarex.frame.freamwork.http.IHttpResponseListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Presenter 基类：持有界面，并在后台线程发出网络请求，结果回到主线程
 */
public abstract class BasePresenter<V> {

	protected V mView;

	public BasePresenter(V mView) {
		this.mView = mView;
	}

	/**
	 * params 以 UTF-8 表单 POST 到 url；params 为 null 时直接 GET url。
	 * 返回内容交给 doHttpResponse，失败原因交给 onError，都在主线程回调。
	 */
	public void setHttp(final Map<String, String> params, final String url, final IHttpResponseListener listener) throws Exception {
		// Built on the main looper so callbacks land on the main thread no matter which thread
		// calls setHttp.
		final Handler handler = new Handler(Looper.getMainLooper());
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					final String json = request(params, url);
					handler.post(new Runnable() {
						@Override
						public void run() {
							listener.doHttpResponse(json);
						}
					});
				} catch (final Exception e) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							listener.onError(String.valueOf(e));
						}
					});
				}
			}
		});
		// A daemon thread does not keep the process alive on its own.
		thread.setDaemon(true);
		thread.start();
	}

	private static String request(Map<String, String> params, String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		// Both limits are 10 seconds; a longer connect or read throws SocketTimeoutException,
		// which reaches onError.
		connection.setConnectTimeout(10000);
		connection.setReadTimeout(10000);
		if (params != null) {
			StringBuilder body = new StringBuilder();
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (body.length() > 0) {
					body.append('&');
				}
				// A null value becomes an empty one, e.g. {id=null} is sent as id=.
				String value = entry.getValue() == null ? "" : entry.getValue();
				// Keys and values are percent-encoded, so {type=zh cn} becomes type=zh+cn; pairs
				// follow the map's iteration order.
				body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
			}
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = connection.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
		}
		// Any status other than 200, such as 204 or 404, becomes an IOException naming the status
		// and URL, which setHttp reports through onError.
		if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
			throw new IOException("HTTP " + connection.getResponseCode() + " " + url);
		}
		InputStream in = connection.getInputStream();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		// Copies the body in 4096-byte chunks until read returns -1 at the end of the stream.
		for (int n; (n = in.read(buffer)) != -1; ) {
			bytes.write(buffer, 0, n);
		}
		in.close();
		// Decoded as UTF-8 whatever charset the server declares.
		return bytes.toString("UTF-8");
	}
}
