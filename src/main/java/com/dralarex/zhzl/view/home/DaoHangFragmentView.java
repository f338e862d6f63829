/*
 * The Presenter declares getDaoHangModule and getSjMap. The View takes ModuleBean lists through
 * setModule, ShangJiaMapBean lists through showSjMap, and also has the no-argument showBadSjMap.
 */
package com.dralarex.zhzl.view.home;

import com.dralarex.zhzl.bean.ModuleBean;
import com.dralarex.zhzl.bean.ShangJiaMapBean;
import com.dralarex.zhzl.presenter.base.BasePresenter;
import com.dralarex.zhzl.view.base.IBaseView;

import java.util.List;

public interface DaoHangFragmentView {
	public abstract class Presenter extends BasePresenter<View> {

		public Presenter(View mView) {
			super(mView);
		}

		public abstract void getDaoHangModule();

		/**
		 * id is the map-screen module's id, passed as a string.
		 */
		public abstract void getSjMap(String id);

	}
	public interface View extends IBaseView {
		void setModule(List<ModuleBean> data);

		/**
		 * showBadSjMap, declared next, is the View's only other map call and carries no data.
		 */
		void showSjMap(List<ShangJiaMapBean> data);

		void showBadSjMap();
		
	}
}
