/*
 * Shows the about screen, whose quit button appears only while a user is stored. Tapping quit
 * calls BaseApplication.deleteTag and then posts a message to the handler. The handler deletes the
 * stored user and closes the screen. The back arrow only closes it.
 */
package com.dralarex.zhzl.ui.me;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralarex.frame.freamwork.activity.BaseActivity;
import com.dralarex.frame.freamwork.activity.BaseApplication;
import com.dralarex.frame.util.SharedUtils;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.UserBean;
import com.dralarex.zhzl.presenter.me.AboutPresenter;
import com.dralarex.zhzl.view.me.IAboutView;

public class AboutActivity extends BaseActivity<AboutPresenter> implements IAboutView.View, View.OnClickListener {

    private TextView tv_title_center_text;
    private ImageView iv_title_back;
    private Button btn_quit;

    /**
     * Bound to the thread that creates the activity. Any message it receives, whatever its what
     * value, removes the saved user and finishes this screen.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            SharedUtils.deleteUser(AboutActivity.this);
            AboutActivity.this.finish();
        }

    };

    @Override
    public void setContentView() {

        setContentView(R.layout.activity_about);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Fills the view fields that the later hooks dereference.
        ViewUtils.initView(this);
    }

    @Override
    public void initListeners() {
        iv_title_back.setOnClickListener(this);
        btn_quit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mPresenter = new AboutPresenter(this);
        tv_title_center_text.setText(R.string.string_about);

        // The button's visibility is decided once, here, from whether SharedUtils returns a saved
        // user. It is not checked again if the stored user changes while this screen is open.
        UserBean user = SharedUtils.getUser(this);
        if (user == null) {
            btn_quit.setVisibility(android.view.View.GONE);
        } else {
            btn_quit.setVisibility(android.view.View.VISIBLE);
        }

    }

    @Override
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.btn_quit:
                // The tag is dropped at once, while the saved user is removed only when the
                // handler handles the posted message.
                BaseApplication.deleteTag();
                handler.sendEmptyMessageAtTime(0, 5000);
                break;
            case R.id.iv_title_back:
                finish();
                break;
            default:
                break;
        }
    }

}
