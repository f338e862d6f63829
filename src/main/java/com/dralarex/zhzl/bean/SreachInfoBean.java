/*
 * Plain holder of four string fields, each with a getter and setter and no checks. Unlike the
 * other beans here it is not Serializable, so it cannot be put in an Intent as a Serializable
 * extra.
 */
package com.dralarex.zhzl.bean;

/**
 * A nearby search result.
 */
public class SreachInfoBean {

	private String fpk_id;
	private String name;
	private String address;
	private String type;

	public String getFpk_id() {
		return fpk_id;
	}

	public void setFpk_id(String fpk_id) {
		this.fpk_id = fpk_id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
