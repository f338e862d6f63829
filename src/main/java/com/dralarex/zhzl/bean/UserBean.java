/*
 * Plain holder of six string fields and the mlist_cy list, each with a getter and setter and no
 * checks. It is not Serializable.
 */
package com.dralarex.zhzl.bean;

import java.util.List;

/**
 * The logged-in user; mlist_cy holds the industries used as push tags.
 */
public class UserBean {

	private String fpk_id;
	private String fvc_phone;
	private String fvc_name;
	private String fvc_pic;
	private String fvc_sex;
	private String fvc_loginname;
	/**
	 * The list is stored and returned as given, so changes made through it show in this bean. As a
	 * List<String> it can be passed directly to BaseApplication.setTag.
	 */
	private List<String> mlist_cy;

	public String getFpk_id() {
		return fpk_id;
	}

	public void setFpk_id(String fpk_id) {
		this.fpk_id = fpk_id;
	}

	public String getFvc_phone() {
		return fvc_phone;
	}

	public void setFvc_phone(String fvc_phone) {
		this.fvc_phone = fvc_phone;
	}

	public String getFvc_name() {
		return fvc_name;
	}

	public void setFvc_name(String fvc_name) {
		this.fvc_name = fvc_name;
	}

	public String getFvc_pic() {
		return fvc_pic;
	}

	public void setFvc_pic(String fvc_pic) {
		this.fvc_pic = fvc_pic;
	}

	public String getFvc_sex() {
		return fvc_sex;
	}

	public void setFvc_sex(String fvc_sex) {
		this.fvc_sex = fvc_sex;
	}

	public String getFvc_loginname() {
		return fvc_loginname;
	}

	public void setFvc_loginname(String fvc_loginname) {
		this.fvc_loginname = fvc_loginname;
	}

	public List<String> getMlist_cy() {
		return mlist_cy;
	}

	public void setMlist_cy(List<String> mlist_cy) {
		this.mlist_cy = mlist_cy;
	}

}
