package com.dralarex.zhzl.ui;

import android.app.Activity;

import com.dralarex.zhzl.R;

public class WelcomeActivity extends Activity{
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        super.setContentView(R.layout.activity_welcome);
    }
}
