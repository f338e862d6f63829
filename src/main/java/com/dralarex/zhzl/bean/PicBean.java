/*
 * Holds an id, a name and a path for one picture as strings. It implements Serializable, which
 * lets PingPaiBean and ShangJiaBean serialize their PicBean lists along with themselves.
 */
package com.dralarex.zhzl.bean;

import java.io.Serializable;

public class PicBean implements Serializable {

	/**
	 * Changing this id makes copies serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 2425724457373114121L;
	private String fpk_id;
	private String fvc_name;
	private String fvc_path;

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

	public String getFvc_path() {
		return fvc_path;
	}

	public void setFvc_path(String fvcPath) {
		fvc_path = fvcPath;
	}

}
