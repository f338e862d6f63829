/*
 * Holds a message's id, name, info text and time, all as strings. The time is not parsed or
 * checked here, so it keeps whatever format the setter received, and unset fields stay null.
 */
package com.dralarex.zhzl.bean;

public class MessageBean {

	private String fpk_id;
	private String fvc_name;
	private String fvc_info;
	private String fvc_time;

	public String getFvc_time() {
		return fvc_time;
	}

	public void setFvc_time(String fvc_time) {
		this.fvc_time = fvc_time;
	}

	public String getFpk_id() {
		return fpk_id;
	}

	public void setFpk_id(String fpk_id) {
		this.fpk_id = fpk_id;
	}

	public String getFvc_name() {
		return fvc_name;
	}

	public void setFvc_name(String fvc_name) {
		this.fvc_name = fvc_name;
	}

	public String getFvc_info() {
		return fvc_info;
	}

	public void setFvc_info(String fvc_info) {
		this.fvc_info = fvc_info;
	}
}
