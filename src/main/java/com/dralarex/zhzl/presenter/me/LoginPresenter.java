/*
 * Sends a phone number and password through the inherited setHttp helper and reports the outcome
 * to the login view. In the listener, the JSON reply is parsed into a UserBean only when
 * JsonUtil.getJsonForOK accepts it, and a non-null bean goes to loginOk. A transport error, a
 * rejected reply, an unparsable body or an exception from starting the request all end in
 * setBadData, after logging where a message is available.
 */
package com.dralarex.zhzl.presenter.me;

import com.dralarex.frame.freamwork.http.IHttpResponseListener;
import com.dralarex.frame.util.JsonUtil;
import com.dralarex.frame.util.MyLogUtils;
import com.dralarex.zhzl.Constant.ConstantResult;
import com.dralarex.zhzl.Constant.Constant_HTTP;
import com.dralarex.zhzl.bean.UserBean;
import com.dralarex.zhzl.view.me.ILoginView;

import java.util.HashMap;

public class LoginPresenter extends ILoginView.Presenter implements ConstantResult, Constant_HTTP {

    /**
     * The log tag comes from the runtime class, so a subclass would log under its own name.
     */
    private final String TAG = this.getClass().getSimpleName();

    public LoginPresenter(ILoginView.View mView) {
        super(mView);
    }


    @Override
    public void login(String phone, String pwd) {
        try {
            // The two values go into the map unchanged under the keys "phone" and "pwd", null
            // included, since HashMap accepts null values.
            HashMap<String, String> map_params = new HashMap<>();
            map_params.put("phone", phone);
            map_params.put("pwd", pwd);
            setHttp(map_params, "http://www.app-server.example:80/zhzlapp/login.do", new IHttpResponseListener() {
                @Override
                public void onError(String errStr) {
                    MyLogUtils.e(TAG,errStr);
                    mView.setBadData();
                }

                @Override
                public void doHttpResponse(String json) {
                    if (JsonUtil.getJsonForOK(json)) {
                        // The third argument is the simple class name "UserBean", so renaming the
                        // class changes what jsonToObject receives.
                        UserBean bean = JsonUtil.jsonToObject(json,UserBean.class,UserBean.class.getSimpleName());
                        if (bean!=null) {
                            mView.loginOk(bean);
                        }else {
                            mView.setBadData();
                        }
                    }else {
                        mView.setBadData();
                    }
                }
            });
        }catch (Exception e){
            // Exceptions thrown by setHttp itself get the same setBadData result as a rejected
            // reply, so the view has one failure path to handle.
            MyLogUtils.e(TAG,e.getMessage());
            mView.setBadData();
        }
    }
}
