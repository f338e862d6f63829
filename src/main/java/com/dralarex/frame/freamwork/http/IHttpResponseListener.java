/*
 * Callback pair for a request result: JSON text on success, error text on failure.
 */
package com.dralarex.frame.freamwork.http;

/**
 * 网络请求返回监听器
 * 
 */
public interface IHttpResponseListener {

	void doHttpResponse(String json);
	
	void onError(String error);
}
