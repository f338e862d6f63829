/*
 * Plain data holder with an id, a name in three variants (base, _en, _ru) and a second id
 * fpk_cy_id. Three constructors set all five fields, only the three names, or nothing, and setters
 * fill in the rest afterward.
 */
package com.dralarex.zhzl.bean;

public class BqBean {

	/**
	 * The three name variants are independent fields; nothing here falls back to fvc_name when a
	 * variant is null.
	 */
	private String fvc_name;
	private String fvc_name_en;
	private String fvc_name_ru;

	public String getFpk_id() {
		return fpk_id;
	}

	public void setFpk_id(String fpk_id) {
		this.fpk_id = fpk_id;
	}

	private String fpk_id;
	private String fpk_cy_id;

	public BqBean(String fpk_id, String fvc_name, String fvc_name_en,
			String fvc_name_ru, String fpk_cy_id) {
		super();
		this.fpk_id = fpk_id;
		this.fvc_name = fvc_name;
		this.fvc_name_en = fvc_name_en;
		this.fvc_name_ru = fvc_name_ru;
		this.fpk_cy_id = fpk_cy_id;
	}

	/**
	 * Leaves fpk_id and fpk_cy_id null; set them through their setters if later code reads them.
	 */
	public BqBean(String fvc_name, String fvc_name_en, String fvc_name_ru) {
		super();
		this.fvc_name = fvc_name;
		this.fvc_name_en = fvc_name_en;
		this.fvc_name_ru = fvc_name_ru;
	}

	public BqBean() {
		super();
	}

	public String getFvc_name() {
		return fvc_name;
	}

	public void setFvc_name(String fvc_name) {
		this.fvc_name = fvc_name;
	}

	public String getFvc_name_en() {
		return fvc_name_en;
	}

	public void setFvc_name_en(String fvc_name_en) {
		this.fvc_name_en = fvc_name_en;
	}

	public String getFvc_name_ru() {
		return fvc_name_ru;
	}

	public void setFvc_name_ru(String fvc_name_ru) {
		this.fvc_name_ru = fvc_name_ru;
	}

	public String getFpk_cy_id() {
		return fpk_cy_id;
	}

	public void setFpk_cy_id(String fpk_cy_id) {
		this.fpk_cy_id = fpk_cy_id;
	}

	
}
