/*
 * Exercises the news tab of HomeActivity and the screens that it and the main module grid open:
 * government lists, news and hot details, the lease list, and simple screens that set a title and
 * load a page. Each test begins with the backend started in start() and ends with close() closing
 * the screens. The static helpers read back what a screen shows: title() from the title bar,
 * html() and url() from the Robolectric shadow of a web view, and row() from a list after forcing
 * a layout. newsTab() and modules() wait until content that loads asynchronously has arrived, so
 * tests can assert right after calling them.
 */
package com.dralarex.zhzl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dralarex.frame.common.view.PullToRefreshView;
import com.dralarex.zhzl.Constant.Constant_ACTION;
import com.dralarex.zhzl.bean.ModuleBean;
import com.dralarex.zhzl.ui.CodingActivity;
import com.dralarex.zhzl.ui.WebViewActivity;
import com.dralarex.zhzl.ui.home.HomeActivity;
import com.dralarex.zhzl.ui.home.fragment.ZiXunFragment;
import com.dralarex.zhzl.ui.home.fragment.adapter.HomeModulePagerAdapter;
import com.dralarex.zhzl.ui.zx.ZWActivity;
import com.dralarex.zhzl.ui.zx.ZWListActivity;
import com.dralarex.zhzl.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {

    @Before
    public void start() {
        TestSupport.startBackend();
    }

    @After
    public void close() {
        TestSupport.closeAll();
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_title_center_text)).getText().toString();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Gives the HTML of the last loadDataWithBaseURL call on zxdetail_web, or null while the
     * screen has made no such call.
     */
    private static String html(Activity a) {
        ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) a.findViewById(R.id.zxdetail_web))
                .getLastLoadDataWithBaseURL();
        return data == null ? null : data.data;
    }

    /**
     * Gives the last URL passed to loadUrl on the web view with the id web.
     */
    private static String url(Activity a, int web) {
        return shadowOf((WebView) a.findViewById(web)).getLastLoadedUrl();
    }

    /**
     * A ListView has row views only after a layout pass; 4000 pixels of height leaves room for
     * every row the tests read.
     */
    private static void layout(ListView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
    }

    /**
     * Lays the list out before each read, since rows from a newer answer have no views until the
     * next layout.
     */
    private static String row(ListView list, int position, int text) {
        layout(list);
        return ((TextView) list.getChildAt(position).findViewById(text)).getText().toString();
    }

    private static void click(ListView list, int position) {
        // The position is passed as the row id too.
        list.performItemClick(list.getChildAt(position), position, position);
    }

    /**
     * Waits first for the tab's list view to exist, then for its three rows, then lays them out;
     * the list cannot be found before the tab's content is added.
     */
    private static HomeActivity newsTab() {
        HomeActivity home = TestSupport.launch();
        ((RadioGroup) home.findViewById(R.id.activity_home_radiogroup)).check(R.id.activity_home_radio_zx);
        TestSupport.waitUntil(() -> home.findViewById(R.id.zixun_listview) != null);
        ListView list = home.findViewById(R.id.zixun_listview);
        TestSupport.waitUntil(() -> list.getCount() == 3);
        layout(list);
        return home;
    }

    /**
     * Waits until the pager holds at least one page; getmPaths().get(0) and getmGrid().get(0) both
     * mean that first page.
     */
    private static HomeModulePagerAdapter modules(Activity a, int pager) {
        HomeModulePagerAdapter adapter = (HomeModulePagerAdapter) ((ViewPager) a.findViewById(pager)).getAdapter();
        TestSupport.waitUntil(() -> adapter.getCount() > 0);
        return adapter;
    }

    @Test
    public void newsTabShowsBannerModulesAndDayListAndRowOpensItsHtml() {
        HomeActivity home = newsTab();
        ListView list = home.findViewById(R.id.zixun_listview);
        // The banner pager fills asynchronously on its own, so its two pages are waited for apart
        // from the list.
        TestSupport.waitUntil(() -> ((ViewPager) home.findViewById(R.id.webview_pager_adv)).getAdapter().getCount() == 2);
        assertEquals(4, modules(home, R.id.webview_pager_module).getmPaths().get(0).size());
        // Row 2 of the three rows opens a detail with the news title and that row's HTML.
        assertEquals("关于开展消防安全检查的通知", row(list, 2, R.id.item_zw_name));
        click(list, 2);
        Activity detail = TestSupport.openNext();
        assertEquals(text(R.string.string_zixun_title), title(detail));
        assertEquals("<p>请各企业做好自查。</p>", html(detail));
    }

    /** Pulls the list down by the distance; answers the header's height before the release. */
    private static int pull(PullToRefreshView view, float distance) {
        long t = SystemClock.uptimeMillis();
        // Every event uses the same timestamp and an x of 10; the pull is the y of the last move,
        // reached through a halfway move first.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, distance / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, distance, 0));
        // The header is the view's first child; its height is read before ACTION_UP because the
        // release decides whether it closes or stays open.
        int shown = view.getChildAt(0).getLayoutParams().height;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, distance, 0));
        return shown;
    }

    @Test
    public void newsPullRefreshesOnlyWhenPulledFarAndClosesOnSuccessAndFailure() {
        HomeActivity home = newsTab();
        PullToRefreshView pullView = home.findViewById(R.id.zixun_pullview);
        View header = pullView.getChildAt(0);
        // a short pull shows the header, then closes it without refreshing
        assertTrue(pull(pullView, 100) > 0);
        assertEquals(0, header.getLayoutParams().height);
        // a long pull keeps it open while refreshing; the day's answer closes it
        pull(pullView, 400);
        // Right after a 400 pixel release the header is still open, and it closes only once the
        // answer has come, which waitUntil waits for.
        assertTrue(header.getLayoutParams().height > 0);
        TestSupport.waitUntil(() -> header.getLayoutParams().height == 0);
        // a failed load (the presenter's setZWBad) closes it too
        pull(pullView, 400);
        assertTrue(header.getLayoutParams().height > 0);
        // No wait follows: the header is closed as soon as setZWBad returns.
        ZiXunFragment.getIntance().setZWBad();
        assertEquals(0, header.getLayoutParams().height);
    }

    @Test
    public void governmentListByTypeAndByModuleAndARowOpensItsDetail() {
        Intent byType = new Intent(RuntimeEnvironment.getApplication(), ZWListActivity.class);
        // Type 1 gives the government title and a list of two rows.
        ZWListActivity zw = TestSupport.open(byType.putExtra("intent_list_type", 1));
        ListView list = zw.findViewById(R.id.zw_list);
        TestSupport.waitUntil(() -> list.getCount() == 2);
        assertEquals(text(R.string.string_zw_title), title(zw));
        assertEquals("织里镇推进智慧园区建设", row(list, 1, R.id.item_zw_name));
        click(list, 1);
        assertEquals("<p>园区将完成网络改造。</p>", html(TestSupport.openNext()));
        // a list type the screen does not know: no title, nothing asked
        ZWListActivity unknown = TestSupport.open(new Intent(byType).putExtra("intent_list_type", 2));
        assertEquals("", title(unknown));
        // by module, from the news tab's grid: the title in the stored language, the url as the code
        PreferenceUtil.putString("language", "en");
        // Position 1 on the first grid page opens the second module; the view argument can be
        // null.
        modules(newsTab(), R.id.webview_pager_module).getmGrid().get(0).performItemClick(null, 1, 1);
        ZWListActivity byModule = TestSupport.openNext();
        assertEquals("Notices", title(byModule));
        ListView notices = byModule.findViewById(R.id.zw_list);
        TestSupport.waitUntil(() -> notices.getCount() == 2);
        assertEquals("端午节放假安排通知", row(notices, 1, R.id.item_zw_name));
        // Checked last, after the by-module list has loaded, so the unknown-type screen has had at
        // least that long and still shows no rows.
        assertEquals(0, ((ListView) unknown.findViewById(R.id.zw_list)).getCount());
    }

    @Test
    public void hotDetailLoadsTheArticleOfItsIdAndNothingForAnUnknownId() {
        // Both screens come from this intent opened by action; intent_zx_detail 1 selects the
        // hot-news title.
        Intent hot = new Intent(".ui.zx.zixundetailactivity").putExtra("intent_zx_detail", 1);
        // The unknown id is opened first, so it has had at least as long as the known one by the
        // time that one has loaded.
        Activity unknown = TestSupport.open(new Intent(hot).putExtra("intent_zx_detail_id", "zx9"));
        Activity detail = TestSupport.open(new Intent(hot).putExtra("intent_zx_detail_id", "zx3"));
        assertEquals(text(R.string.string_zixun_hot), title(detail));
        TestSupport.waitUntil(() -> html(detail) != null);
        assertEquals("<p>棉布价格环比上涨0.5%。</p>", html(detail)); // as sent: no % decoding
        // The pause and a waitUntil whose condition already holds give the unknown screen time
        // before the check that it loaded nothing.
        SystemClock.sleep(300);
        TestSupport.waitUntil(() -> true);
        assertNull(html(unknown));
    }

    private static String tab(LinearLayout tabs, int i) {
        return ((TextView) tabs.getChildAt(i).findViewById(R.id.item_cy_title_tx)).getText().toString();
    }

    @Test
    public void leaseListShowsEachTabsKindAndARowOpensItsLeasePage() {
        // The main pager, not the news tab's, opens the lease list from the second module on its
        // first page; launching is enough, with no tab switch.
        modules(TestSupport.launch(), R.id.main_pager_module).getmGrid().get(0).performItemClick(null, 1, 1);
        Activity lease = TestSupport.openNext();
        assertEquals("租赁", title(lease));
        LinearLayout tabs = lease.findViewById(R.id.zl_radio_content);
        // Tab 0 is the one shown on open, and it lists two rows.
        assertEquals(text(R.string.string_zl_0), tab(tabs, 0));
        ListView list = lease.findViewById(R.id.sj_listview);
        TestSupport.waitUntil(() -> list.getCount() == 2);
        assertEquals("童装城标准厂房出租 800平方米", row(list, 1, R.id.item_zuping_name));
        assertEquals(text(R.string.string_zl_1), tab(tabs, 1));
        tabs.getChildAt(1).performClick();
        // The wait is on row 0's text rather than the count, since switching tabs replaces the
        // rows.
        TestSupport.waitUntil(() -> "求租仓库 500平方米".equals(row(list, 0, R.id.item_zuping_name)));
        // tapping the tab already shown keeps it and its kind
        tabs.getChildAt(1).performClick();
        assertTrue(tabs.getChildAt(1).findViewById(R.id.item_cy_title_tx).isSelected());
        assertFalse(tabs.getChildAt(0).findViewById(R.id.item_cy_title_tx).isSelected());
        // The row opens a web screen with the lease title that loads the lease page, whose query
        // carries the row's id.
        click(list, 0);
        Activity web = TestSupport.openNext();
        assertEquals("租赁", title(web));
        assertEquals("http://www.city-portal.example:80/zlh5/lease/LeaseDetail.jsp?fpk_zl_id=zl3", url(web, R.id.zxdetail_web));
    }

    @Test
    public void simpleScreensSetTheirTitleAndLoadTheirPage() {
        Context app = RuntimeEnvironment.getApplication();
        // Extra 8 gives the string_zp_title title; with no extra the title is empty.
        assertEquals(text(R.string.string_zp_title), title(TestSupport.open(new Intent(app, CodingActivity.class).putExtra("intent_go_coding", 8))));
        assertEquals("", title(TestSupport.open(new Intent(app, CodingActivity.class))));
        // A module with only a Russian title and a relative url: with the language set to ru, both
        // screens take title_ru, and WebViewActivity puts the portal base before the url.
        ModuleBean module = new ModuleBean();
        module.setTitle_ru("Логистика");
        module.setUrl("/wuliu/list.html");
        PreferenceUtil.putString("language", "ru");
        assertEquals("Логистика", title(TestSupport.open(new Intent(app, CodingActivity.class).putExtra("intent_go_coding", module))));
        Activity web = TestSupport.open(new Intent(app, WebViewActivity.class).putExtra("intent_web", module));
        assertEquals("Логистика", title(web));
        assertEquals("http://www.city-portal.example:80/zlh5/wuliu/list.html", url(web, R.id.zxdetail_web));
        // Given name and path extras instead of a module, the path is loaded as is.
        web = TestSupport.open(new Intent(app, WebViewActivity.class).putExtra("intent_web_name", "面料采购")
                .putExtra("intent_web_path", "http://www.city-portal.example/caigou/mianliao.html"));
        assertEquals("面料采购", title(web));
        assertEquals("http://www.city-portal.example/caigou/mianliao.html", url(web, R.id.zxdetail_web));
        // The MEZLIAO screen's title is fixed text.
        assertEquals("我的资料", title(TestSupport.open(new Intent(Constant_ACTION.MEZLIAO))));
        Activity zw = TestSupport.open(new Intent(app, ZWActivity.class));
        assertEquals(text(R.string.string_zw_title), title(zw));
        // ZWActivity loads into zw_web, not zxdetail_web, and the query value in its url is not
        // percent-encoded.
        assertEquals("http://portal.example:80/zlh5/affairs/Affairs.jsp?fnb_order=政务信息", url(zw, R.id.zw_web));
        // For SJINFO and WELCOME only the layout is checked: a sjinfo_name TextView exists, and
        // the content frame holds one child.
        assertTrue(TestSupport.open(new Intent(Constant_ACTION.SJINFO)).findViewById(R.id.sjinfo_name) instanceof TextView);
        View welcome = TestSupport.open(new Intent(Constant_ACTION.WELCOME)).findViewById(android.R.id.content);
        assertEquals(1, ((ViewGroup) welcome).getChildCount()); // its layout shows
    }
}
