/*
 * Launches home in the default configuration without starting the backend and checks its first
 * state: five buttons in the tab group, the main tab checked, a MainFragment in the frame and the
 * main tab's header views in place. Every activity is closed after the test.
 */
package com.dralarex.zhzl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.RadioGroup;

import com.dralarex.zhzl.ui.home.HomeActivity;
import com.dralarex.zhzl.ui.home.fragment.MainFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void close() {
        TestSupport.closeAll();
    }

    @Test
    public void launcherOpensHomeWithFiveTabsAndTheMainTab() {
        HomeActivity home = TestSupport.launch();
        RadioGroup tabs = home.findViewById(R.id.activity_home_radiogroup);
        assertEquals(5, tabs.getChildCount());
        assertEquals(R.id.activity_home_radio_main, tabs.getCheckedRadioButtonId());
        // findFragmentById on the frame returns the fragment placed in it at that moment.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.activity_home_frame) instanceof MainFragment);
        // the main tab's header (layout_adv) is inflated and in place
        assertNotNull(home.findViewById(R.id.hottoutiao_text));
        assertNotNull(home.findViewById(R.id.main_pager_module));
    }
}
