/*
 * Checks the home screen against the backend that TestSupport starts before each test: location
 * fixes, tab switching and leaving by back, the main tab's sections and pull-to-refresh, its
 * links, the module grid and the language switch. Small helpers look views up in the current home,
 * launchLoaded waits until every main-tab section holds its expected content, and clickOpen clicks
 * a view and takes the activity started next. After each test closeAll runs and the static
 * cy_index and AMAPLOCATION are reset, as static values would otherwise carry into the next test.
 */
package com.dralarex.zhzl;

import static com.dralarex.zhzl.TestSupport.openNext;
import static com.dralarex.zhzl.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.dralarex.frame.util.MyDataUtils;
import com.dralarex.zhzl.bean.WeaterBean;
import com.dralarex.zhzl.bean.ZWBean;
import com.dralarex.zhzl.bean.ZiXunBean;
import com.dralarex.zhzl.ui.home.HomeActivity;
import com.dralarex.zhzl.ui.home.fragment.ChanyeFragment;
import com.dralarex.zhzl.ui.home.fragment.DaoHangFragment;
import com.dralarex.zhzl.ui.home.fragment.MainFragment;
import com.dralarex.zhzl.ui.home.fragment.MeFragment;
import com.dralarex.zhzl.ui.home.fragment.ZiXunFragment;
import com.dralarex.zhzl.ui.home.fragment.adapter.HomeModulePagerAdapter;
import com.dralarex.zhzl.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** On a Chinese device, as the app's default language is zh. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class HomeJobsTest {

    /**
     * The headline the backend sends; it is expected on launch, after an empty headline is ignored
     * and again after a refresh.
     */
    private static final String HOT = "织里服装产业数字化转型启动";
    private HomeActivity home;

    @Before
    public void start() {
        TestSupport.startBackend();
    }

    @After
    public void close() {
        TestSupport.closeAll();
        HomeActivity.cy_index = 0;
        HomeActivity.AMAPLOCATION = null;
    }

    private <T extends View> T v(int id) {
        return home.findViewById(id);
    }

    /**
     * Searches from the decor view, so it finds text views in any fragment attached to the window.
     */
    private String text(int id) {
        return name(home.getWindow().getDecorView(), id);
    }

    private View child(int id, int i) {
        return ((ViewGroup) v(id)).getChildAt(i);
    }

    private int count(int id) {
        return ((ViewGroup) v(id)).getChildCount();
    }

    /**
     * Casts to TextView, so the id must name a TextView under the given item.
     */
    private static String name(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    private HomeModulePagerAdapter modules() {
        return (HomeModulePagerAdapter) ((ViewPager) v(R.id.main_pager_module)).getAdapter();
    }

    /** Opens the launcher and waits for every section of the main tab. */
    private void launchLoaded() {
        home = TestSupport.launch();
        // Four industry rows, three goods and two new products match what the backend sends; the
        // placeholder image going GONE is the last sign that loading is over.
        waitUntil(() -> count(R.id.flow_cy) == 4 && count(R.id.haohuo_pager) == 3 && count(R.id.xinpin_pager) == 2
                && count(R.id.flow_pp) > 0 && modules().getCount() > 0 && !text(R.id.hottoutiao_text).isEmpty()
                && !text(R.id.main_top_tianqi).isEmpty() && v(R.id.default_load_img).getVisibility() == View.GONE);
    }

    /**
     * The unchecked generic return lets a caller assign the started activity to any Activity type;
     * a wrong type fails with ClassCastException at that assignment.
     */
    private <T extends Activity> T clickOpen(View view) {
        view.performClick();
        return openNext();
    }

    private static String title(Activity a) {
        return name(a.getWindow().getDecorView(), R.id.tv_title_center_text);
    }

    private static String url(Activity a, int id) {
        return shadowOf((WebView) a.findViewById(id)).getLastLoadedUrl();
    }

    /** The first row of a government list, once it has come. */
    private static String firstZw(Activity a) {
        ListView list = a.findViewById(R.id.zw_list);
        // The list fills from an answer that comes later; item 0 is read from the adapter, so the
        // list needs no layout.
        waitUntil(() -> list.getCount() > 0);
        return ((ZWBean) list.getAdapter().getItem(0)).getFvc_name();
    }

    /**
     * Both checks are needed, because a fragment can be added yet hidden or not added at all.
     */
    private static boolean shown(Fragment f) {
        return f.isAdded() && !f.isHidden();
    }

    @Test
    public void launchStoresTheAppUrlsAndKeepsTheLastGoodFix() {
        home = TestSupport.launch();
        // Waiting for the zhibo url is taken as the sign that the stored urls have come; the about
        // url is then read without waiting.
        waitUntil(() -> MyDataUtils.getData(home, "zhibo", "url", String.class) != null);
        assertEquals("http://www.city-portal.example/zlh5/about.html", MyDataUtils.getData(home, "about", "url", String.class));
        // a failed fix leaves the last good one
        AMapLocation fix = new AMapLocation("gps");
        AMapLocation failed = new AMapLocation("gps");
        // The failed fix differs from the good one only by its non-zero error code.
        failed.setErrorCode(12);
        home.onLocationChanged(fix);
        home.onLocationChanged(failed);
        assertSame(fix, HomeActivity.AMAPLOCATION);
    }

    @Test
    public void eachTabShowsItsFragmentAndBackTwiceLeaves() throws Exception {
        home = TestSupport.launch();
        int[] ids = {R.id.activity_home_radio_zx, R.id.activity_home_radio_cy, R.id.activity_home_radio_dh,
                R.id.activity_home_radio_me, R.id.activity_home_radio_main};
        Fragment[] tabs = {ZiXunFragment.getIntance(), ChanyeFragment.getIntance(), DaoHangFragment.getIntance(),
                MeFragment.getIntance(), MainFragment.getIntance()};
        for (int i = 0; i < ids.length; i++) {
            // For each click i, the inner loop checks that tab i alone is shown; the message i/j
            // names the pair that failed.
            v(ids[i]).performClick();
            // The condition is already true, so the call is kept only for what waitUntil does
            // before it checks.
            waitUntil(() -> true);
            for (int j = 0; j < tabs.length; j++) {
                assertEquals(i + "/" + j, i == j, shown(tabs[j]));
            }
        }
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(home.getString(R.string.string_back_two), ShadowToast.getTextOfLatestToast());
        // presses more than 2 s apart only show the toast again
        Thread.sleep(2100);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
        // once it is destroyed, the next home gets new tab fragments
        TestSupport.closeAll();
        Fragment[] next = {ZiXunFragment.getIntance(), ChanyeFragment.getIntance(), DaoHangFragment.getIntance(),
                MeFragment.getIntance(), MainFragment.getIntance()};
        for (int j = 0; j < tabs.length; j++) {
            assertNotSame("tab " + j, tabs[j], next[j]);
        }
    }

    @Test
    public void mainTabShowsWhatTheServerSendsAndRefreshes() {
        launchLoaded();
        // The temperature is shown with °C appended; the fog bean below with 18 gives 18°C the
        // same way.
        assertEquals("24°C", text(R.id.main_top_tianqi));
        ImageView icon = v(R.id.main_top_tianqi_img);
        assertEquals(R.drawable.duoyun, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Page 0 of the module pager holds eight entries, and page 1's second entry has id 10.
        assertEquals(8, modules().getmPaths().get(0).size());
        assertEquals("10", modules().getmPaths().get(1).get(1).getId());
        assertEquals(HOT, text(R.id.hottoutiao_text));
        assertEquals(2, count(R.id.flow_pp));
        assertEquals("染色印花", ((TextView) child(R.id.flow_cy, 3)).getText());
        assertEquals("纯棉童装套装", name(child(R.id.haohuo_pager, 0), R.id.item_haohuo_name));
        assertEquals("树脂纽扣", name(child(R.id.xinpin_pager, 1), R.id.item_sp_name));
        // a weather text without an icon keeps the old icon
        WeaterBean fog = new WeaterBean();
        fog.setWear("霾");
        fog.setTmp("18");
        MainFragment.getIntance().setWeather(fog);
        assertEquals("18°C", text(R.id.main_top_tianqi));
        assertEquals(R.drawable.duoyun, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // pulling the list down asks again; the header closes when the modules arrive
        ViewGroup pull = v(R.id.main_pull_list);
        ((TextView) v(R.id.hottoutiao_text)).setText("");
        // Down at y 10, moves to 40 and 400, up at 400: a 390-pixel drag, with event times 10 ms
        // apart.
        int[] ys = {10, 40, 400, 400};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, actions[i], 100, ys[i], 0));
        }
        View header = pull.getChildAt(0);
        // Just after release the header is still open, so its height is above zero until the
        // modules come.
        assertTrue(header.getLayoutParams().height > 0);
        waitUntil(() -> header.getLayoutParams().height == 0 && !text(R.id.hottoutiao_text).isEmpty());
        assertEquals(HOT, text(R.id.hottoutiao_text));
    }

    @Test
    public void mainTabLinksOpenTheirScreens() {
        launchLoaded();
        // a headline with an empty name is not shown: the old one stays and opens
        ZiXunBean empty = new ZiXunBean();
        empty.setFpkId("zx1");
        empty.setFvcName("");
        MainFragment.getIntance().setHotTouTiao(empty);
        assertEquals(HOT, text(R.id.hottoutiao_text));
        // The headline's detail screen loads HTML data with a base URL rather than a URL, so that
        // is what the check reads.
        WebView hot = clickOpen(v(R.id.hottoutiao_ll)).findViewById(R.id.zxdetail_web);
        waitUntil(() -> shadowOf(hot).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(hot).getLastLoadDataWithBaseURL().data.contains("首批三十家企业"));
        Activity brand = clickOpen(child(R.id.flow_pp, 0));
        waitUntil(() -> title(brand).equals("织里童装厂"));
        Activity goods = clickOpen(child(R.id.xinpin_pager, 0));
        waitUntil(() -> title(goods).equals("顺达拉链"));
        // The goods link opens the merchant page for sj6 in the zh variant.
        assertTrue(url(goods, R.id.sj_webview).endsWith("company_zh.jsp?fpk_sj_id=sj6"));
        Activity live = clickOpen(v(R.id.ll_zhobo));
        assertEquals("http://www.city-portal.example:80/zlh5/zhibo/zhibo.html", url(live, R.id.zxdetail_web));
        // an industry row, then a header, open the industry tab on their page
        child(R.id.flow_cy, 1).performClick();
        waitUntil(() -> shown(ChanyeFragment.getIntance()));
        ViewPager pages = v(R.id.changye_viewpager);
        assertEquals(3, pages.getCurrentItem());
        // Back to the main tab first, so the header is clicked from there.
        v(R.id.activity_home_radio_main).performClick();
        v(R.id.cy_title_ll_4).performClick();
        waitUntil(() -> shown(ChanyeFragment.getIntance()));
        assertEquals(5, pages.getCurrentItem());
        assertEquals("织里镇召开服装产业发展大会", firstZw(clickOpen(v(R.id.zw_ll))));
        // ll_findsj starts no activity; it switches home to the map tab.
        v(R.id.ll_findsj).performClick();
        waitUntil(() -> shown(DaoHangFragment.getIntance()));
    }

    @Test
    public void moduleGridOpensEachKindOfModule() {
        launchLoaded();
        // Clicks go straight to page 0's grid by position: 0 opens a web module, 1 the leasing
        // list, 4 the guide list, 5 the screen titled 编码.
        AdapterView<?> grid = modules().getmGrid().get(0);
        grid.performItemClick(null, 0, 0);
        Activity web = openNext();
        assertEquals("直播", title(web));
        assertEquals("http://www.city-portal.example:80/zlh5/zhibo/list.html", url(web, R.id.zxdetail_web));
        grid.performItemClick(null, 1, 1);
        Activity lease = openNext();
        assertEquals("租赁", title(lease));
        // The leasing list fills later, with two rows.
        waitUntil(() -> ((ListView) lease.findViewById(R.id.sj_listview)).getCount() == 2);
        grid.performItemClick(null, 4, 4);
        Activity guides = openNext();
        assertEquals("办事指南", title(guides));
        assertEquals("营业执照办理指南", firstZw(guides));
        grid.performItemClick(null, 5, 5);
        assertEquals("编码", title(openNext()));
    }

    @Test
    public void englishRestartsHomeWithEnglishNames() {
        launchLoaded();
        assertEquals("成衣加工", ((TextView) child(R.id.flow_cy, 0)).getText());
        Activity language = clickOpen(v(R.id.main_top_language_ll));
        // the back arrow leaves the language as it was
        language.findViewById(R.id.iv_title_back).performClick();
        assertTrue(language.isFinishing());
        ListView list = clickOpen(v(R.id.main_top_language_ll)).findViewById(R.id.language_listview);
        // Three languages are listed; row 1 stores en at once.
        assertEquals(3, list.getCount());
        assertEquals("zh", PreferenceUtil.getString("language", "zh"));
        list.performItemClick(null, 1, 1);
        assertEquals("en", PreferenceUtil.getString("language", "zh"));
        // Choosing a language finishes home and starts it again; that Intent is taken from the
        // shadow application and opened after closeAll, so only the new home is live.
        assertTrue(home.isFinishing());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TestSupport.closeAll();
        home = TestSupport.open(restart);
        // After the restart the backend's names come in English, and the top label reads English.
        waitUntil(() -> count(R.id.xinpin_pager) == 2 && count(R.id.flow_cy) == 4);
        assertEquals("English", text(R.id.main_top_language));
        assertEquals("Metal zipper", name(child(R.id.xinpin_pager, 0), R.id.item_sp_name));
        assertEquals("Garment making", ((TextView) child(R.id.flow_cy, 0)).getText());
    }
}
