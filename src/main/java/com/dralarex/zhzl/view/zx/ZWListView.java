/*
 * A list contract over ZWBean items whose fetch, getData, is keyed only by a type string, unlike
 * ZhaoPingListView, which uses the same setZWData shape but is keyed by an id.
 */
package com.dralarex.zhzl.view.zx;

import com.dralarex.zhzl.bean.ZWBean;
import com.dralarex.zhzl.presenter.base.BasePresenter;
import com.dralarex.zhzl.view.base.IBaseView;

import java.util.List;

/**
 * Government affairs list contract; getData answers through setZWData.
 */
public interface ZWListView {
    interface View extends IBaseView{
        void setZWData(List<ZWBean> zwList);
    }
    abstract class Presenter extends BasePresenter<View>{
        public Presenter(View view){super(view);}
        public abstract void getData(String type);
    }
}
