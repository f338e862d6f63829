/*
 * Holds one weather reading as plain strings returned by WeateUtils.getJsonForWeater and passed to
 * the main tab's setWeather; nothing is converted, so any numeric use must parse the text itself.
 */
package com.dralarex.zhzl.bean;

/**
 * Current weather: wind direction, humidity, the day's max and min, temperature and weather text.
 */
public class WeaterBean {

	/**
	 * All six fields stay null until their setters run, and the setters accept any value without
	 * checks.
	 */
	private String dir;
	private String hum;
	private String max;
	private String min;
	private String tmp;
	private String wear;

	public String getDir() {
		return dir;
	}

	public void setDir(String dir) {
		this.dir = dir;
	}

	public String getHum() {
		return hum;
	}

	public void setHum(String hum) {
		this.hum = hum;
	}

	public String getMax() {
		return max;
	}

	public void setMax(String max) {
		this.max = max;
	}

	public String getMin() {
		return min;
	}

	public void setMin(String min) {
		this.min = min;
	}

	public String getTmp() {
		return tmp;
	}

	public void setTmp(String tmp) {
		this.tmp = tmp;
	}

	public String getWear() {
		return wear;
	}

	public void setWear(String wear) {
		this.wear = wear;
	}

}
