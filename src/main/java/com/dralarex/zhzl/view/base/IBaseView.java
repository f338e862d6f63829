/*
 * Declares the toast and progress-dialog calls that every View contract in these files inherits.
 */
package com.dralarex.zhzl.view.base;

public interface IBaseView {
	void showShortToast(String msg);
	void showLongToast(String msg);
	
	void showProgressDialog(String string);
	void dismissProgressDialog();
}
