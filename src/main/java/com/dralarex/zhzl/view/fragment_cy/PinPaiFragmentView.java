/*
 * The Presenter needs only a no-argument getData. The View takes PingPaiBean lists through setData
 * and also has a no-argument setBadData.
 */
package com.dralarex.zhzl.view.fragment_cy;

import com.dralarex.zhzl.bean.PingPaiBean;
import com.dralarex.zhzl.presenter.base.BasePresenter;
import com.dralarex.zhzl.view.base.IBaseView;

import java.util.List;

public interface PinPaiFragmentView {
	public abstract class Presenter extends BasePresenter<View> {

		public Presenter(View mView) {
			super(mView);
		}

		public abstract void getData();

	}
	public interface View extends IBaseView {

		void setData(List<PingPaiBean> datas);

		void setBadData();
		
	}
}
