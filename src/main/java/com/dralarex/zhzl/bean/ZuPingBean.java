/*
 * Holds a lease entry's id and name as strings, without checks; both stay null until their setters
 * run.
 */
package com.dralarex.zhzl.bean;

/**
 * A lease entry.
 */
public class ZuPingBean {

	private String fpk_id;
	private String fvc_name;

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

}
