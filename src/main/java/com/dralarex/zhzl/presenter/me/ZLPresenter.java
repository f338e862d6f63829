/*
 * Binds the ZL view to its base presenter and adds no behaviour.
 */
package com.dralarex.zhzl.presenter.me;

import com.dralarex.zhzl.view.me.ZLView;

public class ZLPresenter extends ZLView.Presenter {

    public ZLPresenter(ZLView.View mView) {
        super(mView);
    }
}
