/*
 * Login contract in which the presenter's login takes a phone string and a password string, and
 * the view offers loginOk, receiving a UserBean, and argument-free setBadData.
 */
package com.dralarex.zhzl.view.me;

import com.dralarex.zhzl.bean.UserBean;
import com.dralarex.zhzl.presenter.base.BasePresenter;
import com.dralarex.zhzl.view.base.IBaseView;

public interface ILoginView {
    interface View extends IBaseView{
        void setBadData();
        void loginOk(UserBean userBean);
    }
    abstract class Presenter extends BasePresenter<View>{
        public Presenter(View view){super(view);}
        public abstract void login(String phone,String pwd);
    }
}
