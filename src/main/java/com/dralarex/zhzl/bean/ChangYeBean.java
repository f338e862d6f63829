/*
 * Plain holder for an id string and a name string, both null until their setters run.
 */
package com.dralarex.zhzl.bean;

public class ChangYeBean {

	private String fpk_id;
	private String fvc_name;

	public String getFpk_id() {
		return fpk_id;
	}

	public void setFpk_id(String fpkId) {
		fpk_id = fpkId;
	}

	public String getFvc_name() {
		return fvc_name;
	}

	public void setFvc_name(String fvcName) {
		fvc_name = fvcName;
	}

}
