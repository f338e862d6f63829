/*
 * Answers every page prompt with JSBridge.callJava's result. Returning true keeps the WebView from
 * showing its own prompt dialog, even when the result is null.
 */
package com.dralarex.frame.freamwork.jsbridge;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 把页面的 prompt 交给 JSBridge，并用调用结果回答 prompt
 * 
 */
public class JSBridgeWebChromeClient extends WebChromeClient {

	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		result.confirm(JSBridge.callJava(view, message));
		return true;
	}
}
