package com.dralarex.zhzl.bean;

/**
 * A banner picture path.
 */
public class AdvBean {

	/**
	 * If filled by Gson, the field name must match the JSON key.
	 */
	private String path;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

}
