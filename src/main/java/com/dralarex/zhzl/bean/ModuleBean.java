/*
 * Serializable holder for one function module. It has title, title_en and title_ru, an icon path,
 * a url, and the type and code that choose how it opens. Every field is a string with a plain
 * getter and setter and no checks.
 */
package com.dralarex.zhzl.bean;

import java.io.Serializable;

/**
 * A function module. path is the icon, type is Constant.TYPE_URL_LOCAL or TYPE_URL_H5, code
 * picks the local screen (Constant.TYPE_ZL, TYPE_ZW, ...).
 */
public class ModuleBean implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable for as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private String title;
	private String title_en;
	private String title_ru;
	private String path;
	private String url;
	private String type;
	private String code;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle_en() {
		return title_en;
	}

	public void setTitle_en(String title_en) {
		this.title_en = title_en;
	}

	public String getTitle_ru() {
		return title_ru;
	}

	public void setTitle_ru(String title_ru) {
		this.title_ru = title_ru;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

}
