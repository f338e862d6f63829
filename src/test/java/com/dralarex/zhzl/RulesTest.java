/*
 * Checks the helpers that the screens rely on, each one called directly on the Robolectric
 * application context with no screen open. Each test pairs a normal input with its edge cases,
 * such as empty, null, malformed or missing values, and expects null or an empty result for them
 * rather than an exception. Stored state lives in the application's preferences, so tests that
 * save also clear or overwrite what they read.
 */
package com.dralarex.zhzl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.amap.api.maps2d.model.LatLng;
import com.dralarex.frame.util.SharedUtils;
import com.dralarex.zhzl.Constant.EnumWeater;
import com.dralarex.zhzl.bean.ModuleBean;
import com.dralarex.zhzl.bean.UserBean;
import com.dralarex.zhzl.bean.WeaterBean;
import com.dralarex.zhzl.util.Utils;
import com.dralarex.zhzl.util.WeateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Rules that the app's screens rest on: stored history and user, module pages, map points, weather. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void searchHistoryIsKeptAsOneCommaSeparatedValue() {
        SharedUtils.saveDaoHangSreachHistory(context, Arrays.asList("童装", "布料"));
        assertEquals(Arrays.asList("童装", "布料"), SharedUtils.getDaoHangSreachHistory(context));
        // a name holding a comma comes back as two names
        SharedUtils.saveDaoHangSreachHistory(context, Arrays.asList("a,b"));
        assertEquals(Arrays.asList("a", "b"), SharedUtils.getDaoHangSreachHistory(context));
        // empty and null lists, and clearing, leave no history: callers get null
        SharedUtils.saveDaoHangSreachHistory(context, Collections.<String>emptyList());
        assertNull(SharedUtils.getDaoHangSreachHistory(context));
        SharedUtils.saveDaoHangSreachHistory(context, Arrays.asList("x"));
        SharedUtils.saveDaoHangSreachHistory(context, null);
        assertNull(SharedUtils.getDaoHangSreachHistory(context));
        SharedUtils.saveDaoHangSreachHistory(context, Arrays.asList("x"));
        SharedUtils.clearDaoHangSreachHistory(context);
        assertNull(SharedUtils.getDaoHangSreachHistory(context));
    }

    @Test
    public void userRoundTripAndLoggedOutStates() {
        UserBean user = new UserBean();
        user.setFpk_id("u1");
        user.setFvc_name("张三");
        user.setMlist_cy(Arrays.asList("成衣加工", "服装面料"));
        SharedUtils.saveUser(context, user);
        UserBean read = SharedUtils.getUser(context);
        assertEquals("u1", read.getFpk_id());
        assertEquals("张三", read.getFvc_name());
        assertNull(read.getFvc_phone());
        // stored as "成衣加工,服装面料," and read back without a blank last industry
        assertEquals(Arrays.asList("成衣加工", "服装面料"), read.getMlist_cy());
        // an empty industry list is left out, not stored empty
        user.setMlist_cy(new ArrayList<String>());
        // Deleting first means the null read can only come from the empty list saved next.
        SharedUtils.deleteUser(context);
        SharedUtils.saveUser(context, user);
        assertNull(SharedUtils.getUser(context).getMlist_cy());
        // without an id the user counts as logged out, whatever else is stored
        user.setFpk_id("");
        SharedUtils.saveUser(context, user);
        assertNull(SharedUtils.getUser(context));
        SharedUtils.deleteUser(context);
        assertNull(SharedUtils.getUser(context));
    }

    @Test
    public void modulesArePagedByEight() {
        List<ModuleBean> modules = new ArrayList<>();
        // 19 modules make pages of 8, 8 and 3, and module 8 opens the second page.
        for (int i = 0; i < 19; i++) {
            modules.add(new ModuleBean());
        }
        List<List<ModuleBean>> pages = Utils.setModule(modules);
        assertEquals(3, pages.size());
        assertEquals(8, pages.get(0).size());
        assertEquals(modules.get(8), pages.get(1).get(0));
        assertEquals(3, pages.get(2).size());
        // Exactly 8 modules give one page with no empty page after it, and null gives no pages.
        assertEquals(1, Utils.setModule(modules.subList(0, 8)).size());
        assertEquals(0, Utils.setModule(null).size());
    }

    @Test
    public void mapPointsParseLatitudeThenLongitude() {
        // getEnd swaps the pair so longitude comes first, while getLatLng keeps the input's order,
        // latitude then longitude.
        assertArrayEquals(new String[]{"114.3", "30.5"}, Utils.getEnd("30.5,114.3"));
        LatLng point = Utils.getLatLng("30.5,114.3");
        assertEquals(30.5, point.latitude, 0);
        assertEquals(114.3, point.longitude, 0);
        // Null, a blank, one number, three numbers and a non-number all give null from both
        // methods.
        for (String bad : new String[]{null, " ", "30.5", "1,2,3", "未知,114.3"}) {
            assertNull(bad, Utils.getEnd(bad));
            assertNull(bad, Utils.getLatLng(bad));
        }
    }

    @Test
    public void weatherIsReadFromTheFirstEntryOnlyWhenOk() {
        // Only the first entry under the service key is read, and its status must be ok.
        WeaterBean bean = WeateUtils.getJsonForWeater("{\"HeWeather data service 3.0\":[{\"status\":\"ok\","
                + "\"now\":{\"cond\":{\"txt\":\"多云\"},\"hum\":\"65\",\"tmp\":\"24\",\"wind\":{\"dir\":\"东南风\"}},"
                + "\"daily_forecast\":[{\"tmp\":{\"max\":\"28\",\"min\":\"19\"}}]}]}");
        // Condition, temperature, humidity and wind direction come from now; max and min come from
        // the first daily forecast.
        assertEquals("多云", bean.getWear());
        assertEquals("24", bean.getTmp());
        assertEquals("65", bean.getHum());
        assertEquals("东南风", bean.getDir());
        assertEquals("28", bean.getMax());
        assertEquals("19", bean.getMin());
        // Any status other than ok gives null.
        assertNull(WeateUtils.getJsonForWeater("{\"HeWeather data service 3.0\":[{\"status\":\"unknown city\"}]}"));
        // a missing key (here daily_forecast) gives null, not a half-filled bean
        assertNull(WeateUtils.getJsonForWeater("{\"HeWeather data service 3.0\":[{\"status\":\"ok\","
                + "\"now\":{\"cond\":{\"txt\":\"晴\"},\"hum\":\"1\",\"tmp\":\"2\",\"wind\":{\"dir\":\"北风\"}}}]}"));
    }

    @Test
    public void weatherTextsMapToIconsAndBack() {
        // Lookup is by exact text, so an inner space or null gives -1.
        assertEquals(R.drawable.duoyun, EnumWeater.getParse("多云"));
        // A different text can map to the same icon.
        assertEquals(R.drawable.wu, EnumWeater.getParse("微风"));
        assertEquals(-1, EnumWeater.getParse("多 云"));
        assertEquals(-1, EnumWeater.getParse(null));
        // many texts share R.drawable.wu: the first declared one is the name
        assertEquals("雾", EnumWeater.getName(R.drawable.wu));
        // An id that no entry uses gives null.
        assertNull(EnumWeater.getName(-1));
    }
}
