package com.dralarex.zhzl.bean;

/**
 * An address the server hands to the app, stored by its code.
 */
public class UrlBean {

	private String id;
	/**
	 * code is the key the address is stored under, and url is the address itself.
	 */
	private String code;
	private String title;
	private String url;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
