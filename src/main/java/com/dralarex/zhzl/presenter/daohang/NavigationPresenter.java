/*
 * Binds a NavigationView.View to its base presenter and adds no behaviour of its own.
 */
package com.dralarex.zhzl.presenter.daohang;

import com.dralarex.zhzl.view.daohang.NavigationView;

public class NavigationPresenter extends NavigationView.Presenter{
	public NavigationPresenter(NavigationView.View mView) {
		super(mView);
	}
}
