/*
 * Pairs a name string with an int pic; the no-argument constructor leaves the name null and pic at
 * 0.
 */
package com.dralarex.zhzl.bean;

public class CaiGouBean {

	private String fvc_name;

	public String getFvc_name() {
		return fvc_name;
	}

	public void setFvc_name(String fvc_name) {
		this.fvc_name = fvc_name;
	}

	public int getPic() {
		return pic;
	}

	public void setPic(int pic) {
		this.pic = pic;
	}

	private int pic;

	public CaiGouBean(String fvc_name, int pic) {
		super();
		this.fvc_name = fvc_name;
		this.pic = pic;
	}

	public CaiGouBean() {
		super();
	}

}
