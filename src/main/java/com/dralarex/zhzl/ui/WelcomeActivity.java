/*
 * Plain startup screen for activity_welcome. Its setContentView override re-applies that layout
 * after whatever layout is requested, so the welcome layout always ends up shown.
 */
package com.dralarex.zhzl.ui;

import android.app.Activity;
import android.os.Bundle;

import com.dralarex.zhzl.R;

public class WelcomeActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        super.setContentView(R.layout.activity_welcome);
    }
}
