/*
 * Looks up ShangJiaBean records by name and type for the SreachView screen, sending both as
 * request parameters through the inherited setHttp and handing the parsed list to the view.
 */
package com.dralarex.zhzl.presenter.daohang;

import com.dralarex.frame.freamwork.http.IHttpResponseListener;
import com.dralarex.frame.util.JsonUtil;
import com.dralarex.zhzl.Constant.Constant_HTTP;
import com.dralarex.zhzl.bean.ShangJiaBean;
import com.dralarex.zhzl.view.daohang.SreachView;

import java.util.HashMap;
import java.util.List;

public class SreachPresenter extends SreachView.Presenter implements Constant_HTTP {
	public SreachPresenter(SreachView.View mView) {
		super(mView);
	}

	@Override
	public void sreachInfo(String name, String type) {
		// setData(null) is the single signal for no result: it is sent on a transport error, a
		// non-OK reply, a null or empty list, and any exception while building or sending the
		// request, so the view's setData must accept null.
		try {
			HashMap<String,String> map_params=new HashMap<>();
			map_params.put("name",name);
			map_params.put("type",type);
			setHttp(map_params, "http://www.server.example:80/zhzlapp/getShanjiaByName.do", new IHttpResponseListener() {
				@Override
				public void onError(String errStr) {
					mView.setData(null);
				}

				@Override
				public void doHttpResponse(String json) {
					if (JsonUtil.getJsonForOK(json)){
						List<ShangJiaBean> mlist= JsonUtil.jsonToList(json,"list", ShangJiaBean.class);
						if (mlist!=null&&mlist.size()>0){
							mView.setData(mlist);
						}else {
							mView.setData(null);
						}
					}else {
						mView.setData(null);
					}
				}
			});
		}catch (Exception e){
			mView.setData(null);
		}
	}
}
