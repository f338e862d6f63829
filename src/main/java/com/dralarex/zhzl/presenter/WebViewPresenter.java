/*
 * Only passes its view up to the base presenter; it adds no requests or logic.
 */
package com.dralarex.zhzl.presenter;

import com.dralarex.zhzl.view.IWebViewView;

public class WebViewPresenter extends IWebViewView.Presenter {
	public WebViewPresenter(IWebViewView.View mView) {
		super(mView);
	}
}
