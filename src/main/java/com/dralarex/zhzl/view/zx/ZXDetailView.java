/*
 * Detail contract in which getZiXunDetail takes one id string and the view's setData accepts a
 * single ZiXunBean rather than a list.
 */
package com.dralarex.zhzl.view.zx;

import com.dralarex.zhzl.bean.ZiXunBean;
import com.dralarex.zhzl.presenter.base.BasePresenter;
import com.dralarex.zhzl.view.base.IBaseView;

public interface ZXDetailView {
    interface View extends IBaseView{
        void setData(ZiXunBean ziXun);
    }
    abstract class Presenter extends BasePresenter<View>{
        public Presenter(View view){super(view);}
        public abstract void getZiXunDetail(String id);
    }
}
