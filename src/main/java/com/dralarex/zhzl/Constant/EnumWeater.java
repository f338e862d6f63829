/*
 * Maps Chinese weather description strings to drawable resource ids for display, and the reverse.
 * Each constant holds a name and a pic; getParse scans from name to pic and returns -1 on no
 * match, while getName(int) scans from pic to name and returns null on no match. Many descriptions
 * share one drawable, so the name-to-pic direction gives a unique answer but the pic-to-name
 * direction yields only the first declared match.
 */
package com.dralarex.zhzl.Constant;

import com.dralarex.zhzl.R;

public enum EnumWeater {

	/**
	 * Icons are shared: every wind-strength entry from 微风 to 有风 uses R.drawable.wu, 少云 reuses
	 * duoyun and 平静 reuses qing, so mapping a drawable back to a name loses information.
	 */
	EnumWeater_baoyu("暴雨", R.drawable.baoyu), EnumWeater_bingbao("冰雹",
			R.drawable.bingbao), EnumWeater_daxue("大雪", R.drawable.daxue), EnumWeater_dayu(
			"大雨", R.drawable.dayu), EnumWeater_duoyun("多云", R.drawable.duoyun), EnumWeater_shaoyun(
			"少云", R.drawable.duoyun), EnumWeater_leizhengyu("雷阵雨",
			R.drawable.leizhenyu), EnumWeater_qing("晴", R.drawable.qing), EnumWeater_pingjing(
			"平静", R.drawable.qing), EnumWeater_qingzhuanduoyun("晴间多云",
			R.drawable.qingzhuanduoyun), EnumWeater_wu("雾", R.drawable.wu), EnumWeater_weifen(
			"微风", R.drawable.wu), EnumWeater_hefeng("和风", R.drawable.wu), EnumWeater_qingfen(
			"清风", R.drawable.wu), EnumWeater_qiangfen("强风/劲风",
			R.drawable.wu), EnumWeater_jifeng(
			"疾风", R.drawable.wu), EnumWeater_dafeng(
			"大风", R.drawable.wu), EnumWeater_liefeng(
					"烈风", R.drawable.wu), EnumWeater_fenbao(
							"风暴", R.drawable.wu), EnumWeater_kuangbaofen(
									"狂爆风", R.drawable.wu), EnumWeater_jufen(
									"飓风", R.drawable.wu), EnumWeater_longjuanfen(
											"龙卷风", R.drawable.wu), EnumWeater_reidaifen(
													"热带风暴", R.drawable.wu), EnumWeater_youfeng(
											"有风", R.drawable.wu), EnumWeater_xiaoxue(
									"小雪", R.drawable.xiaoxue), EnumWeater_xiaoyu(
									"小雨", R.drawable.xiaoyu), EnumWeater_yin("阴",
									R.drawable.yin), EnumWeater_yu("雨", R.drawable.yu), EnumWeater_chenyu(
									"阵雨", R.drawable.yu), EnumWeater_qiangzhengyu(
									"强雷阵雨", R.drawable.leizhenyu), EnumWeater_leizhenyubanbinbao(
									"雷阵雨伴有冰雹", R.drawable.leizhenyu), EnumWeater_jiduanjiangyu(
									"极端降雨", R.drawable.leizhenyu), EnumWeater_xiyu(
									"毛毛雨/细雨", R.drawable.yu), EnumWeater_dabaoyu(
									"大暴雨", R.drawable.baoyu), EnumWeater_tedabaoyu(
									"特大暴雨", R.drawable.leizhenyu), EnumWeater_yujiaxue(
									"雨夹雪", R.drawable.yujiaxue), EnumWeater_zhongxue(
									"中雪", R.drawable.zhongxue), EnumWeater_zhongyu(
									"中雨", R.drawable.zhongyu);

	EnumWeater(String name, int pic) {
		this.name = name;
		this.pic = pic;
	}

	/**
	 * Each enum constant is a single shared instance, so calling setName or setPic changes the
	 * value that every later lookup sees.
	 */
	private String name;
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

	/**
	 * 根据传递过来的图标名称得到对应的图标地址
	 */
	public static int getParse(String name) {
		// Linear scan in declaration order with an exact, case-sensitive equals; a null or
		// unmatched name finds nothing and falls through to -1, which callers must check before
		// using the result as a drawable id.
		for (EnumWeater c : EnumWeater.values()) {
			if (c.getName().equals(name)) {
				return c.pic;
			}
		}
		return -1;
	}
	
	/**
	 * 根据传递过来的图标地址得到对应的图标名称
	 */
	public static String getName(int pic) {
		// Returns the first declared constant using the drawable, so shared icons yield one name:
		// getName(R.drawable.wu) gives 雾 because EnumWeater_wu precedes every wind entry, and
		// getName(R.drawable.duoyun) gives 多云, never 少云.
		for (EnumWeater c : EnumWeater.values()) {
			if (c.getPic() == pic) {
				return c.name;
			}
		}
		// Also reached for -1, since no constant holds that value, so passing getParse's miss
		// straight in gives null.
		return null;
	}

}
