/*
 * Loads one shop's details by id and type through the inherited setHttp helper and passes the
 * parsed ShangJiaBean to setSjInfoByPinpai. Only an accepted reply that parses to a non-null bean
 * reaches the view, and every other outcome leaves it without a callback.
 */
package com.dralarex.zhzl.presenter.sj;

import com.dralarex.frame.freamwork.http.IHttpResponseListener;
import com.dralarex.frame.util.JsonUtil;
import com.dralarex.zhzl.Constant.ConstantResult;
import com.dralarex.zhzl.Constant.Constant_HTTP;
import com.dralarex.zhzl.bean.ShangJiaBean;
import com.dralarex.zhzl.view.sj.SjView;

import java.util.HashMap;

public class SjPresenter extends SjView.Presenter implements ConstantResult, Constant_HTTP {

    public SjPresenter(SjView.View mView) {
        super(mView);
    }

    @Override
    public void getSjInfo(String id, String type) {
        HashMap<String, String> map_params = new HashMap<String, String>();
        map_params.put("id", id);
        map_params.put("type", type);
        IHttpResponseListener listener = new IHttpResponseListener() {
            // The empty onError means a transport error produces no call to the view, which keeps
            // whatever it showed before.
            @Override
            public void onError(String errStr) {

            }

            @Override
            public void doHttpResponse(String s) {
                // A rejected reply or a null bean also ends here without any view call.
                if (JsonUtil.getJsonForOK(s)) {
                    ShangJiaBean bean = JsonUtil.jsonToObject(s,ShangJiaBean.class,ShangJiaBean.class.getSimpleName());
                    if (bean!=null)
                        mView.setSjInfoByPinpai(bean);
                }
            }
        };
        try {
            // Exceptions from setHttp are caught and dropped, so the view gets no callback in that
            // case either.
            setHttp(map_params, "http://www.app-server.example:80/zhzlapp/sjdetail.do", listener);
        } catch (Exception e) {
        }
    }
}
