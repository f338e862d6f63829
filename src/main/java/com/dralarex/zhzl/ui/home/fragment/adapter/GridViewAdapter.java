/*
 * Fills one grid cell per module with the module's image, loaded by the shared ImageLoader from a
 * fixed server address plus the module's path. The cell's title is chosen by the language stored
 * in preferences.
 */
package com.dralarex.zhzl.ui.home.fragment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dralarex.frame.freamwork.activity.BaseApplication;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.ModuleBean;
import com.dralarex.zhzl.util.PreferenceUtil;

import java.util.List;

@SuppressLint("ViewHolder")
public class GridViewAdapter extends BaseAdapter {
	private List<ModuleBean> mlist;
	private Context mContext;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private String language = "";

	public GridViewAdapter(List<ModuleBean> mlist, Context mContext) {
		this.mlist = mlist;
		this.mContext = mContext;
		// Language is read once here, so a later change to the preference only shows in a newly
		// built adapter.
		language = PreferenceUtil.getString("language", "");
	}

	@Override
	public int getCount() {
		return mlist.size();
	}

	@Override
	public Object getItem(int position) {
		return mlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Each call inflates a new cell, and ViewUtils fills the holder's image and text fields
		// from it.
		Holder holder = new Holder();
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.layout_gridview_item_two, null);
		ViewUtils.initHolderView(holder, view);
		imageLoader.displayImage("http://www.app-server.example:80/" + mlist.get(position).getPath(),
				holder.gridview_home_img, BaseApplication.list_options);
		String name = mlist.get(position).getTitle();
		// "en" picks the English title and "ru" the Russian one; any other value, including the
		// empty default, keeps the plain title.
		if (language.equals("en")) {
			name=mlist.get(position).getTitle_en();
		} else if(language.equals("ru")){
			name=mlist.get(position).getTitle_ru();
		}
		holder.gridview_home_text.setText(name);
		return view;
	}

	class Holder {
		ImageView gridview_home_img;
		TextView gridview_home_text;
	}

}
