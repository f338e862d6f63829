/*
 * Mirrors MeView member for member, with getDetail by id, getList by id and type, and the view
 * setters setData and setList for MessageBean data.
 */
package com.dralarex.zhzl.view.me;

import com.dralarex.zhzl.bean.MessageBean;
import com.dralarex.zhzl.presenter.base.BasePresenter;
import com.dralarex.zhzl.view.base.IBaseView;

import java.util.List;

public interface MessageView {
    interface View extends IBaseView{
        void setData(MessageBean data);
        void setList(List<MessageBean> messageBeans);
    }
    /**
     * MessageView.View here names the same nested View that the plain View refers to elsewhere.
     */
    abstract class Presenter extends BasePresenter<MessageView.View>{
        public Presenter(View view){super(view);}
        public abstract void getDetail(String id);
        public abstract void getList(String id,String type);
    }
}
