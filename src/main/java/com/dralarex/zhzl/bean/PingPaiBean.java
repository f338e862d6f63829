/*
 * Groups an id, a second id fpk_sj_id, a name and a PicBean list. Because it is Serializable,
 * serializing it also writes each PicBean in mlist_pic_big, which works because PicBean is
 * Serializable too.
 */
package com.dralarex.zhzl.bean;

import java.io.Serializable;
import java.util.List;

public class PingPaiBean implements Serializable {

	private static final long serialVersionUID = 5673088543320960619L;

	private String fpk_id;
	private String fpk_sj_id;
	private String fvc_name;

	/**
	 * The getter and setter pass the same list reference in and out, so changes made through one
	 * holder show up in the other.
	 */
	private List<PicBean> mlist_pic_big;

	public List<PicBean> getMlist_pic_big() {
		return mlist_pic_big;
	}

	public void setMlist_pic_big(List<PicBean> mlistPicBig) {
		mlist_pic_big = mlistPicBig;
	}

	public String getFpk_id() {
		return fpk_id;
	}

	public void setFpk_id(String fpkId) {
		fpk_id = fpkId;
	}

	public String getFpk_sj_id() {
		return fpk_sj_id;
	}

	public void setFpk_sj_id(String fpkSjId) {
		fpk_sj_id = fpkSjId;
	}

	public String getFvc_name() {
		return fvc_name;
	}

	public void setFvc_name(String fvcName) {
		fvc_name = fvcName;
	}

}
