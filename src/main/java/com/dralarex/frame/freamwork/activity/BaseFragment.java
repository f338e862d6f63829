/*
 * Base for fragments: onCreateView gets the root view from setContentView, then runs initViews,
 * initData with the saved state and initListeners, and returns the root. The IBaseView methods are
 * forwarded to the host activity, which must itself implement IBaseView.
 */
package com.dralarex.frame.freamwork.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dralarex.zhzl.view.base.IBaseView;

/**
 * 所有片段的基类：onCreateView 返回 setContentView 的布局，再依次调用 initViews、initData、initListeners
 */
public abstract class BaseFragment<P> extends Fragment implements IBaseView {

    protected P mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getView() returns null until this method returns, so initViews, initData and
        // initListeners cannot reach the layout through it.
        View view = setContentView(inflater, container, savedInstanceState);
        initViews();
        initData(savedInstanceState);
        initListeners();
        return view;
    }

    public abstract View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initViews();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initListeners();

    /**
     * These forwards need the fragment to be attached to an activity that implements IBaseView.
     */
    @Override
    public void showShortToast(String msg) {
        ((IBaseView) getActivity()).showShortToast(msg);
    }

    @Override
    public void showLongToast(String msg) {
        ((IBaseView) getActivity()).showLongToast(msg);
    }

    @Override
    public void showProgressDialog(String string) {
        ((IBaseView) getActivity()).showProgressDialog(string);
    }

    @Override
    public void dismissProgressDialog() {
        ((IBaseView) getActivity()).dismissProgressDialog();
    }
}
