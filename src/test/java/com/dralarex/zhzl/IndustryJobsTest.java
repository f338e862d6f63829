/*
 * Checks the industry tab: its six-title strip and pager, the purchasing grid and banner, the
 * brand list, the merchant list with its tag popup and text search, and English names when en is
 * stored. industryTab starts the backend, launches home and switches to the tab; page taps a title
 * and returns that page's view; rows waits for a list's count, lays the list out so its rows exist
 * and joins their texts. After each test cy_index goes back to 0 before closeAll runs.
 */
package com.dralarex.zhzl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dralarex.zhzl.ui.WebViewActivity;
import com.dralarex.zhzl.ui.home.HomeActivity;
import com.dralarex.zhzl.ui.home.fragment.frgment_cy.CYJGFragment;
import com.dralarex.zhzl.ui.home.fragment.frgment_cy.CaiGouFragment;
import com.dralarex.zhzl.ui.home.fragment.frgment_cy.PinPaiFragment;
import com.dralarex.zhzl.ui.sj.SjActivity;
import com.dralarex.zhzl.util.PreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class IndustryJobsTest {

    private HomeActivity home;

    @After
    public void close() {
        HomeActivity.cy_index = 0;
        TestSupport.closeAll();
    }

    /** HomeActivity with the industry tab shown. */
    private ViewPager industryTab() {
        // Because setup runs here and not in a @Before, a test can set cy_index or the stored
        // language before home launches, as two tests do.
        TestSupport.startBackend();
        home = TestSupport.launch();
        tab(R.id.activity_home_radio_cy);
        return home.findViewById(R.id.changye_viewpager);
    }

    private void tab(int id) {
        ((RadioGroup) home.findViewById(R.id.activity_home_radiogroup)).check(id);
        // The condition is always true, so the call is kept only for what waitUntil does before
        // checking.
        TestSupport.waitUntil(() -> true);
    }

    /** Taps the title strip's tab and answers the page's root view. */
    private View page(ViewPager pager, int index) {
        ((LinearLayout) home.findViewById(R.id.changye_radio_content)).getChildAt(index).performClick();
        // Checking the pager here makes a title wired to the wrong page fail at once.
        assertEquals(index, pager.getCurrentItem());
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** Waits for the list to hold the count, lays it out and answers the rows' texts. */
    private static String rows(AbsListView list, int count, int textId) {
        TestSupport.waitUntil(() -> list.getCount() == count);
        // An AbsListView makes child rows only in layout; a 1080×4000-pixel layout gives these
        // short lists room for every row, so the children cover all items.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Texts are joined by commas with none before the first, so three rows give a,b,c.
            texts.append(i == 0 ? "" : ",").append(((TextView) list.getChildAt(i).findViewById(textId)).getText());
        }
        return texts.toString();
    }

    private static void tap(AbsListView list, int position) {
        // The view passed is getChildAt(position), which is null unless the list has been laid
        // out.
        list.performItemClick(list.getChildAt(position), position, position);
    }

    private static String loaded(WebView web) {
        // The page URL is loaded once the merchant's answer has come, so it is waited for.
        TestSupport.waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void purchasingCellOpensItsPageAndACellWithoutPathDoesNothing() {
        ViewPager pager = industryTab();
        View page = page(pager, 0);
        ViewPager banner = page.findViewById(R.id.main_pager_adv);
        AbsListView grid = page.findViewById(R.id.caigou_grid);
        assertEquals("面料采购,辅料采购,成衣定制,物流服务", rows(grid, 4, R.id.item_caigou_name));
        TestSupport.waitUntil(() -> banner.getAdapter().getCount() > 0);
        assertEquals(2, banner.getAdapter().getCount());
        // Cell 3 has no path and starts nothing; cell 1 opens a web screen titled with its name.
        tap(grid, 3);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        tap(grid, 1);
        WebViewActivity web = TestSupport.openNext();
        assertEquals("辅料采购", ((TextView) web.findViewById(R.id.tv_title_center_text)).getText().toString());
        assertEquals("http://www.city-portal.example:80/zlh5/caigou/fuliao.html",
                loaded(web.findViewById(R.id.zxdetail_web)));
        // the page's view built again (after page 3) keeps one banner loop: 5 s turn it one page
        pager.setCurrentItem(3, false);
        ViewPager rebuilt = page(pager, 0).findViewById(R.id.main_pager_adv);
        TestSupport.waitUntil(() -> rebuilt.getAdapter().getCount() == 2);
        // idleFor runs every main-looper task due within 5 s, so the current item afterwards
        // counts the banner's turns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, rebuilt.getCurrentItem());
    }

    @Test
    public void brandOpensItsMerchantsPageThroughSjdetail() {
        ListView list = page(industryTab(), 1).findViewById(R.id.pinpai_listview);
        // the third brand has no picture: its row still shows
        assertEquals("织里童装,丽人,新华", rows(list, 3, R.id.item_pp_name));
        tap(list, 1);
        SjActivity sj = TestSupport.openNext();
        assertEquals("http://www.company-site.example:80/zlh5/company/company_zh.jsp?fpk_sj_id=sj2",
                loaded(sj.findViewById(R.id.sj_webview)));
        assertEquals("丽人女装", ((TextView) sj.findViewById(R.id.tv_title_center_text)).getText().toString());
    }

    @Test
    public void merchantsFilteredByTagAndTextAndANoMatchEmptiesTheList() {
        // Page 2 is the first merchant page, 成衣加工, with two merchants.
        View page = page(industryTab(), 2);
        ListView list = page.findViewById(R.id.cyjq_listview);
        assertEquals("织里童装厂,丽人女装", rows(list, 2, R.id.item_cyjg_name));
        ListView tags = openTags(page);
        assertEquals("全部,女装,童装", rows(tags, 3, R.id.item_bq_text));
        // a touch on the popup beside its list closes it; the tag selector opens it again
        long t = SystemClock.uptimeMillis();
        // y is one pixel below the list's bottom, in the coordinates of the list's parent, which
        // receives the event.
        MotionEvent beside = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, tags.getBottom() + 1, 0);
        ((View) tags.getParent()).dispatchTouchEvent(beside);
        tags = openTags(page);
        // Row 2 is 童装; the tag goes into the selector and narrows the search, leaving one merchant
        // for 织里.
        tap(tags, 2);
        assertEquals("童装", ((TextView) page.findViewById(R.id.cyjg_sreach_bq)).getText().toString());
        search(page, "织里");
        assertEquals("织里童装厂", rows(list, 1, R.id.item_cyjg_name));
        tap(list, 0);
        SjActivity sj = TestSupport.openNext();
        assertEquals("http://www.company-site.example:80/zlh5/company/company_zh.jsp?fpk_sj_id=sj1",
                loaded(sj.findViewById(R.id.sj_webview)));
        // 童装 is still chosen, so 丽人 matches no merchant and the list ends empty.
        search(page, "丽人");
        TestSupport.waitUntil(() -> list.getCount() == 0);
    }

    private static ListView openTags(View page) {
        page.findViewById(R.id.cyjg_sreach_bq_ll).performClick();
        // The shadow application gives the popup shown last, which openTags expects to be the tag
        // popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(R.id.popwindow_list);
    }

    private static void search(View page, String text) {
        ((TextView) page.findViewById(R.id.cyjg_sreach_edit)).setText(text);
        page.findViewById(R.id.cyjg_sreach_btn).performClick();
    }

    @Test
    public void pagesFollowTheTitlesAndCyIndexChoosesThePageWhenShown() {
        // Set before launch, so the pager opens on page 4 and only title 4 is selected.
        HomeActivity.cy_index = 4;
        ViewPager pager = industryTab();
        assertEquals(4, pager.getCurrentItem());
        LinearLayout strip = home.findViewById(R.id.changye_radio_content);
        String[] names = {"采购", "品牌", "成衣加工", "服装面料", "精品辅料", "染色印花"};
        int[] pics = {R.drawable.cy_caigou, R.drawable.cy_pinpai, R.drawable.nav_zhoubian_chengyi,
                R.drawable.nav_zhoubian_buliao, R.drawable.nav_zhoubian_fuliao, R.drawable.nav_zhoubian_yinran};
        assertEquals(6, strip.getChildCount());
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        for (int i = 0; i < 6; i++) {
            View title = strip.getChildAt(i);
            TextView text = title.findViewById(R.id.item_cy_title_tx);
            assertEquals(names[i], text.getText().toString());
            assertEquals(pics[i], shadowOf(((ImageView) title.findViewById(R.id.item_cy_title_img)).getDrawable())
                    .getCreatedFromResId());
            assertEquals("tab " + i, i == 4, text.isSelected());
            Fragment f = pages.getItem(i);
            // Pages 0 and 1 have their own fragment classes; pages 2 to 5 share CYJGFragment and
            // differ by the text argument, which equals the title.
            assertEquals(i == 0 ? CaiGouFragment.class : i == 1 ? PinPaiFragment.class : CYJGFragment.class,
                    f.getClass());
            if (i > 1) {
                assertEquals(names[i], f.getArguments().getString("text"));
            }
        }
        // the industry tab shown again: the index set meanwhile chooses the page, one out of range is ignored
        tab(R.id.activity_home_radio_main);
        // Index 5 set while another tab is shown moves the pager when the industry tab returns; 6
        // lies past the last page, 5, so page 2 tapped before stays.
        HomeActivity.cy_index = 5;
        tab(R.id.activity_home_radio_cy);
        assertEquals(5, pager.getCurrentItem());
        page(pager, 2);
        tab(R.id.activity_home_radio_main);
        HomeActivity.cy_index = 6;
        tab(R.id.activity_home_radio_cy);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    @Config(qualifiers = "en")
    public void storedLanguageNamesGridTagsAndMerchantsAndAllClearsTheTag() {
        // Stored before launch, so the first answers already come in English, while the en
        // qualifier sets the device locale.
        PreferenceUtil.putString("language", "en");
        ViewPager pager = industryTab();
        AbsListView grid = page(pager, 0).findViewById(R.id.caigou_grid);
        assertEquals("Fabric purchasing", rows(grid, 4, R.id.item_caigou_name).split(",")[0]);
        View page = page(pager, 2);
        ListView list = page.findViewById(R.id.cyjq_listview);
        assertEquals("Zhili Kids Garment Factory,Liren Women's Wear", rows(list, 2, R.id.item_cyjg_name));
        ListView tags = openTags(page);
        assertEquals("All,Women's wear,Children's wear", rows(tags, 3, R.id.item_bq_text));
        tap(tags, 2);
        assertEquals("Children's wear", ((TextView) page.findViewById(R.id.cyjg_sreach_bq)).getText().toString());
        tags = openTags(page);
        // Laying out the reopened popup's list gives the tap below a real row view.
        rows(tags, 3, R.id.item_bq_text);
        tap(tags, 0);
        assertEquals("All", ((TextView) page.findViewById(R.id.cyjg_sreach_bq)).getText().toString());
        // no tag: every merchant whose English name holds the text, of any industry
        search(page, "e");
        TestSupport.waitUntil(() -> list.getCount() != 2);
        // With All chosen, e matches six merchants, more than the two on this page.
        assertEquals(6, list.getCount());
    }
}
