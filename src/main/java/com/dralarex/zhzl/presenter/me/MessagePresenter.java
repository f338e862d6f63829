/*
 * Loads a message's details and a list of messages through the inherited setHttp helper and
 * reports both to the message view. Each request map is sent to its endpoint, and the listener
 * parses the reply only after JsonUtil.getJsonForOK accepts it. Any failure, including transport
 * errors, rejected or unparsable replies, empty lists and exceptions from starting the request,
 * hands null to setData or setList, so the view's null branch covers every error.
 */
package com.dralarex.zhzl.presenter.me;

import com.dralarex.frame.freamwork.http.IHttpResponseListener;
import com.dralarex.frame.util.JsonUtil;
import com.dralarex.zhzl.Constant.ConstantResult;
import com.dralarex.zhzl.Constant.Constant_HTTP;
import com.dralarex.zhzl.bean.MessageBean;
import com.dralarex.zhzl.view.me.MessageView;

import java.util.HashMap;
import java.util.List;

public class MessagePresenter extends MessageView.Presenter implements ConstantResult, Constant_HTTP {
    public MessagePresenter(MessageView.View mView) {
        super(mView);
    }

    /**
     * Sends the id alone and calls setData with the parsed bean, or with null on any branch that
     * yields no bean.
     */
    @Override
    public void getDetail(String id) {
        try {
            HashMap<String, String> map_params = new HashMap<String, String>();
            map_params.put("id", id);

            setHttp(map_params, "http://www.app-server.example:80/zhzlapp/getMessageDetail.do", new IHttpResponseListener() {
                @Override
                public void onError(String errStr) {
                    mView.setData(null);
                }

                @Override
                public void doHttpResponse(String s) {
                    if (JsonUtil.getJsonForOK(s)) {
                        // Passing the simple class name "MessageBean" ties this call to the class
                        // name, so a rename changes the argument.
                        MessageBean bean = JsonUtil.jsonToObject(s, MessageBean.class, MessageBean.class.getSimpleName());
                        if (bean != null) {
                            mView.setData(bean);
                        }else {
                            mView.setData(null);
                        }
                    }else {
                        mView.setData(null);
                    }
                }
            });
        } catch (Exception e) {
            mView.setData(null);
        }
    }

    /**
     * The id and type both go into the request map as given; HashMap stores null values too.
     */
    @Override
    public void getList(String id, String type) {
        try {
            HashMap<String, String> map_params = new HashMap<String, String>();
            map_params.put("id", id);
            map_params.put("type", type);

            setHttp(map_params, "http://www.app-server.example:80/zhzlapp/getMessageList.do", new IHttpResponseListener() {
                @Override
                public void onError(String errStr) {
                    mView.setList(null);
                }

                @Override
                public void doHttpResponse(String s) {
                    if (JsonUtil.getJsonForOK(s)) {
                        // The entries come from the reply's "list" field and are typed as
                        // MessageBean.
                        List<MessageBean> mlist = JsonUtil.jsonToList(s,"list",MessageBean.class);
                        // Zero items count as no data: with "list": [] the else branch runs and
                        // setList receives null.
                        if (mlist!=null && mlist.size()>0) {
                            mView.setList(mlist);
                        }else {
                            mView.setList(null);
                        }
                    }else {
                        mView.setList(null);
                    }
                }
            });
        } catch (Exception e) {
            mView.setList(null);
        }
    }
}
