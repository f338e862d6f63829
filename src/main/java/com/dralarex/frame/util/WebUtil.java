/*
 * Enables JavaScript and sets a plain WebViewClient, so links load inside this WebView instead of
 * being handed to another app.
 */
package com.dralarex.frame.util;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 工作：WebView 设置
 */
public class WebUtil {

    /**
     * 开启 JavaScript，页面在本 WebView 内打开
     */
    public static void WebInit(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }
}
