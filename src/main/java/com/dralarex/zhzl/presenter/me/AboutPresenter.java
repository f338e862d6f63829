/*
 * Binds the about view to its base presenter and adds no behaviour.
 */
package com.dralarex.zhzl.presenter.me;

import com.dralarex.zhzl.view.me.IAboutView;

public class AboutPresenter extends IAboutView.Presenter {

    public AboutPresenter(IAboutView.View mView) {
        super(mView);
    }
}
