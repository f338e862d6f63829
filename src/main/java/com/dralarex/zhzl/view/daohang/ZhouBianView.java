/*
 * The Presenter declares three abstract requests: getZhouBianModule takes no input, while
 * sreachInfo and sreachCy each take one name. The View adds list setters for ZhouBianType and
 * SreachInfoBean, plus getHistory and saveHistory for stored search text.
 */
package com.dralarex.zhzl.view.daohang;

import com.dralarex.zhzl.bean.SreachInfoBean;
import com.dralarex.zhzl.bean.ZhouBianType;
import com.dralarex.zhzl.presenter.base.BasePresenter;
import com.dralarex.zhzl.view.base.IBaseView;

import java.util.List;

public interface ZhouBianView {
	public abstract class Presenter extends BasePresenter<View> {

		public Presenter(View mView) {
			super(mView);
		}

		public abstract void getZhouBianModule();

		public abstract void sreachInfo(String name);

		/**
		 * Takes search text, like sreachInfo.
		 */
		public abstract void sreachCy(String name);

	}
	public interface View extends IBaseView {

		void setModule(List<ZhouBianType> data);

		void setData(List<SreachInfoBean> data);

		void getHistory();

		void saveHistory(String s);
		
	}
}
