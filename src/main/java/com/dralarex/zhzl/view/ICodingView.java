/*
 * Pairs an IBaseView-based View that adds nothing with an abstract Presenter that hands its View
 * to BasePresenter's constructor.
 */
package com.dralarex.zhzl.view;

import com.dralarex.zhzl.presenter.base.BasePresenter;
import com.dralarex.zhzl.view.base.IBaseView;

public interface ICodingView {
	public abstract class Presenter extends BasePresenter<View> {

		public Presenter(View mView) {
			super(mView);
		}

	}
	public interface View extends IBaseView {

	}
}
