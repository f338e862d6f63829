/*
 * The Presenter must implement getSreach, which takes one string. The View adds two setters, one
 * taking a SreachInfoBean list and one a ZhouBianType list, to the IBaseView calls.
 */
package com.dralarex.zhzl.view.daohang;

import com.dralarex.zhzl.bean.SreachInfoBean;
import com.dralarex.zhzl.bean.ZhouBianType;
import com.dralarex.zhzl.presenter.base.BasePresenter;
import com.dralarex.zhzl.view.base.IBaseView;

import java.util.List;

public interface ZhouBianSreachView {
		public abstract class Presenter extends BasePresenter<View> {

			public Presenter(View mView) {
				super(mView);
			}

			public abstract void getSreach(String s);

		}
		public interface View extends IBaseView {

			void setSreach(List<SreachInfoBean> bean);

			void setModule(List<ZhouBianType> bean);
			
		}
}
