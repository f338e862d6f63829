package com.dralarex.zhzl.view.sj;

import com.dralarex.zhzl.bean.ShangJiaBean;
import com.dralarex.zhzl.presenter.base.BasePresenter;
import com.dralarex.zhzl.view.base.IBaseView;

import java.util.List;

/**
 * Merchant list contract; getSjList answers through setSjInfo with a list.
 */
public interface SjListView {
    interface View extends IBaseView{
        void setSjInfo(List<ShangJiaBean> info);
    }
    abstract class Presenter extends BasePresenter<View>{
        public Presenter(View view){super(view);}
        /**
         * The list is filtered by the merchant's name, in the given language.
         */
        public abstract void getSjList(String name, String type);
    }
}
