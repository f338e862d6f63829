/*
 * Fetches three lists for the ZiXunFragmentView screen, each from its own endpoint, by passing an
 * empty parameter map and an anonymous IHttpResponseListener to the inherited setHttp. Each
 * listener checks the reply with JsonUtil.getJsonForOK, parses its "list" array into beans and
 * pushes the result to mView. The module and advert loads call the view only with a non-empty
 * list, while getZiXun reports every failure through setZWBad.
 */
package com.dralarex.zhzl.presenter.Home;

import com.dralarex.frame.freamwork.http.IHttpResponseListener;
import com.dralarex.frame.util.JsonUtil;
import com.dralarex.zhzl.Constant.Constant_HTTP;
import com.dralarex.zhzl.bean.AdvBean;
import com.dralarex.zhzl.bean.ModuleBean;
import com.dralarex.zhzl.bean.ZWBean;
import com.dralarex.zhzl.view.home.ZiXunFragmentView;

import java.util.HashMap;
import java.util.List;

public class ZiXunFragmentPresenter extends ZiXunFragmentView.Presenter implements Constant_HTTP {
	public ZiXunFragmentPresenter(ZiXunFragmentView.View mView) {
		super(mView);
	}

	@Override
	public void getModule() {
		IHttpResponseListener listener=new IHttpResponseListener() {
			@Override
			public void onError(String errStr) {

			}

			@Override
			public void doHttpResponse(String json) {
				// A module list is passed on only when the reply is OK and the parsed list holds
				// at least one entry; otherwise the view is not called.
				if (JsonUtil.getJsonForOK(json)){
					List<ModuleBean> mlist= JsonUtil.jsonToList(json,"list",ModuleBean.class);
					if (mlist!=null&&mlist.size()>0){
						mView.setModule(mlist);
					}
				}
			}
		};
		try {
			HashMap<String,String> map_params=new HashMap<>();
			setHttp(map_params, "http://www.server.example:80/zhzlapp/getModuleZixun.do", listener);
		}catch (Exception e){

		}
	}

	@Override
	public void getAdv() {
		IHttpResponseListener listener=new IHttpResponseListener() {
			@Override
			public void onError(String errStr) {

			}

			@Override
			public void doHttpResponse(String json) {
				if (JsonUtil.getJsonForOK(json)){
					List<AdvBean> mlist= JsonUtil.jsonToList(json,"list", AdvBean.class);
					if (mlist!=null&&mlist.size()>0){
						mView.setAdv(mlist);
					}
				}
			}
		};
		try {
			HashMap<String,String> map_params=new HashMap<>();
			setHttp(map_params, "http://www.server.example:80/zhzlapp/getAdvZixun.do", listener);
		}catch (Exception e){

		}
	}

	@Override
	public void getZiXun() {
		// Each failure path here ends in setZWBad: a transport error, a non-OK reply, a null or
		// empty list, or an exception while sending.
		IHttpResponseListener listener=new IHttpResponseListener() {
			@Override
			public void onError(String errStr) {
				mView.setZWBad();
			}

			@Override
			public void doHttpResponse(String json) {
				if (JsonUtil.getJsonForOK(json)){
					List<ZWBean> mlist= JsonUtil.jsonToList(json,"list",ZWBean.class);
					if (mlist!=null&&mlist.size()>0){
						mView.setZW(mlist);
					}else {
						mView.setZWBad();
					}
				}else {
					mView.setZWBad();
				}
			}
		};
		try {
			HashMap<String,String> map_params=new HashMap<>();
			setHttp(map_params, "http://www.server.example:80/zhzlapp/getZWListByDay.do", listener);
		}catch (Exception e){
			mView.setZWBad();
		}
	}
}
