/*
 * Binds a View that adds startActivity and doAnimator to IBaseView with a Presenter that receives
 * that View and must implement its own doAnimator.
 */
package com.dralarex.zhzl.view;

import com.dralarex.zhzl.presenter.base.BasePresenter;
import com.dralarex.zhzl.view.base.IBaseView;

public interface MainView {
	public abstract class Presenter extends BasePresenter<View> {

		public Presenter(View mView) {
			super(mView);
		}

		public abstract void doAnimator();
	}
	public interface View extends IBaseView {

		void startActivity();

		void doAnimator();

	}
}
