/*
 * Holds three strings for one record: a name, a path and a pic; with no constructor of its own,
 * all three start null until set.
 */
package com.dralarex.zhzl.bean;

public class JXBean {

	private String fvc_name;
	private String fvc_path;
	private String fvc_pic;

	public String getFvc_name() {
		return fvc_name;
	}

	public void setFvc_name(String fvcName) {
		fvc_name = fvcName;
	}

	public String getFvc_path() {
		return fvc_path;
	}

	public void setFvc_path(String fvcPath) {
		fvc_path = fvcPath;
	}

	public String getFvc_pic() {
		return fvc_pic;
	}

	public void setFvc_pic(String fvcPic) {
		fvc_pic = fvcPic;
	}

}
