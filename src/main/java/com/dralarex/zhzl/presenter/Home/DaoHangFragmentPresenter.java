/*
 * Fetches the map screen's module list and, for one module at a time, its merchants, each as a
 * single background request through setHttp with the reply handled on the main thread. The two
 * requests are independent: getDaoHangModule stays silent on failure and leaves the current
 * modules shown, while getSjMap always answers the view with either showSjMap or showBadSjMap.
 */
package com.dralarex.zhzl.presenter.Home;

import com.dralarex.frame.freamwork.http.IHttpResponseListener;
import com.dralarex.frame.util.JsonUtil;
import com.dralarex.zhzl.Constant.Constant_HTTP;
import com.dralarex.zhzl.bean.ModuleBean;
import com.dralarex.zhzl.bean.ShangJiaMapBean;
import com.dralarex.zhzl.view.home.DaoHangFragmentView;

import java.util.HashMap;
import java.util.List;

/**
 * Loads the map screen's modules and the merchants of a module.
 */
public class DaoHangFragmentPresenter extends DaoHangFragmentView.Presenter implements Constant_HTTP {
	public DaoHangFragmentPresenter(DaoHangFragmentView.View mView) {
		super(mView);
	}

	@Override
	public void getDaoHangModule() {
		try {
			// An empty map is not null, so setHttp sends a POST with an empty form body rather
			// than a GET.
			setHttp(new HashMap<String, String>(), getDaoHangModule, new IHttpResponseListener() {
				@Override
				public void onError(String errStr) {

				}

				@Override
				public void doHttpResponse(String json) {
					if (JsonUtil.getJsonForOK(json)){
						List<ModuleBean> mlist=JsonUtil.jsonToList(json,"list",ModuleBean.class);
						// Errors, non-OK replies and empty lists all leave the view's current
						// modules untouched.
						if (mlist!=null&&mlist.size()>0){
							mView.setModule(mlist);
						}
					}
				}
			});
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * An error, a non-OK reply or an empty list all clear the map through showBadSjMap.
	 */
	@Override
	public void getSjMap(String id) {
		try {
			HashMap<String,String> map_params=new HashMap<>();
			// A null id still goes out, as an empty value, because the request body turns null
			// values into empty strings.
			map_params.put("id",id);
			setHttp(map_params, getSjMap, new IHttpResponseListener() {
				@Override
				public void onError(String errStr) {
					mView.showBadSjMap();
				}

				@Override
				public void doHttpResponse(String json) {
					// Starting from null lets a non-OK reply fall into the same bad-map branch as
					// an empty list.
					List<ShangJiaMapBean> mlist=null;
					if (JsonUtil.getJsonForOK(json)){
						mlist=JsonUtil.jsonToList(json,"list",ShangJiaMapBean.class);
					}
					if (mlist!=null&&mlist.size()>0){
						mView.showSjMap(mlist);
					}else {
						mView.showBadSjMap();
					}
				}
			});
		}catch (Exception e){
			// A failure while starting the request gets the same bad-map result as a failed reply.
			mView.showBadSjMap();
		}
	}
}
