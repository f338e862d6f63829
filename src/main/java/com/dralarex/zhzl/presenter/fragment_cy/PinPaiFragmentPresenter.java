/*
 * Loads PingPaiBean items from one endpoint without parameters and hands them to
 * PinPaiFragmentView, reporting a transport error through setBadData.
 */
package com.dralarex.zhzl.presenter.fragment_cy;

import com.dralarex.frame.freamwork.http.IHttpResponseListener;
import com.dralarex.frame.util.JsonUtil;
import com.dralarex.zhzl.Constant.Constant_HTTP;
import com.dralarex.zhzl.bean.PingPaiBean;
import com.dralarex.zhzl.view.fragment_cy.PinPaiFragmentView;

import java.util.List;

public class PinPaiFragmentPresenter extends PinPaiFragmentView.Presenter implements Constant_HTTP {
	public PinPaiFragmentPresenter(PinPaiFragmentView.View mView) {
		super(mView);
	}

	@Override
	public void getData() {
		try {
			setHttp(null, "http://www.server.example:80/zhzlapp/getTjPP.do", new IHttpResponseListener() {
				@Override
				public void onError(String errStr) {
					mView.setBadData();
				}

				@Override
				public void doHttpResponse(String json) {
					// An OK reply passes the parsed list to setData with no size check, so an
					// empty list reaches the view as well.
					if (JsonUtil.getJsonForOK(json)){
						List<PingPaiBean> mlist=JsonUtil.jsonToList(json,"list",PingPaiBean.class);
						mView.setData(mlist);
					}
				}
			});
		}catch (Exception e){
			e.printStackTrace();
		}
	}
}
