/*
 * Builds the industry tab's titles from string and drawable resources paired by index, so the view
 * gets them at once without waiting on any network reply.
 */
package com.dralarex.zhzl.presenter.Home;

import com.dralarex.frame.freamwork.activity.BaseApplication;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.ChangYeTitle;
import com.dralarex.zhzl.view.home.ChanYeBFragmentView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the industry tab's six titles locally: purchasing, brands, then the four industries.
 */
public class ChanYeFragmentPresenter extends ChanYeBFragmentView.Presenter {
	public ChanYeFragmentPresenter(ChanYeBFragmentView.View mView) {
		super(mView);
	}

	@Override
	public void getTitle() {
		// names and pics are read in step by index, so both arrays must keep the same length and
		// order; a seventh name without a seventh picture would throw
		// ArrayIndexOutOfBoundsException.
		int[] names = {R.string.string_cy_cg, R.string.string_cy_pp, R.string.string_cy_cy, R.string.string_cy_fz,
				R.string.string_cy_jp, R.string.string_cy_rs};
		int[] pics = {R.drawable.cy_caigou, R.drawable.cy_pinpai, R.drawable.nav_zhoubian_chengyi,
				R.drawable.nav_zhoubian_buliao, R.drawable.nav_zhoubian_fuliao, R.drawable.nav_zhoubian_yinran};
		List<ChangYeTitle> list = new ArrayList<>();
		for (int i = 0; i < names.length; i++) {
			// Each title gets an empty first value, the name resolved through the application
			// context, the 1-based position (1 for the first entry up to 6 for the last), 0 and
			// its drawable.
			list.add(new ChangYeTitle("", BaseApplication.instance.getString(names[i]), i + 1, 0, pics[i]));
		}
		mView.setTtile(list);
	}
}
