/*
 * Shows the stored user's messages under three tabs, with a login button at the top when nobody is
 * signed in. onResume reads the stored user; with one it shows the tab strip and list and rebuilds
 * the tabs, and without one it hides them and enables the login button. Tapping a tab asks the
 * presenter for that user's list with the tab index as the type, and setList replaces what the
 * adapter shows. Tapping a row opens a detail screen with that message's id, and one instance is
 * kept statically until onDestroy.
 */
package com.dralarex.zhzl.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralarex.frame.common.scrollhuadong.ColumnHorizontalScrollView;
import com.dralarex.frame.freamwork.activity.BaseFragment;
import com.dralarex.frame.util.MyCheckUtils;
import com.dralarex.frame.util.MyCommonUtils;
import com.dralarex.frame.util.MyLogUtils;
import com.dralarex.frame.util.SharedUtils;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.Constant.Constant_ACTION;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.MessageBean;
import com.dralarex.zhzl.bean.UserBean;
import com.dralarex.zhzl.presenter.me.MePresenter;
import com.dralarex.zhzl.ui.me.LoginActivity;
import com.dralarex.zhzl.ui.me.adapter.MessageAdapter;
import com.dralarex.zhzl.view.me.MeView;

import java.util.ArrayList;
import java.util.List;

public class MeFragment extends BaseFragment<MePresenter> implements
		MeView.View, View.OnClickListener,Constant_ACTION {

	private final String TAG = getClass().getSimpleName();

	private View mMain_view;
	// 标题选项卡
	private ColumnHorizontalScrollView me_scroll;
	private LinearLayout me_title;
	// 当前列表索引
	private int columnSelectIndex = 0;
	// 屏幕宽度
	private int mScreenWidth = 0;
	// Item宽度
	private int mItemWidth = 0;

	/**
	 * Built in initData in tab order; a tab's position is the type string sent to the presenter,
	 * "0", "1" or "2".
	 */
	List<String> mlist_title = null;

	private ListView me_listview;
	private MessageAdapter adapter;
	/**
	 * The adapter's data; setList clears and refills this same object.
	 */
	private List<MessageBean> mlist;

	/**
	 * Read from storage in onResume; null means no user, and tab taps then neither load nor change
	 * the selected index.
	 */
	private UserBean bean;
	private static MeFragment mefragment;
	//登录
	private TextView layout_top_login;

	public static MeFragment getIntance() {
		if (mefragment == null) {
			mefragment = new MeFragment();
		}
		return mefragment;
	}

	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mMain_view = inflater.inflate(R.layout.fragment_me_new, null);
		return mMain_view;
	}

	@Override
	public void initViews() {
		try{
			// A binding failure is silently ignored here.
			ViewUtils.initView(this, mMain_view);
		}catch(Exception e){
			
		}
	}

	@Override
	public void initListeners() {
		layout_top_login.setOnClickListener(this);
		me_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int position,
					long arg3) {
				Intent intent = new Intent();
				intent.setAction("com.dralarex.zhzl.ui.me.messagedetailactivity");
				// position indexes mlist, the list the adapter is showing, to pick the id for the
				// detail screen.
				intent.putExtra("intent_id", mlist.get(position).getFpk_id());
				startActivity(intent);
			}

		});
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		mPresenter = new MePresenter(this);
		mlist_title = new ArrayList<String>();
		mlist_title.add(getString(R.string.string_msg));
		mlist_title.add(getString(R.string.string_msg_send));
		mlist_title.add(getString(R.string.string_msg_sq));
		mlist = new ArrayList<MessageBean>();
		adapter = new MessageAdapter(mlist, getActivity());
		me_listview.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		initTable();
	}

	/**
	 * 初始化栏目项
	 */
	private void initTable() {
		mScreenWidth = MyCommonUtils.getscreen(getActivity()).widthPixels;
		// Three equal columns, e.g. a 1080 px screen gives 360 px per tab, plus 5 px margins on
		// each side.
		mItemWidth = mScreenWidth / 3;
		// Clearing first lets initTable run again, from onResume and from each tab tap, without
		// duplicating tabs.
		me_title.removeAllViews();
		int count = mlist_title.size();
		me_scroll.setParam(getActivity(), mScreenWidth, me_title);
		for (int i = 0; i < count; i++) {
			String title = mlist_title.get(i);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					mItemWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.leftMargin = 5;
			params.rightMargin = 5;
			// view, item_cy_title_tx and line are shared fields overwritten per tab; the click
			// listener below relies on v and index instead.
			view = LayoutInflater.from(getActivity()).inflate(
					R.layout.item_zl_title, null);
			item_cy_title_tx = (TextView) view
					.findViewById(R.id.item_cy_title_tx);
			line = (TextView) view.findViewById(R.id.line);
			line.setBackgroundResource(R.drawable.line);
			item_cy_title_tx.setText(title);
			item_cy_title_tx
					.setTextColor(getResources().getColorStateList(
							R.color.top_category_scroll_text_color_day));
			// Only the tab at columnSelectIndex starts out with its text and underline selected.
			if (i == columnSelectIndex) {
				item_cy_title_tx.setSelected(true);
				line.setSelected(true);
			}
			final int index = i;
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Other children are deselected; for the tapped one, with a stored user, the
					// list is requested with this tab's index as type, the index recorded by
					// selectTab, and the strip rebuilt so it is drawn selected.
					for (int i = 0; i < me_title.getChildCount(); i++) {
						View localView = me_title.getChildAt(i);
						if (localView != v) {
							localView.setSelected(false);
						} else {
							localView.setSelected(true);
							if (bean != null) {
								mPresenter.getList(bean.getFpk_id(), index+"");
								selectTab(index);
								initTable();
							}
						}
					}
				}
			});
			me_title.addView(view, i, params);
		}
	}

	/**
	 * 选择某一类型
	 */
	private void selectTab(int tab_postion) {
		// Stored so the next initTable rebuild marks this tab.
		columnSelectIndex = tab_postion;
		for (int i = 0; i < me_title.getChildCount(); i++) {
			// Each pass reads the same child, so the scroll target is the same every time; it
			// centres the tab, e.g. left 540, width 360, screen 1080 gives scrollX 180.
			View checkView = me_title.getChildAt(tab_postion);
			int measuredWidth = checkView.getMeasuredWidth();
			int left = checkView.getLeft();
			int scrollX = left + measuredWidth / 2 - mScreenWidth / 2;
			// 滚到中间
			me_scroll.smoothScrollTo(scrollX, 0);
		}
		// 判断是否选中
		for (int j = 0; j < me_title.getChildCount(); j++) {
			// Exactly the tab at tab_postion ends up selected.
			View checkView = me_title.getChildAt(j);
			boolean ischeck;
			if (j == tab_postion) {
				ischeck = true;
			} else {
				ischeck = false;
			}
			checkView.setSelected(ischeck);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clearing the static lets getIntance build a new fragment next time.
		mefragment = null;
	}

	/**
	 * 判断当前是否登陆了，修改各种视图
	 */
	@Override
	public void onResume() {
		super.onResume();
		MyLogUtils.e(TAG, "onResume");
		// Read on every resume, so a login finished on another screen shows on return.
		bean = SharedUtils.getUser(getActivity());
		if(bean!=null){
			if(!MyCheckUtils.isEmpty(bean.getFvc_name())){
				layout_top_login.setText(bean.getFvc_name());
				// Disabled once a name is shown, so the button stops opening the login screen;
				// with no name it keeps its earlier text and state.
				layout_top_login.setEnabled(false);
			}
			me_scroll.setVisibility(View.VISIBLE);
			me_title.setVisibility(View.VISIBLE);
			me_listview.setVisibility(View.VISIBLE);
			// Rebuilds the tabs only; no list is requested until a tab is tapped.
			initTable();
		}else{
			layout_top_login.setText(R.string.string_login_btn);
			layout_top_login.setEnabled(true);
			me_scroll.setVisibility(View.GONE);
			me_title.setVisibility(View.GONE);
			me_listview.setVisibility(View.GONE);
		}
	}
	/**
	 * 没有登陆
	 */
	public void setUserNoLogin() {
	}

	public void setUserLogin() {
	}

	@Override
	public void onClick(View v) {
		// The three message cases open the same action with types "0", "1" and "2"; initListeners
		// registers only layout_top_login with this listener.
		switch (v.getId()) {
		case R.id.me_ll_msg:
			Intent intent = new Intent();
			intent.setAction(".ui.me.messageactivity");
			intent.putExtra("intent_message_type", "0");
			startActivity(intent);
			break;

		case R.id.me_ll_send:
			Intent send = new Intent();
			send.setAction(".ui.me.messageactivity");
			send.putExtra("intent_message_type", "1");
			startActivity(send);
			break;

		case R.id.me_ll_shangquan:
			Intent sq = new Intent();
			sq.setAction(".ui.me.messageactivity");
			sq.putExtra("intent_message_type", "2");
			startActivity(sq);
			break;
			
		case R.id.layout_top_login:
			Intent login= new Intent(getActivity(), LoginActivity.class);
			startActivity(login);
			break;
		}
	}

	View view;
	/* 栏目的标题 */
	TextView item_cy_title_tx;
	TextView line;

	@Override
	public void setData(MessageBean bean) {
	}

	@Override
	public void setList(List<MessageBean> list) {
		// A null or empty result still clears the list, so old messages never remain after a
		// reload.
		if (list != null && list.size() > 0) {
			mlist.clear();
			mlist.addAll(list);
			adapter.notifyDataSetChanged();
		} else {
			mlist.clear();
			adapter.notifyDataSetChanged();
		}
	}
}
