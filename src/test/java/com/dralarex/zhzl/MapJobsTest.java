/*
 * Checks the map tab, the search screens, the merchant screen and the nearby screen against the
 * backend started before each test. launch opens home and feeds it a good fix at 30.8, 120.2,
 * later seen as the start of route URLs; mapTab also switches to the map tab and returns the first
 * module grid; pick clicks a module and waits until the markers' merchant ids, sorted, equal those
 * given. sj opens the merchant screen through its action with a bean as extra. After each test the
 * static fixes of home and of the map fragment are cleared along with the activities.
 */
package com.dralarex.zhzl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.dralarex.zhzl.Constant.Constant;
import com.dralarex.zhzl.bean.PingPaiBean;
import com.dralarex.zhzl.bean.ShangJiaMapBean;
import com.dralarex.zhzl.bean.ShangPingBean;
import com.dralarex.zhzl.ui.home.HomeActivity;
import com.dralarex.zhzl.ui.home.fragment.DaoHangFragment;
import com.dralarex.zhzl.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {

    /**
     * The merchant page URL continues with the language code and .jsp, as zh.jsp, en.jsp or
     * ru.jsp.
     */
    private static final String COMPANY = "http://www.company-site.example:80/zlh5/company/company_";
    /**
     * In the cases below each 3D page is this base, the merchant id and .html.
     */
    private static final String D3 = "http://www.company-site.example/zlh5/3d/";
    private HomeActivity home;

    @Before
    public void start() {
        TestSupport.startBackend();
    }

    @After
    public void close() {
        TestSupport.closeAll();
        HomeActivity.AMAPLOCATION = null;
        DaoHangFragment.MAPLOCATION = null;
    }

    private static AMapLocation fix(double lat, double lng) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        // An error code of 0 makes the fix count as good; home keeps only such fixes.
        location.setErrorCode(0);
        return location;
    }

    private void launch() {
        home = TestSupport.launch();
        // Latitude 30.8, longitude 120.2; the route URLs write it longitude first, as
        // start=120.2,30.8.
        home.onLocationChanged(fix(30.8, 120.2));
    }

    /** The map tab, once its module grid arrived. */
    private AdapterView<?> mapTab() {
        launch();
        ((RadioGroup) home.findViewById(R.id.activity_home_radiogroup)).check(R.id.activity_home_radio_dh);
        // Running queued main-looper work lets the tab switch finish before the pager is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = home.findViewById(R.id.daohang_pager_module);
        // The grid page is added only once the modules arrive.
        TestSupport.waitUntil(() -> pager.getChildCount() > 0);
        return (AdapterView<?>) pager.getChildAt(0);
    }

    /** Picks a module and waits for these merchants' markers. */
    private AMap pick(AdapterView<?> grid, int position, String... merchants) {
        grid.performItemClick(null, position, position);
        AMap map = ((MapView) home.findViewById(R.id.daohang_map)).getMap();
        // The ids are sorted and compared with the arguments as given, so callers must list them
        // sorted; with none, it waits until the map has no markers.
        TestSupport.waitUntil(() -> map.getMapScreenMarkers().stream().map(m -> ((ShangJiaMapBean) m.getObject())
                .getFpk_id()).sorted().collect(Collectors.toList()).equals(List.of(merchants)));
        return map;
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at one point make a tap; idling 500 ms runs main-looper
        // work due in that half second.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private AdapterView<?> searchVisit() {
        home.findViewById(R.id.layout_top_sreach_ll_edit).performClick();
        return TestSupport.openNext().findViewById(R.id.sreach_list);
    }

    private static Activity sj(Serializable extra) {
        // Any Serializable bean can go in intent_sjdetail; the tests pass PingPaiBean,
        // ShangPingBean and ShangJiaMapBean.
        return TestSupport.open(new Intent(".ui.sj.sjactivity").putExtra("intent_sjdetail", extra));
    }

    private static String url(Activity activity, int webView) {
        return shadowOf((WebView) activity.findViewById(webView)).getLastLoadedUrl();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertNothingStarted() {
        // getNextStartedActivity returns null when no start is pending.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void mapTabMarksAModulesMerchantsAndAnInfoWindowOpensOne() {
        AdapterView<?> grid = mapTab();
        // The first page has five modules; module 0 marks sj1 and sj2, and the camera stays on
        // Constant.MLOCAL within 1e-4 degrees.
        assertEquals(5, grid.getCount());
        AMap map = pick(grid, 0, "sj1", "sj2"); // 成衣加工
        assertEquals(Constant.MLOCAL.latitude, map.getCameraPosition().target.latitude, 1e-4);
        assertEquals(Constant.MLOCAL.longitude, map.getCameraPosition().target.longitude, 1e-4);

        Marker marker = map.getMapScreenMarkers().stream()
                .filter(m -> ((ShangJiaMapBean) m.getObject()).getFpk_id().equals("sj2")).findFirst().get();
        // This is the point that reappears in the ru route as dest=120.268,30.862, longitude
        // first.
        assertEquals("lat/lng: (30.862,120.268)", marker.getPosition().toString());
        MapView view = home.findViewById(R.id.daohang_map);
        Point at = map.getProjection().toScreenLocation(marker.getPosition());
        // y is 5 pixels above the marker's projected point.
        tap(view, at.x, at.y - 5); // the marker (sj2, added last, lies over sj1)
        TextView title = view.findViewById(R.id.layout_map_title);
        assertEquals("丽人女装", title.getText().toString());
        assertEquals("织里镇珍贝路66号", text(home, R.id.layout_map_content));
        View window = (View) title.getParent();
        // The centre of the info window, in the map view's coordinates, opens sj2's zh page.
        tap(view, (window.getLeft() + window.getRight()) / 2f, (window.getTop() + window.getBottom()) / 2f);
        Activity sj = TestSupport.openNext();
        assertEquals(COMPANY + "zh.jsp?fpk_sj_id=sj2", url(sj, R.id.sj_webview));

        pick(grid, 3, "sj7"); // 染色印花: sj5's position "未知" gives no marker; the last set goes
        pick(grid, 4); // 停车场 has no merchants: the map is cleared
        AMapLocation fix = fix(30.5, 120.0); // a good fix: kept, shown on the map, which centres on it
        DaoHangFragment.getIntance().onLocationChanged(fix);
        assertSame(fix, DaoHangFragment.MAPLOCATION);
        assertEquals(120.0, map.getMyLocation().getLongitude(), 1e-6);
        assertEquals(30.5, map.getCameraPosition().target.latitude, 1e-4);
        assertEquals(120.0, map.getCameraPosition().target.longitude, 1e-4);
    }

    @Test
    public void searchBoxListsMatchesInTheLanguageAndKeepsTheHistory() {
        // Stored before launch, so the search looks names up in English.
        PreferenceUtil.putString("language", "en");
        mapTab();
        Activity search = (Activity) searchVisit().getContext();
        search.findViewById(R.id.layout_top_sreach_btn).performClick(); // empty text does nothing
        assertNothingStarted();
        ((TextView) search.findViewById(R.id.layout_top_sreach_ll_edit)).setText("kids");
        search.findViewById(R.id.layout_top_sreach_btn).performClick();
        Activity list = TestSupport.openNext();
        AdapterView<?> rows = list.findViewById(R.id.sj_list); // getShanjiaByName in English
        // Both the adapter count and one laid-out row are needed, because the row's text is read
        // from its view.
        TestSupport.waitUntil(() -> rows.getCount() == 1 && rows.getChildCount() == 1);
        assertEquals("Zhili Kids Garment Factory", text(list, R.id.item_cyjg_name));
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        // With en stored, the merchant page is the en.jsp one.
        assertEquals(COMPANY + "en.jsp?fpk_sj_id=sj1", url(TestSupport.openNext(), R.id.sj_webview));

        AdapterView<?> history = searchVisit();
        assertEquals(1, history.getCount());
        // The history holds the text just searched; clearing empties it, and a new search screen
        // shows it empty too, so the clearing is stored and not only shown.
        assertEquals("kids", history.getItemAtPosition(0));
        history.getRootView().findViewById(R.id.sreach_clear_ll).performClick();
        assertEquals(0, history.getCount());
        assertEquals(0, searchVisit().getCount());
    }

    @Test
    public void merchantPageInTheLanguageRoutesFromTheFixAndShows3D() {
        // ru stored: the merchant page uses ru.jsp and destName is the Russian name.
        PreferenceUtil.putString("language", "ru");
        launch();
        PingPaiBean brand = new PingPaiBean();
        brand.setFpk_sj_id("sj2");
        Activity sj = sj(brand);
        TestSupport.waitUntil(() -> url(sj, R.id.sj_webview) != null);
        assertEquals(COMPANY + "ru.jsp?fpk_sj_id=sj2", url(sj, R.id.sj_webview));
        sj.findViewById(R.id.sj_go).performClick();
        // start is the fix and dest sj2's point, both as longitude,latitude; destName is
        // Uri-encoded.
        assertEquals("http://m.amap.com/navi/?start=120.2,30.8&dest=120.268,30.862&destName="
                + Uri.encode("Женская одежда Лижэнь") + "&naviBy=car&key=YOUR_AMAP_KEY",
                url(TestSupport.openNext(), R.id.navigation_web));
        sj.findViewById(R.id.sj_3d).performClick();
        Activity d3 = TestSupport.openNext();
        assertEquals(D3 + "sj2.html", url(d3, R.id.web_3d));
        // leaving the 3D screen and coming back resumes its page
        TestSupport.pauseAndResume(d3);
        assertTrue(shadowOf((WebView) d3.findViewById(R.id.web_3d)).wasOnResumeCalled());

        ShangPingBean product = new ShangPingBean(); // sj4 has neither a map nor a 3D page
        product.setFpk_fromId("sj4");
        Activity none = sj(product);
        TestSupport.waitUntil(() -> url(none, R.id.sj_webview) != null);
        none.findViewById(R.id.sj_go).performClick();
        assertEquals("未配置地图信息，无法使用此功能", ShadowToast.getTextOfLatestToast());
        none.findViewById(R.id.sj_3d).performClick();
        assertEquals("未配置3D 全景，无法使用此功能", ShadowToast.getTextOfLatestToast());
        // Neither button started a screen for sj4; each only showed its toast.
        assertNothingStarted();
    }

    @Test
    public void mapBeanRoutesAndOpensItsOwn3D() {
        launch();
        ShangJiaMapBean bean = new ShangJiaMapBean();
        bean.setFpk_id("sj6");
        bean.setFvc_name("顺达拉链");
        // fvc_map is written latitude,longitude; in the route it turns into dest=120.2665,30.861,
        // with 30.8610 shown as 30.861.
        bean.setFvc_map("30.8610,120.2665");
        bean.setFvc_3d(D3 + "sj6.html");
        Activity map = sj(bean);
        map.findViewById(R.id.sj_go).performClick();
        assertEquals("http://m.amap.com/navi/?start=120.2,30.8&dest=120.2665,30.861&destName=" + Uri.encode("顺达拉链")
                + "&naviBy=car&key=YOUR_AMAP_KEY", url(TestSupport.openNext(), R.id.navigation_web));
        HomeActivity.AMAPLOCATION = null; // no fix yet: the route page opens with its name and loads nothing
        map.findViewById(R.id.sj_go).performClick();
        Activity noFix = TestSupport.openNext();
        assertEquals("顺达拉链", text(noFix, R.id.tv_title_center_text));
        assertNull(url(noFix, R.id.navigation_web));
        map.findViewById(R.id.sj_3d).performClick();
        // The bean's own fvc_3d is what the 3D screen loads.
        assertEquals(D3 + "sj6.html", url(TestSupport.openNext(), R.id.web_3d));
    }

    @Test
    public void nearbyShowsEightCategoriesAndACategoryOpensItsList() {
        // Opened straight through its action, with no home behind it.
        Activity nearby = TestSupport.open(new Intent(".ui.daohang.zhoubianactivity"));
        AdapterView<?> grid = nearby.findViewById(R.id.zhoubian_grid);
        assertEquals(8, grid.getCount());
        ((TextView) nearby.findViewById(R.id.layout_top_sreach_ll_edit)).setText("  ");
        nearby.findViewById(R.id.layout_top_sreach_btn).performClick(); // blank text is not sent
        assertNothingStarted();
        grid.performItemClick(null, 0, 0);
        AdapterView<?> rows = TestSupport.openNext().findViewById(R.id.zhoubian_sreach_list);
        // Category 0 opens a list with three rows.
        assertEquals(3, rows.getCount());
    }
}
