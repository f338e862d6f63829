/*
 * Fetches one news item by id through setHttp and shows it via setData only when
 * JsonUtil.getJsonForOK accepts the reply and it parses to a non-null ZiXunBean. Transport errors,
 * rejected replies and exceptions while starting the request produce no view call, so the view
 * never receives null from this presenter.
 */
package com.dralarex.zhzl.presenter.zx;

import com.dralarex.frame.freamwork.http.IHttpResponseListener;
import com.dralarex.frame.util.JsonUtil;
import com.dralarex.zhzl.Constant.ConstantResult;
import com.dralarex.zhzl.Constant.Constant_HTTP;
import com.dralarex.zhzl.bean.ZiXunBean;
import com.dralarex.zhzl.view.zx.ZXDetailView;

import java.util.HashMap;

public class ZXDetailPresenter extends ZXDetailView.Presenter implements ConstantResult, Constant_HTTP {

    public ZXDetailPresenter(ZXDetailView.View mView) {
        super(mView);
    }

    @Override
    public void getZiXunDetail(String id) {
        try {
            HashMap<String, String> map = new HashMap<String, String>();
            // The id is sent under the key "id" unchanged, null included.
            map.put("id", id);
            setHttp(map, "http://www.app-server.example:80/zhzlapp/getZXDetailById.do", new IHttpResponseListener() {
                @Override
                public void onError(String errStr) {

                }

                @Override
                public void doHttpResponse(String s) {
                    if (JsonUtil.getJsonForOK(s)) {
                        // Passing the simple class name "ZiXunBean" ties this call to the class
                        // name, so a rename changes the argument.
                        ZiXunBean ziXunBean = JsonUtil.jsonToObject(s, ZiXunBean.class, ZiXunBean.class.getSimpleName());
                        if (ziXunBean != null)
                            mView.setData(ziXunBean);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
