/*
 * Runs two independent startup requests: the version check, whose result goes to updateApp, and
 * the address list, passed to saveAppUrl. Both ignore network errors and non-OK replies, so the
 * view only hears of data it can use, and neither waits for the other.
 */
package com.dralarex.zhzl.presenter.Home;

import com.dralarex.frame.freamwork.http.IHttpResponseListener;
import com.dralarex.frame.util.JsonUtil;
import com.dralarex.zhzl.Constant.Constant;
import com.dralarex.zhzl.Constant.Constant_HTTP;
import com.dralarex.zhzl.bean.AppVersionBean;
import com.dralarex.zhzl.bean.UrlBean;
import com.dralarex.zhzl.view.home.HomeView;

import java.util.HashMap;
import java.util.List;

/**
 * Checks the app version and fetches the addresses the app stores locally.
 */
public class HomePresenter extends HomeView.Presenter implements Constant_HTTP {
	public HomePresenter(HomeView.view mView) {
		super(mView);
	}

	@Override
	public void checkAppVersion() {
		try {
			HashMap<String,String> map_params=new HashMap<>();
			// Appending "" turns the constant into its string form, since form values are strings.
			map_params.put("type",Constant.APP_TYPE_ANDROID+"");
			setHttp(map_params, checkAppVersion, new IHttpResponseListener() {
				@Override
				public void onError(String errStr) {

				}

				@Override
				public void doHttpResponse(String json) {
					if (JsonUtil.getJsonForOK(json)){
						// The reply is read as an object under the simple class name,
						// "AppVersionBean"; a null result skips updateApp.
						AppVersionBean bean=JsonUtil.jsonToObject(json,AppVersionBean.class,AppVersionBean.class.getSimpleName());
						if (bean!=null){
							mView.updateApp(bean);
						}
					}
				}
			});
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void getAppUrl() {
		try {
			// The empty map still makes setHttp POST an empty form body.
			setHttp(new HashMap<String, String>(), getAppUrl, new IHttpResponseListener() {
				@Override
				public void onError(String errStr) {

				}

				@Override
				public void doHttpResponse(String json) {
					if (JsonUtil.getJsonForOK(json)){
						List<UrlBean> mlist=JsonUtil.jsonToList(json,"list",UrlBean.class);
						// saveAppUrl is never called with an empty list, so an empty reply is
						// treated like a failure.
						if (mlist!=null&&mlist.size()>0){
							mView.saveAppUrl(mlist);
						}
					}
				}
			});
		}catch (Exception e){
			e.printStackTrace();
		}
	}
}
