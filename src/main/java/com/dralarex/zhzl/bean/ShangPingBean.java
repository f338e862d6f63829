/*
 * Serializable holder of two strings and two lists of PicBean. The lists are stored and returned
 * as given, so the bean and its callers share the same list objects.
 */
package com.dralarex.zhzl.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A product of a merchant (fpk_fromId), with big and small pictures.
 */
public class ShangPingBean implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized copies readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String fpk_fromId;
	private String fvc_name;
	private List<PicBean> mlist_pic_b;
	private List<PicBean> mlist_pic_s;

	public String getFpk_fromId() {
		return fpk_fromId;
	}

	public void setFpk_fromId(String fpk_fromId) {
		this.fpk_fromId = fpk_fromId;
	}

	public String getFvc_name() {
		return fvc_name;
	}

	public void setFvc_name(String fvc_name) {
		this.fvc_name = fvc_name;
	}

	public List<PicBean> getMlist_pic_b() {
		return mlist_pic_b;
	}

	public void setMlist_pic_b(List<PicBean> mlist_pic_b) {
		this.mlist_pic_b = mlist_pic_b;
	}

	public List<PicBean> getMlist_pic_s() {
		return mlist_pic_s;
	}

	public void setMlist_pic_s(List<PicBean> mlist_pic_s) {
		this.mlist_pic_s = mlist_pic_s;
	}

}
