/*
 * The home screen contract. The Presenter declares eight abstract calls: getHaoHuo and getXinPin
 * take a language, and the rest take no arguments. The View has a setter for each content kind
 * except init, which has none. Two of these setters take a single object, setWeather a WeaterBean
 * and setHotTouTiao a ZiXunBean; the others take lists.
 */
package com.dralarex.zhzl.view.home;

import com.dralarex.zhzl.bean.AdvBean;
import com.dralarex.zhzl.bean.ChangYeBean;
import com.dralarex.zhzl.bean.ModuleBean;
import com.dralarex.zhzl.bean.PingPaiBean;
import com.dralarex.zhzl.bean.ShangPingBean;
import com.dralarex.zhzl.bean.WeaterBean;
import com.dralarex.zhzl.bean.ZiXunBean;
import com.dralarex.zhzl.presenter.base.BasePresenter;
import com.dralarex.zhzl.view.base.IBaseView;

import java.util.List;

public interface MainFragmentView {
	public abstract class Presenter extends BasePresenter<View> {

		public Presenter(View mView) {
			super(mView);
		}

		public abstract void getModule();

		public abstract void getWeather();

		public abstract void getCy();

		public abstract void getAdv();
		/**
		 * getHaoHuo and getXinPin both take the language and both deliver ShangPingBean lists.
		 */
		public abstract void getHaoHuo(String language);

		public abstract void getXinPin(String language);

		public abstract void getTjPP();

		public abstract void getHotTouTiao();

		/**
		 * init is the only Presenter method here without a matching View setter; what it does is
		 * left to the implementation.
		 */
		public abstract void init();

	}
	public interface View extends IBaseView {

		void setModule(List<ModuleBean> data);

		void setWeather(WeaterBean data);

		void setCy(List<ChangYeBean> data);

		void setAdv(List<AdvBean> data);
		void setHaoHuo(List<ShangPingBean> data);

		void setXinPin(List<ShangPingBean> data);

		void setTjPP(List<PingPaiBean> data);

		void setHotTouTiao(ZiXunBean bean);
		
	}
}
