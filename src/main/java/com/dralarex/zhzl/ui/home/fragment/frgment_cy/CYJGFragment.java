/*
 * Shows a list of supplier entries for the category passed in the "text" argument, and lets the
 * user narrow it by keyword and by a tag picked from a drop-down popup. initData builds the popup,
 * binds an empty list to the adapter, and asks the presenter for both the entries and the tags.
 * The presenter answers through setData or setBadData for the list and through setBq for the tags.
 * The chosen tag's id is stored as the tag label's view tag, and the search button sends it with
 * the keyword and the stored language.
 */
package com.dralarex.zhzl.ui.home.fragment.frgment_cy;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dralarex.frame.freamwork.activity.BaseFragment;
import com.dralarex.frame.util.MyLogUtils;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.BqBean;
import com.dralarex.zhzl.bean.ShangJiaBean;
import com.dralarex.zhzl.presenter.fragment_cy.CYJGFragmentPresenter;
import com.dralarex.zhzl.ui.home.fragment.frgment_cy.adapter.BQAdapter;
import com.dralarex.zhzl.ui.home.fragment.frgment_cy.adapter.CYJGAdapter;
import com.dralarex.zhzl.util.PreferenceUtil;
import com.dralarex.zhzl.view.fragment_cy.CYJGFragmentView;

import java.util.ArrayList;
import java.util.List;

/**
 * 厂源监管
 * 
 * 
 */
public class CYJGFragment extends BaseFragment<CYJGFragmentPresenter> implements
		CYJGFragmentView.View, View.OnClickListener {

	private final String TAG = getClass().getSimpleName();

	private View mView_main;

	/**
	 * Shared with the list adapter; setData and setBadData change its contents in place, so the
	 * adapter keeps seeing the same object.
	 */
	private List<ShangJiaBean> mlist_sj;

	private ListView cyjq_listview;

	private LinearLayout cyjg_sreach_bq_ll;

	private TextView cyjg_sreach_btn;

	private LinearLayout cyjg_sreach_ll;

	private PopupWindow popupWindow;

	private List<BqBean> mlist_bq;

	private BQAdapter adapter_bq;

	private ListView popwindow_list;

	private CYJGAdapter adapter;

	private EditText cyjg_sreach_edit;

	private TextView cyjg_sreach_bq;

	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		mView_main = inflater.inflate(R.layout.fragment_cyjg, null);

		return mView_main;
	}

	@Override
	public void initViews() {
		try {
			// No other line in this class assigns the view fields used later, so they depend on
			// this call; an exception here is only printed and leaves them null.
			ViewUtils.initView(this, mView_main);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void initListeners() {
		cyjq_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ShangJiaBean bean = mlist_sj.get(position);
				Intent intent = new Intent();
				// Resolved by action string; the whole bean goes along as the "intent_sjdetail"
				// extra.
				intent.setAction(".ui.sj.sjactivity");
				intent.putExtra("intent_sjdetail", bean);
				startActivity(intent);
			}
		});
		cyjg_sreach_bq_ll.setOnClickListener(this);
		cyjg_sreach_btn.setOnClickListener(this);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Creates the popup and its list view now, so setBq has a popwindow_list to fill when the
		// tags arrive.
		getPopupWindow();
		// Needs an arguments bundle; without one getArguments returns null and this line throws.
		String name = getArguments().getString("text");
		mlist_sj = new ArrayList<ShangJiaBean>();
		// The adapter is bound before the presenter is asked for data, so the callbacks always
		// have a list and an adapter to update.
		adapter = new CYJGAdapter(mlist_sj, getActivity());
		cyjq_listview.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		// Defaults to "zh" and goes with both requests; the same preference picks the tag name
		// shown in setBq.
		String type = PreferenceUtil.getString("language", "zh");
		mPresenter = new CYJGFragmentPresenter(this);
		mPresenter.getData(name, type);
		mPresenter.getBQ(name, type);
	}

	/**
	 * 初始化PopuptWindow
	 */
	protected void initPopuptWindow() {

		// 获取自定义布局文件popwindow_bq.xml的视图
		View popupWindow_view = getActivity().getLayoutInflater().inflate(R.layout.popwindow_bq, null, false);

		popwindow_list = (ListView) popupWindow_view.findViewById(R.id.popwindow_list);

		// 创建PopupWindow实例,宽度占满,高度自适应
		popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

		// 关闭时恢复背景透明度
		popupWindow.setOnDismissListener(new poponDismissListener());
		backgroundAlpha(1f);

		// 自定义view添加触摸事件
		popupWindow_view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// Touching anywhere in the popup view dismisses it; the popup and its tag list are
				// kept for the next tag click. Returning false lets the list still receive the
				// touch.
				if (popupWindow != null && popupWindow.isShowing()) {
					popupWindow.dismiss();
				}

				return false;
			}
		});
	}

	class poponDismissListener implements PopupWindow.OnDismissListener {

		@Override
		public void onDismiss() {
			backgroundAlpha(1f);
		}
	}

	/**
	 * The first call builds the popup; any later call only dismisses the existing one and returns
	 * without rebuilding it.
	 */
	private void getPopupWindow() {
		if (null != popupWindow) {
			popupWindow.dismiss();
			return;
		} else {
			initPopuptWindow();
		}
	}

	@Override
	public void setData(List<ShangJiaBean> mlist) {
		mlist_sj.clear();
		mlist_sj.addAll(mlist);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void setBadData() {
		mlist_sj.clear();
		adapter.notifyDataSetChanged();
	}

	@Override
	public void setSJDetail(ShangJiaBean bean) {

	}

	@Override
	public void setBadSJDetail() {

	}

	@Override
	public void setBq(List<BqBean> mlist) {
		// The popup already exists from initData, so this call only closes it if it is open before
		// its list is replaced.
		getPopupWindow();
		if (null != popwindow_list) {
			mlist_bq = new ArrayList<BqBean>();
			String all = getString(R.string.string_cy_sreach_all);
			// The localized "all" text fills all three name fields, so the first row reads the
			// same in every language branch below.
			mlist_bq.add(new BqBean(all, all, all));
			mlist_bq.addAll(mlist);
			MyLogUtils.e(TAG, "setBq:" + mlist.size());
			adapter_bq = new BQAdapter(mlist_bq, getActivity());
			popwindow_list.setAdapter(adapter_bq);
			adapter_bq.notifyDataSetChanged();
			popwindow_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					BqBean bean = mlist_bq.get(position);
					String type = PreferenceUtil.getString("language", "zh");
					// Example: with "ru" stored and the third row tapped, the label shows that
					// tag's Russian name and its view tag becomes the row's id. Row 0 sets a null
					// tag in every branch, meaning no tag is chosen.
					if (type.equals("en")) {
						cyjg_sreach_bq.setText(bean.getFvc_name_en());
						if (position == 0) {
							cyjg_sreach_bq.setTag(null);
						} else {
							cyjg_sreach_bq.setTag(bean.getFpk_id());
						}
					} else if (type.equals("ru")) {
						cyjg_sreach_bq.setText(bean.getFvc_name_ru());
						if (position == 0) {
							cyjg_sreach_bq.setTag(null);
						} else {
							cyjg_sreach_bq.setTag(bean.getFpk_id());
						}
					} else {
						cyjg_sreach_bq.setText(bean.getFvc_name());
						if (position == 0) {
							cyjg_sreach_bq.setTag(null);
						} else {
							cyjg_sreach_bq.setTag(bean.getFpk_id());
						}
					}

					popupWindow.dismiss();
				}
			});
		}
	}

	/**
	 * 半透明效果
	 * @param bgAlpha
	 */
	@SuppressWarnings("deprecation")
	public void backgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
		lp.alpha = bgAlpha;
		getActivity().getWindow().setAttributes(lp);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cyjg_sreach_bq_ll:
			MyLogUtils.e(TAG, "标签");
			popupWindow.showAsDropDown(cyjg_sreach_ll);
			break;
		case R.id.cyjg_sreach_btn:
			String bq_name = cyjg_sreach_bq.getText().toString();
			Object obj_id = cyjg_sreach_bq.getTag();
			String sreach = cyjg_sreach_edit.getText().toString();
			String bq = "";
			// A null tag, from row 0 or before any tag is picked, becomes an empty string, so the
			// presenter gets an empty tag id.
			if (obj_id == null) {
				bq = "";
			} else {
				bq = obj_id.toString();
			}
			String type = PreferenceUtil.getString("language", "zh");
			mPresenter.getDataForSreach(sreach, bq, type);
			break;
		}
	}

}
