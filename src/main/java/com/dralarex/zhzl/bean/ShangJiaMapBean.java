/*
 * Serializable holder of five string fields with plain getters and setters and no checks; fvc_map
 * keeps both coordinates in one string.
 */
package com.dralarex.zhzl.bean;

import java.io.Serializable;

/**
 * A merchant on the map; fvc_map is "lat,lng", fvc_3d the 3D page.
 */
public class ShangJiaMapBean implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized copies readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String fpk_id;
	private String fvc_name;
	private String fvc_map;
	private String fvc_3d;
	private String fvc_address;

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

	public String getFvc_map() {
		return fvc_map;
	}

	public void setFvc_map(String fvc_map) {
		this.fvc_map = fvc_map;
	}

	public String getFvc_3d() {
		return fvc_3d;
	}

	public void setFvc_3d(String fvc_3d) {
		this.fvc_3d = fvc_3d;
	}

	public String getFvc_address() {
		return fvc_address;
	}

	public void setFvc_address(String fvc_address) {
		this.fvc_address = fvc_address;
	}

}
