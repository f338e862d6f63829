/*
 * Carries one government affairs item; being Serializable, it can be put into an Intent or Bundle
 * extra as a whole object.
 */
package com.dralarex.zhzl.bean;

import java.io.Serializable;

/**
 * A government affairs item; fvc_info is HTML.
 */
public class ZWBean implements Serializable {

	/**
	 * A fixed version id keeps serialized copies readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = 1L;

	private String fvc_name;
	private String fvc_time;
	private String fvc_info;

	public String getFvc_name() {
		return fvc_name;
	}

	public void setFvc_name(String fvc_name) {
		this.fvc_name = fvc_name;
	}

	public String getFvc_time() {
		return fvc_time;
	}

	public void setFvc_time(String fvc_time) {
		this.fvc_time = fvc_time;
	}

	public String getFvc_info() {
		return fvc_info;
	}

	public void setFvc_info(String fvc_info) {
		this.fvc_info = fvc_info;
	}

}
