/*
 * Pairs a display name with a drawable resource id, which AdapterGridZhouBian passes to
 * setImageResource.
 */
package com.dralarex.zhzl.bean;

/**
 * A nearby category with its drawable.
 */
public class ZhouBianType {

	private String name;
	/**
	 * Stays 0 until setPic is called.
	 */
	private int pic;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getPic() {
		return pic;
	}

	public void setPic(int pic) {
		this.pic = pic;
	}

}
