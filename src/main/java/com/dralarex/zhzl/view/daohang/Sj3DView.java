/*
 * Declares an abstract Presenter that forwards its View to BasePresenter, and a View adding no
 * calls to IBaseView.
 */
package com.dralarex.zhzl.view.daohang;

import com.dralarex.zhzl.presenter.base.BasePresenter;
import com.dralarex.zhzl.view.base.IBaseView;

public interface Sj3DView {
	public abstract class Presenter extends BasePresenter<View> {

		public Presenter(View mView) {
			super(mView);
		}

	}
	public interface View extends IBaseView {

		
	}
}
