/*
 * Binds the ZW view to its base presenter and adds no behaviour.
 */
package com.dralarex.zhzl.presenter.zx;

import com.dralarex.zhzl.view.zx.ZWView;

public class ZWPresenter extends ZWView.Presenter {

    public ZWPresenter(ZWView.View mView) {
        super(mView);
    }
}
