package com.dralarex.zhzl.view.daohang;

import com.dralarex.zhzl.bean.ShangJiaBean;
import com.dralarex.zhzl.presenter.base.BasePresenter;
import com.dralarex.zhzl.view.base.IBaseView;

import java.util.List;

/**
 * sreachInfo takes a query text and the language; results come back through setData.
 */
public interface SreachView {
		public abstract class Presenter extends BasePresenter<View> {

			public Presenter(View mView) {
				super(mView);
			}

			public abstract void sreachInfo(String name,String type);

		}
		public interface View extends IBaseView {

			void setData(List<ShangJiaBean> data);

			/**
			 * The view keeps its own search history, saved and reloaded here.
			 */
			void getHistory();

			void saveHistory(String s);
		}
}
