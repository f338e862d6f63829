/*
 * Shows a list of brand entries fetched by the presenter and opens a detail screen for the tapped
 * entry. initData binds an empty list to the adapter before requesting data. setData later
 * replaces that list's contents in place, so the adapter shows them.
 */
package com.dralarex.zhzl.ui.home.fragment.frgment_cy;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dralarex.frame.freamwork.activity.BaseFragment;
import com.dralarex.frame.util.MyLogUtils;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.PingPaiBean;
import com.dralarex.zhzl.presenter.fragment_cy.PinPaiFragmentPresenter;
import com.dralarex.zhzl.ui.home.fragment.frgment_cy.adapter.PinPaiAdapter;
import com.dralarex.zhzl.view.fragment_cy.PinPaiFragmentView;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌渠道
 * 
 * 
 */
public class PinPaiFragment extends BaseFragment<PinPaiFragmentPresenter> implements PinPaiFragmentView.View {

	private final String TAG = getClass().getSimpleName();

	private View mView_main;

	private ListView pinpai_listview;

	private PinPaiAdapter adapter;

	private List<PingPaiBean> mlist_pp;

	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		mView_main = inflater.inflate(R.layout.fragment_pinpai, null);

		return mView_main;
	}

	@Override
	public void initViews() {
		try {
			// The list view field is not assigned elsewhere in this class, so it depends on this
			// call; an exception here is only printed.
			ViewUtils.initView(this, mView_main);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void initListeners() {
		pinpai_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				PingPaiBean bean = mlist_pp.get(position);
				MyLogUtils.e(TAG, "PingPaiBean:"+bean.getFpk_sj_id());
				Intent intent = new Intent();
				// Uses the same action and "intent_sjdetail" extra key as the supplier list, but
				// the extra carries a PingPaiBean.
				intent.setAction(".ui.sj.sjactivity");
				intent.putExtra("intent_sjdetail", bean);
				startActivity(intent);
			}
		});
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Shared with the adapter; setData only clears and refills it.
		mlist_pp = new ArrayList<PingPaiBean>();
		adapter = new PinPaiAdapter(mlist_pp, getActivity());
		pinpai_listview.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		mPresenter = new PinPaiFragmentPresenter(this);
		mPresenter.getData();
	}

	@Override
	public void setData(List<PingPaiBean> mlist) {
		mlist_pp.clear();
		mlist_pp.addAll(mlist);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Does nothing on failure, so the list keeps whatever it showed before.
	 */
	@Override
	public void setBadData() {

	}

}
