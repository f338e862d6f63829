/*
 * Carries one record's details as plain fields: an id, a name, two ints fnb_status and fnb_rz, a
 * 3D URL, many fvc_ strings and a PicBean list. Each getter and setter reads or assigns its field
 * directly, with no checks and no conversion. The class is Serializable, so a record and its
 * picture list can be passed as one serialized object; this relies on PicBean also being
 * Serializable.
 */
package com.dralarex.zhzl.bean;

import java.io.Serializable;
import java.util.List;

public class ShangJiaBean implements Serializable {
	/**
	 * If this id changes, older serialized copies fail with InvalidClassException; adding a field
	 * while keeping the id leaves that field null or 0 when old data is read.
	 */
	private static final long serialVersionUID = 8324120840634081822L;
	/**
	 * Declared apart from the other fields but serialized like them; it is null until set.
	 */
	private String fvc_3d_url;

	public String getFvc_3d_url() {
		return fvc_3d_url;
	}

	public void setFvc_3d_url(String fvc_3d_url) {
		this.fvc_3d_url = fvc_3d_url;
	}

	private String fpk_id;
	private String fvc_name;
	/**
	 * Both int fields default to 0 when never set, so inside this class a 0 cannot be told apart
	 * from a missing value.
	 */
	private int fnb_status;
	private int fnb_rz;
	private String fvc_lxr;
	private String fvc_lxdz;
	private String fvc_lxmphome;
	private String fvc_lxgphone;
	/**
	 * A plain String; nothing here parses it, so its format is whatever the setter was given.
	 */
	private String fvc_map;
	private String fvc_frdb;

	/**
	 * Stored and returned by reference; serializing the bean also serializes this list, which
	 * fails if the list's runtime class is not serializable.
	 */
	private List<PicBean> mlist_s;

	public List<PicBean> getMlist_s() {
		return mlist_s;
	}

	public void setMlist_s(List<PicBean> mlistS) {
		mlist_s = mlistS;
	}

	public String getFvc_frlx() {
		return fvc_frlx;
	}

	public void setFvc_frlx(String fvcFrlx) {
		fvc_frlx = fvcFrlx;
	}

	public String getFvc_gm() {
		return fvc_gm;
	}

	public void setFvc_gm(String fvcGm) {
		fvc_gm = fvcGm;
	}

	public String getFvc_pj() {
		return fvc_pj;
	}

	public void setFvc_pj(String fvcPj) {
		fvc_pj = fvcPj;
	}

	public String getFvc_cl() {
		return fvc_cl;
	}

	public void setFvc_cl(String fvcCl) {
		fvc_cl = fvcCl;
	}

	public String getFvc_fw() {
		return fvc_fw;
	}

	public void setFvc_fw(String fvcFw) {
		fvc_fw = fvcFw;
	}

	public String getFvc_type() {
		return fvc_type;
	}

	public void setFvc_type(String fvcType) {
		fvc_type = fvcType;
	}

	public String getFvc_zch() {
		return fvc_zch;
	}

	public void setFvc_zch(String fvcZch) {
		fvc_zch = fvcZch;
	}

	public String getFvc_yyqx() {
		return fvc_yyqx;
	}

	public void setFvc_yyqx(String fvcYyqx) {
		fvc_yyqx = fvcYyqx;
	}

	public String getFvc_djjg() {
		return fvc_djjg;
	}

	public void setFvc_djjg(String fvcDjjg) {
		fvc_djjg = fvcDjjg;
	}

	public String getFvc_createtime() {
		return fvc_createtime;
	}

	public void setFvc_createtime(String fvcCreatetime) {
		fvc_createtime = fvcCreatetime;
	}

	/**
	 * These fields are declared after their accessors, which Java allows; where a field is
	 * declared does not change how its getter or setter works.
	 */
	private String fvc_pj;
	private String fvc_cl;
	private String fvc_fw;
	private String fvc_type;
	private String fvc_zch;
	private String fvc_yyqx;
	private String fvc_djjg;
	private String fvc_createtime;
	private String fvc_gm;
	private String fvc_frlx;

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

	public int getFnb_status() {
		return fnb_status;
	}

	public void setFnb_status(int fnbStatus) {
		fnb_status = fnbStatus;
	}

	public int getFnb_rz() {
		return fnb_rz;
	}

	public void setFnb_rz(int fnbRz) {
		fnb_rz = fnbRz;
	}

	public String getFvc_lxr() {
		return fvc_lxr;
	}

	public void setFvc_lxr(String fvcLxr) {
		fvc_lxr = fvcLxr;
	}

	public String getFvc_lxdz() {
		return fvc_lxdz;
	}

	public void setFvc_lxdz(String fvcLxdz) {
		fvc_lxdz = fvcLxdz;
	}

	public String getFvc_lxmphome() {
		return fvc_lxmphome;
	}

	public void setFvc_lxmphome(String fvcLxmphome) {
		fvc_lxmphome = fvcLxmphome;
	}

	public String getFvc_lxgphone() {
		return fvc_lxgphone;
	}

	public void setFvc_lxgphone(String fvcLxgphone) {
		fvc_lxgphone = fvcLxgphone;
	}

	public String getFvc_map() {
		return fvc_map;
	}

	public void setFvc_map(String fvcMap) {
		fvc_map = fvcMap;
	}

	public String getFvc_frdb() {
		return fvc_frdb;
	}

	public void setFvc_frdb(String fvcFrdb) {
		fvc_frdb = fvcFrdb;
	}

}
