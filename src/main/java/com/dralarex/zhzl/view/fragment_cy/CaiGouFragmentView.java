/*
 * The Presenter declares getAdv and getData, and the View adds setAdv for AdvBean lists and
 * setData for JXBean lists. The Presenter's constructor passes the View to BasePresenter.
 */
package com.dralarex.zhzl.view.fragment_cy;

import com.dralarex.zhzl.bean.AdvBean;
import com.dralarex.zhzl.bean.JXBean;
import com.dralarex.zhzl.presenter.base.BasePresenter;
import com.dralarex.zhzl.view.base.IBaseView;

import java.util.List;

/**
 * getAdv fills setAdv; getData takes the language and fills setData.
 */
public interface CaiGouFragmentView {
	public abstract class Presenter extends BasePresenter<View> {

		public Presenter(View mView) {
			super(mView);
		}

		public abstract void getAdv();

		public abstract void getData(String type);

	}

	public interface View extends IBaseView {

		void setAdv(List<AdvBean> datas);

		void setData(List<JXBean> datas);

	}
}
