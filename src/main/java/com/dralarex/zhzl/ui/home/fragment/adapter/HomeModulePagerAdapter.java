/*
 * Turns pages of modules into ViewPager pages: notifyDataSetChanged builds one four-column grid
 * per inner list, instantiateItem adds the prebuilt grid to the pager, and a tap opens the screen
 * chosen by openModule. getCount reads the built grids, not mPaths, so nothing shows until
 * notifyDataSetChanged has run once after construction. mPaths is the caller's list held by
 * reference, and changes to it show only after the next notifyDataSetChanged.
 */
package com.dralarex.zhzl.ui.home.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dralarex.frame.common.mygridView.MyGridViewTwo;
import com.dralarex.zhzl.Constant.Constant;
import com.dralarex.zhzl.bean.ModuleBean;
import com.dralarex.zhzl.ui.CodingActivity;
import com.dralarex.zhzl.ui.WebViewActivity;
import com.dralarex.zhzl.ui.zx.ZWListActivity;
import com.dralarex.zhzl.ui.zx.ZuPingListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能模块分页：每一页是一个 GridView，显示一组模块（Utils.setModule 每 8 个一页）
 */
public class HomeModulePagerAdapter extends PagerAdapter implements Constant {

	private Context mContext;
	private List<List<ModuleBean>> mPaths;
	/**
	 * Rebuilt from mPaths on each notifyDataSetChanged; index i holds the grid for page i.
	 */
	private List<MyGridViewTwo> mGrid = new ArrayList<MyGridViewTwo>();

	public HomeModulePagerAdapter(Context context, List<List<ModuleBean>> paths) {
		mContext = context;
		mPaths = paths;
	}

	/**
	 * Returns the live list, not a copy, so callers see each rebuild.
	 */
	public List<MyGridViewTwo> getmGrid() {
		return mGrid;
	}

	public List<List<ModuleBean>> getmPaths() {
		return mPaths;
	}

	/**
	 * The grids are rebuilt here, so getmGrid holds one grid per page as soon as this returns.
	 */
	@Override
	public void notifyDataSetChanged() {
		mGrid.clear();
		for (final List<ModuleBean> mlist : mPaths) {
			// A fresh grid per page, each with a click listener that captures only that page's
			// list.
			MyGridViewTwo grid = new MyGridViewTwo(mContext);
			grid.setNumColumns(4);
			grid.setAdapter(new GridViewAdapter(mlist, mContext));
			grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// position is within the tapped page, e.g. the third cell of page two is
					// mlist.get(2) of the second inner list.
					openModule(mlist.get(position));
				}
			});
			mGrid.add(grid);
		}
		// Runs after mGrid is refilled so the pager's following getCount and instantiateItem see
		// the new pages.
		super.notifyDataSetChanged();
	}

	/**
	 * H5 模块用网页打开，本地模块按编码打开对应界面，其余编码打开建设中页面
	 */
	private void openModule(ModuleBean bean) {
		Intent intent;
		String code = bean.getCode();
		// The H5 type is checked first, so an H5 module opens the web page even when its code
		// matches a local screen; constants sit on the left of equals, so a null type or code
		// falls through to the later branches.
		if (TYPE_URL_H5.equals(bean.getType())) {
			intent = new Intent(mContext, WebViewActivity.class);
			intent.putExtra("intent_web", bean);
		} else if (TYPE_ZL.equals(code)) {
			intent = new Intent(mContext, ZuPingListActivity.class);
			intent.putExtra("intent_module", bean);
		} else if (TYPE_ZW.equals(code) || TYPE_TZGG.equals(code) || TYPE_BSZN.equals(code) || TYPE_ZNBM.equals(code)) {
			// All four codes open the same list screen; the module itself goes in the extra.
			intent = new Intent(mContext, ZWListActivity.class);
			intent.putExtra("intent_module", bean);
		} else {
			intent = new Intent(mContext, CodingActivity.class);
			intent.putExtra("intent_go_coding", bean);
		}
		// mContext must be able to start activities; no FLAG_ACTIVITY_NEW_TASK is added, so a
		// non-Activity context would not work here.
		mContext.startActivity(intent);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Reuses the grid built for this page rather than creating one, and returns it as the
		// page's key for isViewFromObject.
		View grid = mGrid.get(position);
		container.addView(grid);
		return grid;
	}

	@Override
	public int getCount() {
		return mGrid.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The grid is both the page view and its key, so identity comparison is enough.
		return view == object;
	}

	/**
	 * Only detaches the grid; it stays in mGrid and instantiateItem can add it again.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	/**
	 * 数据变化后旧的页面都要重建
	 */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
