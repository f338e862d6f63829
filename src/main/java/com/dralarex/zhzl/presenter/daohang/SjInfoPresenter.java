/*
 * Binds a SjInfoView.View to its base presenter and supplies the getInfo override that
 * SjInfoView.Presenter requires.
 */
package com.dralarex.zhzl.presenter.daohang;

import com.dralarex.zhzl.view.daohang.SjInfoView;

public class SjInfoPresenter extends SjInfoView.Presenter{
	public SjInfoPresenter(SjInfoView.View mView) {
		super(mView);
	}

	@Override
	public void getInfo(String id, String type) {

	}
}
