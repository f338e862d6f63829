/*
 * Binds a DaohangView.View to its base presenter without adding behaviour.
 */
package com.dralarex.zhzl.presenter.daohang;

import com.dralarex.zhzl.view.daohang.DaohangView;

public class DaohangPresenter extends DaohangView.Presenter{
	public DaohangPresenter(DaohangView.View mView) {
		super(mView);
	}

}
