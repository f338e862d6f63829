/*
 * Reads a weather-service JSON reply into a WeaterBean. It takes the condition text, humidity,
 * temperature and wind direction from "now", and the max and min from the first "daily_forecast"
 * entry. A null result means the status was not "ok", or a key was missing or malformed.
 */
package com.dralarex.zhzl.util;

import com.dralarex.frame.util.MyLogUtils;
import com.dralarex.zhzl.bean.WeaterBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeateUtils {
	private static final String TAG=WeateUtils.class.getSimpleName();
	public static WeaterBean getJsonForWeater(String json){
		WeaterBean bean=null;
		try {
			JSONObject json_Object=new JSONObject(json);
			JSONArray array=json_Object.getJSONArray("HeWeather data service 3.0");
			JSONObject json_array_object=array.getJSONObject(0);
			String status=json_array_object.getString("status");
			// The match is exact and case-sensitive; any other status returns null without reading
			// further.
			if(status.equals("ok")){
				bean=new WeaterBean();
				JSONObject object_now=json_array_object.getJSONObject("now");
				
				JSONObject object_cond=object_now.getJSONObject("cond");
				String wear=object_cond.getString("txt");
				
				String hum=object_now.getString("hum");
				String tmp=object_now.getString("tmp");
				
				JSONObject object_wind=object_now.getJSONObject("wind");
				String dir=object_wind.getString("dir");
				
				JSONArray array_daily=json_array_object.getJSONArray("daily_forecast");
				JSONObject obj_daily_one=array_daily.getJSONObject(0);
				JSONObject obj_daily_one_tmp=obj_daily_one.getJSONObject("tmp");
				String max=obj_daily_one_tmp.getString("max");
				String min=obj_daily_one_tmp.getString("min");
				
				bean.setDir(dir);
				bean.setHum(hum);
				bean.setMax(max);
				bean.setMin(min);
				bean.setTmp(tmp);
				bean.setWear(wear);
			}
		} catch (JSONException e) {
			// Clearing bean matters because it was created before the lookups, so a missing key
			// never leaves a half-filled bean; an empty array at index 0 also ends here.
			MyLogUtils.e(TAG, e.getMessage());
			bean=null;
		}
		
		return bean;
	}
}
