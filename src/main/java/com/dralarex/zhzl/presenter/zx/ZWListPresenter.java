/*
 * Requests the ZW entries for a type through setHttp and passes a non-empty result to setZWData.
 * Transport errors, rejected replies and null or empty lists produce no view call, and an
 * exception while starting the request is only printed. The view therefore gets a callback only
 * when there is data.
 */
package com.dralarex.zhzl.presenter.zx;

import com.dralarex.frame.freamwork.http.IHttpResponseListener;
import com.dralarex.frame.util.JsonUtil;
import com.dralarex.zhzl.Constant.Constant;
import com.dralarex.zhzl.Constant.ConstantResult;
import com.dralarex.zhzl.Constant.Constant_HTTP;
import com.dralarex.zhzl.bean.ZWBean;
import com.dralarex.zhzl.view.zx.ZWListView;

import java.util.HashMap;
import java.util.List;

public class ZWListPresenter extends ZWListView.Presenter implements Constant, ConstantResult, Constant_HTTP {

    public ZWListPresenter(ZWListView.View mView) {
        super(mView);
    }

    @Override
    public void getData(String type) {
        try {
            HashMap<String,String> map_params = new HashMap<String, String>();
            map_params.put("type",type);
            // The empty onError keeps failures away from the view.
            setHttp(map_params, "http://www.app-server.example:80/zhzlapp/getZWList.do", new IHttpResponseListener() {
                @Override
                public void onError(String errStr) {
                }

                @Override
                public void doHttpResponse(String s) {
                    if (JsonUtil.getJsonForOK(s)) {
                        List<ZWBean> list_zw = JsonUtil.jsonToList(s,"list",ZWBean.class);
                        // A null list and an empty list are both dropped: a reply with "list": []
                        // leads to no setZWData call.
                        if (list_zw!=null) {
                            if (list_zw.size()>0)
                                mView.setZWData(list_zw);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // The stack trace goes to standard error, and the view is not told.
            e.printStackTrace();
        }
    }
}
