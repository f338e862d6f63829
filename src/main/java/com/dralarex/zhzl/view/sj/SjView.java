package com.dralarex.zhzl.view.sj;

import com.dralarex.zhzl.bean.ShangJiaBean;
import com.dralarex.zhzl.bean.ShangJiaMapBean;
import com.dralarex.zhzl.presenter.base.BasePresenter;
import com.dralarex.zhzl.view.base.IBaseView;

/**
 * Merchant detail contract with two result callbacks, one taking a map bean and one taking a
 * single bean.
 */
public interface SjView {
    interface View extends IBaseView{
        void setSjInfo(ShangJiaMapBean info);
        void setSjInfoByPinpai(ShangJiaBean shangJiaBean);
    }
    abstract class Presenter extends BasePresenter<View>{
        public Presenter(View view){super(view);}
        /**
         * type is the language, and which of the two setters runs is decided by the
         * implementing presenter.
         */
        public abstract void getSjInfo(String id,String type);
    }
}
