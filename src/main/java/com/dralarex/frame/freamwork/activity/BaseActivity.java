/*
 * Base for screens: onCreate runs setContentView, initViews, initListeners and initData in that
 * order, so views exist before listeners and data are set up. It implements IBaseView with toasts
 * and one reused progress dialog. It also stores the chosen language through PreferenceUtil.
 */
package com.dralarex.frame.freamwork.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.dralarex.zhzl.util.PreferenceUtil;
import com.dralarex.zhzl.view.base.IBaseView;

import java.util.Locale;

/**
 * 所有界面的基类：onCreate 中依次调用 setContentView、initViews、initListeners、initData
 */
public abstract class BaseActivity<P> extends FragmentActivity implements IBaseView {

    /**
     * Presenter for the subclass; this class never assigns it.
     */
    protected P mPresenter;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView();
        initViews(savedInstanceState);
        initListeners();
        initData();
    }

    public abstract void setContentView();

    public abstract void initViews(Bundle savedInstanceState);

    public abstract void initListeners();

    public abstract void initData();

    public Activity getActivity() {
        return this;
    }

    /**
     * 当前语言，没有设置过时为 zh
     */
    public String getLanguage() {
        return PreferenceUtil.getString("language", "zh");
    }

    /**
     * 保存语言并切换界面语言
     */
    public void switchLanguage(String language) {
        // The choice is saved first so that getLanguage returns it later. The new locale then goes
        // into this activity's resources, and views already inflated are not reloaded by this
        // call.
        PreferenceUtil.putString("language", language);
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(new Locale(language));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    @Override
    public void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLongToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgressDialog(String string) {
        // The dialog is created on first use and reused, so later calls change the message of the
        // same dialog instead of stacking new ones.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.setMessage(string);
        mProgressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        // Does nothing if no dialog has been created yet.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
}
