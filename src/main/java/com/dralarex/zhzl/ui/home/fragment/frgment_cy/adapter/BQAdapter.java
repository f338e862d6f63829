package com.dralarex.zhzl.ui.home.fragment.frgment_cy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.BqBean;
import com.dralarex.zhzl.util.PreferenceUtil;

import java.util.List;

/**
 * 标签列表
 */
@SuppressLint("ViewHolder")
public class BQAdapter extends BaseAdapter {
	private List<BqBean> mlist;
	private Context mContext;

	public BQAdapter(List<BqBean> mlist, Context mContext) {
		this.mlist = mlist;
		this.mContext = mContext;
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = new Holder();
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_bq, parent, false);
		ViewUtils.initHolderView(holder, view);
		BqBean bean = mlist.get(position);
		// 按保存的语言显示名称
		String language = PreferenceUtil.getString("language", "zh");
		String name = bean.getFvc_name();
		if (language.equals("en")) {
			name = bean.getFvc_name_en();
		} else if (language.equals("ru")) {
			name = bean.getFvc_name_ru();
		}
		holder.item_bq_text.setText(name);
		return view;
	}

	class Holder {
		TextView item_bq_text;
	}
}
