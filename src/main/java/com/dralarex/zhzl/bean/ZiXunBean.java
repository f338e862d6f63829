/*
 * Holds one news item; MainFragmentPresenter builds it with JsonUtil.jsonToObject, passing the
 * simple class name, and shows it as the hot headline.
 */
package com.dralarex.zhzl.bean;

/**
 * A news article with its HTML content.
 */
public class ZiXunBean {

	private String fpkId;
	private String fvcName;
	/**
	 * Kept exactly as received.
	 */
	private String fvcContent;

	public String getFpkId() {
		return fpkId;
	}

	public void setFpkId(String fpkId) {
		this.fpkId = fpkId;
	}

	public String getFvcName() {
		return fvcName;
	}

	public void setFvcName(String fvcName) {
		this.fvcName = fvcName;
	}

	public String getFvcContent() {
		return fvcContent;
	}

	public void setFvcContent(String fvcContent) {
		this.fvcContent = fvcContent;
	}

}
