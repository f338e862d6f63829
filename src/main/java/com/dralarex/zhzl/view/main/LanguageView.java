/*
 * Contract pairing a view that shows language names with a presenter, whose getLanguages needs an
 * Android Context, while results reach the view through setLanguages.
 */
package com.dralarex.zhzl.view.main;

import android.content.Context;

import com.dralarex.zhzl.presenter.base.BasePresenter;
import com.dralarex.zhzl.view.base.IBaseView;

import java.util.List;

public interface LanguageView {
    interface View extends IBaseView{
        void setLanguages(List<String> languages);
    }
    abstract class Presenter extends BasePresenter<View>{
        public Presenter(View view){super(view);}
        public abstract void getLanguages(Context context);
    }
}
