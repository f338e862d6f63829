/*
 * Fetches JXBean items for a given type and a list of adverts for CaiGouFragmentView, each through
 * the inherited setHttp and an anonymous listener that parses the "list" array of an OK reply.
 */
package com.dralarex.zhzl.presenter.fragment_cy;

import com.dralarex.frame.freamwork.http.IHttpResponseListener;
import com.dralarex.frame.util.JsonUtil;
import com.dralarex.zhzl.Constant.ConstantResult;
import com.dralarex.zhzl.Constant.Constant_HTTP;
import com.dralarex.zhzl.bean.AdvBean;
import com.dralarex.zhzl.bean.JXBean;
import com.dralarex.zhzl.view.fragment_cy.CaiGouFragmentView;

import java.util.HashMap;
import java.util.List;

public class CaiGouFragmentPresenter extends CaiGouFragmentView.Presenter implements Constant_HTTP, ConstantResult {
	public CaiGouFragmentPresenter(CaiGouFragmentView.View mView) {
		super(mView);
	}

	@Override
	public void getData(String type) {
		try {
			HashMap<String,String> map=new HashMap<>();
			map.put("type",type);
			setHttp(map, "http://www.server.example:80/zhzlapp/getCiGouList.do", new IHttpResponseListener() {
				@Override
				public void onError(String errStr) {

				}

				@Override
				public void doHttpResponse(String json) {
					// The view hears back only when the reply is OK and the list is non-empty; an
					// error or an empty reply leaves it unchanged.
					if (JsonUtil.getJsonForOK(json)){
						List<JXBean> mlist=JsonUtil.jsonToList(json,"list",JXBean.class);
						if (mlist!=null&&mlist.size()>0){
							mView.setData(mlist);
						}
					}
				}
			});
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void getAdv() {
		try {
			// The advert request passes null as the parameter map rather than an empty HashMap,
			// since it sends no arguments.
			setHttp(null, "http://www.server.example:80/zhzlapp/getPinPaiAdv.do", new IHttpResponseListener() {
				@Override
				public void onError(String errStr) {

				}

				@Override
				public void doHttpResponse(String json) {
					if (JsonUtil.getJsonForOK(json)){
						List<AdvBean> mlist=JsonUtil.jsonToList(json,"list",AdvBean.class);
						if (mlist!=null&&mlist.size()>0){
							mView.setAdv(mlist);
						}
					}
				}
			});
		}catch (Exception e){
			e.printStackTrace();
		}
	}
}
