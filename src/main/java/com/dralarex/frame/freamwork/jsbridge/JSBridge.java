/*
 * Maps registered names to the public static methods of a class and calls them for page prompts.
 * register collects the methods once per name. callJava parses the message as a URI, finds the
 * class by host and the method by path, parses the query as JSON and invokes the method with the
 * WebView and that object.
 */
package com.dralarex.frame.freamwork.jsbridge;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * JS与JAVA的中间件：页面用 prompt("jsbridge://注册名/方法名?{json参数}") 调用注册类的
 * public static 方法 (WebView, JSONObject)，返回值作为 prompt 的结果
 * 
 */
public class JSBridge {

	private static final Map<String, Map<String, Method>> exposedMethods = new HashMap<>();

	/**
	 * Methods are keyed by name only, so among overloads the last one returned by
	 * getDeclaredMethods wins. Registering the same name again replaces the earlier class.
	 */
	public static void register(String exposedName, Class<? extends IBridge> clazz) {
		Map<String, Method> methods = new HashMap<>();
		for (Method method : clazz.getDeclaredMethods()) {
			if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())) {
				methods.put(method.getName(), method);
			}
		}
		exposedMethods.put(exposedName, methods);
	}

	/**
	 * 不是 jsbridge 调用、类或方法未注册、调用失败时返回 null
	 */
	public static String callJava(WebView webView, String message) {
		Uri uri = Uri.parse(message);
		Map<String, Method> methods = exposedMethods.get(uri.getHost());
		if (!"jsbridge".equals(uri.getScheme()) || methods == null || uri.getPath() == null) {
			return null;
		}
		// Slashes are stripped, so a path of "/getInfo" looks up "getInfo".
		Method method = methods.get(uri.getPath().replace("/", ""));
		try {
			String query = uri.getQuery();
			JSONObject params = new JSONObject(query == null ? "{}" : query);
			// String.valueOf turns a null return into the text "null". A method with another
			// parameter list throws on invoke and ends in the null return.
			return method == null ? null : String.valueOf(method.invoke(null, webView, params));
		} catch (Exception e) {
			return null;
		}
	}
}
