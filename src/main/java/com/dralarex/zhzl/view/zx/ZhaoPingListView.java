/*
 * Same view shape as ZWListView, with setZWData taking a List of ZWBean, but its presenter's
 * getData is keyed by an id instead of a type.
 */
package com.dralarex.zhzl.view.zx;

import com.dralarex.zhzl.bean.ZWBean;
import com.dralarex.zhzl.presenter.base.BasePresenter;
import com.dralarex.zhzl.view.base.IBaseView;

import java.util.List;

public interface ZhaoPingListView {
    interface View extends IBaseView{
        void setZWData(List<ZWBean> zwList);
    }
    abstract class Presenter extends BasePresenter<View> {
        public Presenter(View view){super(view);}
        public abstract void getData(String id);
    }
}
