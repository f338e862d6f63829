/*
 * Holds an id, a name, an order number, a selected value and an int pic, set through the
 * five-argument constructor or through setters. With the no-argument constructor all three ints
 * start at 0.
 */
package com.dralarex.zhzl.bean;

public class ChangYeTitle {

	private String fpk_id;

	private String fvc_name;

	private int fnb_orderId;

	private int fnb_selected;

	private int pic;

	public ChangYeTitle() {
		super();
	}

	public ChangYeTitle(String fpk_id, String fvc_name, int fnb_orderId, int fnb_selected,int pic) {
		super();
		this.fpk_id = fpk_id;
		this.fvc_name = fvc_name;
		this.fnb_orderId = fnb_orderId;
		this.fnb_selected = fnb_selected;
		this.pic = pic;
	}

	public int getPic() {
		return pic;
	}

	public void setPic(int pic) {
		this.pic = pic;
	}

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

	/**
	 * The int fields are exposed as Integer: getters box the value, and setters unbox their
	 * argument, so passing null to setFnb_orderId or setFnb_selected throws NullPointerException.
	 */
	public Integer getFnb_orderId() {
		return fnb_orderId;
	}

	public void setFnb_orderId(Integer fnb_orderId) {
		this.fnb_orderId = fnb_orderId;
	}

	public Integer getFnb_selected() {
		return fnb_selected;
	}

	public void setFnb_selected(Integer fnb_selected) {
		this.fnb_selected = fnb_selected;
	}

}
