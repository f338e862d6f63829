/*
 * Supplies the list view with two things: tab titles built locally from string resources, and list
 * rows loaded by type from the server through setHttp. Titles arrive at once through setTitle,
 * while rows arrive later through the listener and go to setData. Transport errors, empty lists
 * and exceptions while starting the request set null data. A reply rejected by
 * JsonUtil.getJsonForOK produces no call, so the view may keep earlier rows in that case.
 */
package com.dralarex.zhzl.presenter.zx;

import com.dralarex.frame.freamwork.activity.BaseApplication;
import com.dralarex.frame.freamwork.http.IHttpResponseListener;
import com.dralarex.frame.util.JsonUtil;
import com.dralarex.zhzl.Constant.Constant;
import com.dralarex.zhzl.Constant.ConstantResult;
import com.dralarex.zhzl.Constant.Constant_HTTP;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.ChangYeTitle;
import com.dralarex.zhzl.bean.ZuPingBean;
import com.dralarex.zhzl.view.zx.ZuPingListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZuPingListPresenter extends ZuPingListView.Presenter implements Constant, ConstantResult, Constant_HTTP {

    public ZuPingListPresenter(ZuPingListView.View mView) {
        super(mView);
    }

    @Override
    public void getData(String type) {
        try {
            HashMap<String, String> map_params = new HashMap<String, String>();
            // The type is the only request parameter and is stored unchanged.
            map_params.put("type", type);
            setHttp(map_params, "http://www.app-server.example:80/zhzlapp/getZLList.do", new IHttpResponseListener() {
                @Override
                public void onError(String errStr) {
                    mView.setData(null);
                }

                @Override
                public void doHttpResponse(String s) {
                    // This branch has no else, so a rejected reply leaves setData uncalled, unlike
                    // the error and empty-list paths.
                    if (JsonUtil.getJsonForOK(s)) {
                        List<ZuPingBean> list = JsonUtil.jsonToList(s, "list", ZuPingBean.class);
                        // An empty "list" array is reported as null, the same as a failure.
                        if (list != null && list.size() > 0) {
                            mView.setData(list);
                        }else {
                            mView.setData(null);
                        }
                    }
                }
            });
        } catch (Exception e) {
            mView.setData(null);
        }
    }

    /**
     * Builds exactly two titles synchronously and needs no network, so it can be called before or
     * after getData.
     */
    @Override
    public void getTitle() {
        List<ChangYeTitle> list = new ArrayList<>();
        // Strings come from BaseApplication.instance, so that instance must be set before this
        // runs, and the view receives title1 then title2 in that order.
        ChangYeTitle title1 = new ChangYeTitle("", BaseApplication.instance.getString(R.string.string_zl_0), 1, 0, 0);
        ChangYeTitle title2 = new ChangYeTitle("", BaseApplication.instance.getString(R.string.string_zl_1), 2, 0, 0);
        list.add(title1);
        list.add(title2);
        mView.setTitle(list);
    }
}
