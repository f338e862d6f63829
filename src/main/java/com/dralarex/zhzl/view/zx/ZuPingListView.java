package com.dralarex.zhzl.view.zx;

import com.dralarex.zhzl.bean.ChangYeTitle;
import com.dralarex.zhzl.bean.ZuPingBean;
import com.dralarex.zhzl.presenter.base.BasePresenter;
import com.dralarex.zhzl.view.base.IBaseView;

import java.util.List;

/**
 * Contract with two steps: getTitle fills setTitle, and getData fills setData for the type passed
 * in.
 */
public interface ZuPingListView {
    interface View extends IBaseView{
       void setTitle(List<ChangYeTitle> titles);
       void setData(List<ZuPingBean> zuPingBeans);
    }
    abstract class Presenter extends BasePresenter<View>{
        public Presenter(View view){super(view);}
        public abstract void getTitle();
        /**
         * The type is the index of one of the titles that getTitle delivered.
         */
        public abstract void getData(String type);
    }
}
