package com.dralarex.zhzl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioGroup;

import com.dralarex.zhzl.ui.home.HomeActivity;
import com.dralarex.zhzl.ui.home.fragment.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensHomeWithFiveTabs() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dralarex.zhzl");
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        RadioGroup tabs = home.findViewById(R.id.activity_home_radiogroup);
        assertEquals(5, tabs.getChildCount());
        assertEquals(R.id.activity_home_radio_main, tabs.getCheckedRadioButtonId());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.activity_home_frame) instanceof MainFragment);
    }
}
