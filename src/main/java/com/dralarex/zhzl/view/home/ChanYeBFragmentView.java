/*
 * The Presenter declares one no-argument getTitle. The View accepts a ChangYeTitle list through
 * the method spelled setTtile, which implementations must match exactly.
 */
package com.dralarex.zhzl.view.home;

import com.dralarex.zhzl.bean.ChangYeTitle;
import com.dralarex.zhzl.presenter.base.BasePresenter;
import com.dralarex.zhzl.view.base.IBaseView;

import java.util.List;

public interface ChanYeBFragmentView {
	public abstract class Presenter extends BasePresenter<View> {

		public Presenter(View mView) {
			super(mView);
		}

		public abstract void getTitle();

	}
		public interface View extends IBaseView {

			void setTtile(List<ChangYeTitle> data);

		}
}
