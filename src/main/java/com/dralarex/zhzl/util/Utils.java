/*
 * Reshapes raw data for screens: setModule pages a ModuleBean list into groups of eight, while
 * getEnd and getLatLng parse the same "latitude,longitude" text, one into a swapped pair of
 * strings and one into an AMap LatLng. Both parsers return null when the text fails
 * MyCheckUtils.isEmpty, does not split into exactly two parts, or does not parse as numbers.
 */
package com.dralarex.zhzl.util;

import com.amap.api.maps2d.model.LatLng;
import com.dralarex.frame.util.MyCheckUtils;
import com.dralarex.frame.util.MyLogUtils;
import com.dralarex.zhzl.bean.ModuleBean;

import java.util.ArrayList;
import java.util.List;

public class Utils {
	public static List<List<ModuleBean>> setModule(List<ModuleBean> mlist){
		List<List<ModuleBean>> mlist_module=new ArrayList<>();
        int size=8;
        // Steps by 8 and clamps the end at the list size, so 19 items give ranges 0-8, 8-16 and
        // 16-19; null input skips the loop and returns an empty outer list.
        for (int i = 0; mlist!=null&&i < mlist.size(); i+=8) {
			size=i+8;
			if(size>=mlist.size()){
				size=mlist.size();
			}
			// Each group is a subList view backed by mlist, so mlist must not be structurally
			// changed while the groups are in use.
			List<ModuleBean> mlist_m=mlist.subList(i, size);
			mlist_module.add(mlist_m);
		}
        return mlist_module;
	}
	public static String[] getEnd(String map_info){
		String[] ss=null;
		try {
			if (!MyCheckUtils.isEmpty(map_info)) {
				String[] map_arr = map_info.split(",");
				if (map_arr != null&&map_arr.length==2) {
					double Latitude = Double.parseDouble(map_arr[0]);
					double Longitude = Double.parseDouble(map_arr[1]);
					 // The order flips, so "30.5,114.3" gives {"114.3", "30.5"} with longitude
					 // first; the strings come from double formatting, not from the input text.
					 ss = new String[] { Longitude + "", Latitude + "" };
				}
			}
		} catch (Exception e) {
			ss=null;
		}
		return ss;
	}
	public static LatLng getLatLng(String map_info){
		LatLng latLng=null;
		if (!MyCheckUtils.isEmpty(map_info)) {
			String[] map_arr = map_info.split(",");
			if (map_arr != null&&map_arr.length==2) {
				try {
					double Latitude = Double.parseDouble(map_arr[0]);
					double Longitude = Double.parseDouble(map_arr[1]);
					latLng = new LatLng(Latitude, Longitude);
				} catch (Exception e) {
					// Only parse failures land here; a wrong part count skips the try and also
					// returns null.
					latLng=null;
					MyLogUtils.e("getLatLng", e.getMessage());
				}
			}
		}
		return latLng;
	}
}
