/*
 * Binds its view to the base presenter and adds no behavior of its own.
 */
package com.dralarex.zhzl.presenter;

import com.dralarex.zhzl.view.ICodingView;

public class CodingPresenter extends ICodingView.Presenter {
	public CodingPresenter(ICodingView.View mView) {
		super(mView);
	}
}
