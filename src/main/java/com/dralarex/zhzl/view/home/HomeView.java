/*
 * The View type here is the lowercase view, and BasePresenter is typed on it. Its two calls take
 * an AppVersionBean and a UrlBean list, while the Presenter declares the no-argument
 * checkAppVersion and getAppUrl.
 */
package com.dralarex.zhzl.view.home;

import com.dralarex.zhzl.bean.AppVersionBean;
import com.dralarex.zhzl.bean.UrlBean;
import com.dralarex.zhzl.presenter.base.BasePresenter;
import com.dralarex.zhzl.view.base.IBaseView;

import java.util.List;

public interface HomeView {
	public abstract class Presenter extends BasePresenter<view> {

		public Presenter(view mView) {
			super(mView);
		}

		public abstract void checkAppVersion();

		public abstract void getAppUrl();

	}
	public interface view extends IBaseView {

		void updateApp(AppVersionBean appVersionBean);

		void saveAppUrl(List<UrlBean> data);
	}
}
