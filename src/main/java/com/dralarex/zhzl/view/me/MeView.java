/*
 * Message contract in which getDetail takes a message id and getList takes a user id and a type,
 * while the view's matching setters are setData for one MessageBean and setList for a list of
 * them.
 */
package com.dralarex.zhzl.view.me;

import com.dralarex.zhzl.bean.MessageBean;
import com.dralarex.zhzl.presenter.base.BasePresenter;
import com.dralarex.zhzl.view.base.IBaseView;

import java.util.List;

public interface MeView {
    interface View extends IBaseView{
        void setData(MessageBean data);
        void setList(List<MessageBean> messageBeans);
    }
    abstract class Presenter extends BasePresenter<View>{
        public Presenter(View view){super(view);}
        public abstract void getDetail(String id);
        /**
         * The user's id and the message type select the list.
         */
        public abstract void getList(String id,String type);
    }
}
