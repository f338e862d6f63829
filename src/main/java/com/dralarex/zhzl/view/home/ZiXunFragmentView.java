/*
 * The Presenter declares three no-argument requests: getAdv, getModule and getZiXun. The View
 * takes AdvBean, ModuleBean and ZWBean lists, and also has setZWBad.
 */
package com.dralarex.zhzl.view.home;

import com.dralarex.zhzl.bean.AdvBean;
import com.dralarex.zhzl.bean.ModuleBean;
import com.dralarex.zhzl.bean.ZWBean;
import com.dralarex.zhzl.presenter.base.BasePresenter;
import com.dralarex.zhzl.view.base.IBaseView;

import java.util.List;

public interface ZiXunFragmentView {
	public abstract class Presenter extends BasePresenter<View> {

		public Presenter(View mView) {
			super(mView);
		}

		public abstract void getAdv();

		public abstract void getModule();

		public abstract void getZiXun();

	}
	public interface View extends IBaseView {

		void setAdv(List<AdvBean> data);

		void setModule(List<ModuleBean> data);

		void setZW(List<ZWBean> data);

		/**
		 * This is the only View call without data; it is paired by name with setZW.
		 */
		void setZWBad();
		
	}
}
