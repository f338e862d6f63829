/*
 * Binds a Sj3DView.View to its base presenter without adding behaviour.
 */
package com.dralarex.zhzl.presenter.daohang;

import com.dralarex.zhzl.view.daohang.Sj3DView;

public class Sj3DPresenter extends Sj3DView.Presenter{
	public Sj3DPresenter(Sj3DView.View mView) {
		super(mView);
	}
}
