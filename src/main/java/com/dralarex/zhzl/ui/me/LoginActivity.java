/*
 * Collects an account and a password, checks that both are non-empty, and passes them to the
 * presenter's login call. The presenter answers through one of two callbacks. setBadData shows a
 * failure toast. loginOk saves the user, sets the application tag from the user's list, and closes
 * the screen. The back arrow closes the screen without logging in.
 */
package com.dralarex.zhzl.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralarex.frame.freamwork.activity.BaseActivity;
import com.dralarex.frame.freamwork.activity.BaseApplication;
import com.dralarex.frame.util.MyCheckUtils;
import com.dralarex.frame.util.SharedUtils;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.Constant.Constant_ACTION;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.UserBean;
import com.dralarex.zhzl.presenter.me.LoginPresenter;
import com.dralarex.zhzl.view.me.ILoginView;

/**
 * 说明:登陆界面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements ILoginView.View, View.OnClickListener, Constant_ACTION {

    private TextView tv_title_center_text;
    private ImageView iv_title_back;
    private EditText activity_login_name_edit, activity_login_password_edit;
    private Button activity_login_btn;

    private final String TAG = this.getClass().getSimpleName();

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_login);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ViewUtils.initView(this);
    }

    @Override
    public void initListeners() {
        iv_title_back.setOnClickListener(this);
        activity_login_btn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // mPresenter must exist before any login tap, because onClick calls it without a null
        // check.
        tv_title_center_text.setText("登录");
        mPresenter = new LoginPresenter(this);
    }

    @Override
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.activity_login_btn:

                String phone = activity_login_name_edit.getText().toString();
                String pwd = activity_login_password_edit.getText().toString();

                // The account is checked before the password. With both fields empty, only the
                // account message appears and nothing is sent.
                if (!MyCheckUtils.isEmpty(phone)) {
                    if (!MyCheckUtils.isEmpty(pwd)) {
                        mPresenter.login(phone, pwd);
                    } else {
                        showLongToast("登录密码不能为空");
                    }
                } else {
                    showLongToast("登录账号不能为空");
                }

                break;
            case R.id.iv_title_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void setBadData() {
        showLongToast("登录失败");
    }

    @Override
    public void loginOk(UserBean bean) {
        // The user is saved before the screen closes. Screens that read SharedUtils.getUser, such
        // as the about screen's quit button, then see the logged-in state.
        SharedUtils.saveUser(this, bean);
        // 设置标签
        BaseApplication.setTag(bean.getMlist_cy());

        finish();
    }
}
