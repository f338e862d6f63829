/*
 * Plain activity that only shows the layout_cy layout, with no views bound, no listeners and no
 * data.
 */
package com.dralarex.zhzl.ui;

import android.app.Activity;
import android.os.Bundle;

import com.dralarex.zhzl.R;

public class DemoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_cy);
    }
}
