/*
 * Holds an id, a name and a PicBean list, passing the list by reference. Unlike ShangJiaBean it
 * does not implement Serializable, so Java serialization of it throws NotSerializableException.
 */
package com.dralarex.zhzl.bean;

import java.util.List;

public class ShangJiaBase {
	private String fpk_id;
	private String fvc_name;

	private List<PicBean> mlist_big;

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

	public List<PicBean> getMlist_big() {
		return mlist_big;
	}

	public void setMlist_big(List<PicBean> mlistBig) {
		mlist_big = mlistBig;
	}
}
