/*
 * Empty contract, since the view adds nothing to IBaseView and the presenter only hands its view
 * to BasePresenter.
 */
package com.dralarex.zhzl.view.zx;

import com.dralarex.zhzl.presenter.base.BasePresenter;
import com.dralarex.zhzl.view.base.IBaseView;

public interface ZWView {
    interface View extends IBaseView{
    }
    abstract class Presenter extends BasePresenter<View>{
        public Presenter(View view){super(view);}
    }
}
