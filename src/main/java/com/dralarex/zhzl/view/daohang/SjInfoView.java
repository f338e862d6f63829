/*
 * The Presenter must implement getInfo, which takes an id and a type. The View's only added call,
 * setInfo, accepts one ShangJiaBean, and the Presenter's constructor passes the View to
 * BasePresenter.
 */
package com.dralarex.zhzl.view.daohang;

import com.dralarex.zhzl.bean.ShangJiaBean;
import com.dralarex.zhzl.presenter.base.BasePresenter;
import com.dralarex.zhzl.view.base.IBaseView;

public interface SjInfoView {
	public abstract class Presenter extends BasePresenter<View> {

		public Presenter(View mView) {
			super(mView);
		}

		public abstract void getInfo(String id,String type);

	}
	public interface View extends IBaseView {

		void setInfo(ShangJiaBean info);
	}
}
