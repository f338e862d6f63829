/*
 * Searches shops by name and type through the inherited setHttp helper and delivers the matches to
 * the view via setSjInfo. The reply is parsed only when JsonUtil.getJsonForOK accepts it, and the
 * items come from its "list" field as ShangJiaBean objects. Transport errors, rejected replies,
 * empty lists and exceptions from starting the request all give setSjInfo(null), so to the view a
 * search with no matches looks the same as a failure.
 */
package com.dralarex.zhzl.presenter.sj;

import com.dralarex.frame.freamwork.http.IHttpResponseListener;
import com.dralarex.frame.util.JsonUtil;
import com.dralarex.zhzl.Constant.ConstantResult;
import com.dralarex.zhzl.Constant.Constant_HTTP;
import com.dralarex.zhzl.bean.ShangJiaBean;
import com.dralarex.zhzl.view.sj.SjListView;

import java.util.HashMap;
import java.util.List;

/**
 * @des 按名称查询商家列表
 */

public class SjListPresenter extends SjListView.Presenter implements ConstantResult, Constant_HTTP {

    public SjListPresenter(SjListView.View mView) {
        super(mView);
    }

    /**
     * Both arguments are stored in the map unchanged, null included, since HashMap accepts null
     * values.
     */
    @Override
    public void getSjList(String name,String type) {
        try {
            HashMap<String, String> map_params = new HashMap<String, String>();
            map_params.put("name", name);
            map_params.put("type", type);

            setHttp(map_params, "http://www.app-server.example:80/zhzlapp/getShanjiaByName.do", new IHttpResponseListener() {
                @Override
                public void onError(String errStr) {
                    mView.setSjInfo(null);
                }

                @Override
                public void doHttpResponse(String s) {
                    if (JsonUtil.getJsonForOK(s)) {
                        List<ShangJiaBean> mlist = JsonUtil.jsonToList(s,"list",ShangJiaBean.class);
                        // A search with zero matches returns an empty list, which falls to the
                        // else branch and is reported as null.
                        if (mlist!=null && mlist.size()>0) {
                            mView.setSjInfo(mlist);
                        }else {
                            mView.setSjInfo(null);
                        }
                    }else {
                        mView.setSjInfo(null);
                    }
                }
            });
        } catch (Exception e) {
            mView.setSjInfo(null);
        }
    }
}
