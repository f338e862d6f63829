/*
 * Loads merchant lists, one merchant's detail and a tag list for the CYJGFragmentView screen, each
 * through the inherited setHttp with a parameter map and an anonymous listener. A reply is used
 * once JsonUtil.getJsonForOK passes. Lists come from the "list" array, and the detail comes from
 * the object keyed by ShangJiaBean's simple class name. getData and getDataForSreach both report
 * through setData or setBadData, and getSJDetail reports through setSJDetail or setBadSJDetail.
 */
package com.dralarex.zhzl.presenter.fragment_cy;

import com.dralarex.frame.freamwork.http.IHttpResponseListener;
import com.dralarex.frame.util.JsonUtil;
import com.dralarex.zhzl.Constant.ConstantResult;
import com.dralarex.zhzl.Constant.Constant_HTTP;
import com.dralarex.zhzl.bean.BqBean;
import com.dralarex.zhzl.bean.ShangJiaBean;
import com.dralarex.zhzl.view.fragment_cy.CYJGFragmentView;

import java.util.HashMap;
import java.util.List;

public class CYJGFragmentPresenter extends CYJGFragmentView.Presenter implements Constant_HTTP, ConstantResult {
	public CYJGFragmentPresenter(CYJGFragmentView.View mView) {
		super(mView);
	}

	@Override
	public void getData(String name, String lanuage) {
		try {
			HashMap<String,String> map_params=new HashMap<>();
			map_params.put("name",name);
			map_params.put("type",lanuage);
			setHttp(map_params, "http://www.server.example:80/zhzlapp/getCyListByName.do", new IHttpResponseListener() {
				@Override
				public void onError(String errStr) {
					mView.setBadData();
				}

				@Override
				public void doHttpResponse(String json) {
					if (JsonUtil.getJsonForOK(json)){
						List<ShangJiaBean> mlist=JsonUtil.jsonToList(json,"list",ShangJiaBean.class);
						if (mlist!=null&&mlist.size()>0){
							mView.setData(mlist);
						}else {
							mView.setBadData();
						}
					}else {
						mView.setBadData();
					}
				}
			});
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void getSJDetail(String lanuage, String fpk_id) {
		try {
			HashMap<String,String> map_params=new HashMap<>();
			map_params.put("id",fpk_id);
			map_params.put("type",lanuage);
			setHttp(map_params, "http://www.server.example:80/zhzlapp/sjdetail.do", new IHttpResponseListener() {
				@Override
				public void onError(String errStr) {
					mView.setBadSJDetail();
				}

				@Override
				public void doHttpResponse(String json) {
					if (JsonUtil.getJsonForOK(json)){
						// The detail is read from the JSON object whose key is ShangJiaBean's
						// simple class name rather than from a list, and a null parse result
						// counts as a failure.
						ShangJiaBean bean= JsonUtil.jsonToObject(json,ShangJiaBean.class,ShangJiaBean.class.getSimpleName());
						if (bean!=null){
							mView.setSJDetail(bean);
						}else {
							mView.setBadSJDetail();
						}
					}else {
						mView.setBadSJDetail();
					}
				}
			});
		}catch (Exception e){
			mView.setBadSJDetail();
		}
	}

	@Override
	public void getBQ(String name, String lanuage) {
		try {
			HashMap<String,String> map_params=new HashMap<>();
			map_params.put("type",lanuage);
			map_params.put("name",name);
			setHttp(map_params, "http://www.server.example:80/zhzlapp/getBqList.do", new IHttpResponseListener() {
				@Override
				public void onError(String errStr) {

				}

				@Override
				public void doHttpResponse(String json) {
					// Tags are parsed straight from the "list" array; only a non-empty result
					// reaches setBq, and otherwise the view is not called.
					List<BqBean> mlist= JsonUtil.jsonToList(json,"list",BqBean.class);
					if (mlist!=null&&mlist.size()>0){
						mView.setBq(mlist);
					}
				}
			});
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void getDataForSreach(String sreach, String bq, String type) {
		try {
			HashMap<String,String> map_params=new HashMap<>();
			map_params.put("name",sreach);
			map_params.put("bq",bq);
			map_params.put("type",type);
			setHttp(map_params, "http://www.server.example:80/zhzlapp/getSjdetailForSreach.do", new IHttpResponseListener() {
				@Override
				public void onError(String errStr) {
					mView.setBadData();
				}

				@Override
				public void doHttpResponse(String json) {
					if (JsonUtil.getJsonForOK(json)){
						List<ShangJiaBean> mlist= JsonUtil.jsonToList(json,"list",ShangJiaBean.class);
						if (mlist!=null&&mlist.size()>0){
							mView.setData(mlist);
						}else {
							mView.setBadData();
						}
					}else {
						mView.setBadData();
					}
				}
			});
		}catch (Exception e){
			mView.setBadData();
		}
	}
}
