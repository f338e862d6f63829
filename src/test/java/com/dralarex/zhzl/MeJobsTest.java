/*
 * Drives the Me tab of HomeActivity and the login, message-detail and About screens under
 * Robolectric, and checks what each one stores, shows and sends. The stored user in SharedUtils is
 * the shared state: tests either write it directly with user() or reach it through login(), then
 * call backToHome() so HomeActivity shows the change after a resume. Each test begins in start(),
 * which starts the backend through TestSupport, and ends in close(), which closes the opened
 * screens and deletes the PushAgent tags so no test sees another's tags. openMeTab() must run
 * before any helper that reads home, because it is the only place home is set.
 */
package com.dralarex.zhzl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dralarex.frame.util.SharedUtils;
import com.dralarex.zhzl.bean.UserBean;
import com.dralarex.zhzl.ui.home.HomeActivity;
import com.dralarex.zhzl.ui.me.AboutActivity;
import com.dralarex.zhzl.ui.me.LoginActivity;
import com.dralarex.zhzl.ui.me.MessageDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import push.PushAgent;

@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {

    /**
     * The application context under which SharedUtils stores and reads the user in every test.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set only by openMeTab(); until then it is null, so loginButton(), backToHome() and showTab()
     * need that call first.
     */
    private HomeActivity home;

    @Before
    public void start() {
        TestSupport.startBackend();
    }

    @After
    public void close() {
        TestSupport.closeAll();
        PushAgent.deleteTags();
    }

    /** Launches the app and opens the Me tab. */
    private void openMeTab() {
        home = TestSupport.launch();
        ((RadioGroup) home.findViewById(R.id.activity_home_radiogroup)).check(R.id.activity_home_radio_me);
        TestSupport.waitUntil(() -> home.findViewById(R.id.layout_top_login) != null);
    }

    /** Home comes back to the front, as when the screen over it closes. */
    private void backToHome() {
        // Pausing before resuming keeps the lifecycle order; idling the main looper afterwards
        // runs work posted by those callbacks before the caller asserts.
        new Instrumentation().callActivityOnPause(home);
        new Instrumentation().callActivityOnResume(home);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView loginButton() {
        return home.findViewById(R.id.layout_top_login);
    }

    /**
     * Sets only id, name and industries; with no industries given the list is empty, not null.
     */
    private static UserBean user(String id, String name, String... industries) {
        UserBean user = new UserBean();
        user.setFpk_id(id);
        user.setFvc_name(name);
        user.setMlist_cy(Arrays.asList(industries));
        return user;
    }

    /**
     * The result of the tap (a toast, the screen finishing, a stored user) can arrive later, so
     * callers wait or idle before asserting.
     */
    private void login(LoginActivity login, String phone, String pwd) {
        ((EditText) login.findViewById(R.id.activity_login_name_edit)).setText(phone);
        ((EditText) login.findViewById(R.id.activity_login_password_edit)).setText(pwd);
        login.findViewById(R.id.activity_login_btn).performClick();
    }

    @Test
    public void loginStoresTheUserTagsItAndTheMeTabShowsTheName() throws Exception {
        openMeTab();
        // Logged out: the button shows the login label and the message area is hidden.
        assertEquals(home.getString(R.string.string_login_btn), loginButton().getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.me_scroll).getVisibility());
        loginButton().performClick();
        LoginActivity login = TestSupport.openNext();

        login(login, "", "123456");
        assertEquals("登录账号不能为空", ShadowToast.getTextOfLatestToast());
        // A password of one space gets the same toast as an empty account does, so blank counts as
        // empty.
        login(login, "13800000001", " ");
        assertEquals("登录密码不能为空", ShadowToast.getTextOfLatestToast());
        Thread.sleep(500); // an answer to a sent request would have come by now
        shadowOf(Looper.getMainLooper()).idle();
        // The toast is unchanged after the wait, so the blank password stopped the request before
        // anything was sent.
        assertEquals("登录密码不能为空", ShadowToast.getTextOfLatestToast());
        // A wrong password gives a failure toast, the screen stays open and no user is stored.
        login(login, "13800000001", "654321");
        TestSupport.waitUntil(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(SharedUtils.getUser(app));

        // With the right password the test waits until the screen finishes, and only then reads
        // the stored user and tags.
        login(login, "13800000001", "123456");
        TestSupport.waitUntil(login::isFinishing);
        UserBean stored = SharedUtils.getUser(app);
        assertEquals("u1", stored.getFpk_id());
        assertEquals(Arrays.asList("成衣加工", "服装面料"), stored.getMlist_cy());
        // The user's industries become the push tags, in the same order.
        assertEquals(Arrays.asList("成衣加工", "服装面料"), PushAgent.getTags());

        backToHome();
        assertEquals("张三", loginButton().getText().toString());
        // Logged in, the button shows the name and can no longer be tapped; the three tabs in
        // me_title are the ones showTab() indexes 0 to 2.
        assertFalse(loginButton().isEnabled());
        assertEquals(View.VISIBLE, home.findViewById(R.id.me_scroll).getVisibility());
        assertEquals(3, ((LinearLayout) home.findViewById(R.id.me_title)).getChildCount());
    }

    /**
     * Waits until the row names equal expected in order; with no names given it waits for an empty
     * list.
     */
    private void showTab(int tab, String... expected) {
        LinearLayout tabs = home.findViewById(R.id.me_title);
        ListView list = home.findViewById(R.id.me_listview);
        tabs.getChildAt(tab).performClick();
        List<String> want = Arrays.asList(expected);
        TestSupport.waitUntil(() -> want.equals(rows(list)));
    }

    private static List<String> rows(ListView list) {
        String[] names = new String[list.getAdapter().getCount()];
        // A ListView has no row views until a layout pass, and the 1920 height must fit every row,
        // or getChildAt returns null for rows past the bottom.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) list.getChildAt(i).findViewById(R.id.item_message_name)).getText().toString();
        }
        return Arrays.asList(names);
    }

    @Test
    public void eachMeTabListsTheUsersMessagesOfItsKindAndARowOpensItsDetail() {
        SharedUtils.saveUser(app, user("u1", "张三"));
        openMeTab();
        // Tabs are shown in the order 2, 1, 0, so each switch must replace the previous tab's
        // rows.
        showTab(2, "商圈活动");
        showTab(1, "新品上架提醒");
        showTab(0, "系统维护通知", "欢迎使用");

        ListView list = home.findViewById(R.id.me_listview);
        // Row 1 of tab 0 is its second message; the detail screen loads that message's HTML into
        // its web view.
        list.performItemClick(list.getChildAt(1), 1, 1);
        MessageDetailActivity detail = TestSupport.openNext();
        WebView web = detail.findViewById(R.id.zxdetail_web);
        TestSupport.waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p style=\"color:#333\">欢迎使用织里服装门户。</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);

        // another user: the id is sent, and an empty answer empties the list
        SharedUtils.saveUser(app, user("u2", "李四"));
        backToHome();
        showTab(1);
        // For u2, tab 0 still lists one message, so only the other tab was emptied.
        showTab(0, "欢迎使用");
    }

    @Test
    public void aboutShowsQuitOnlyWhenLoggedInAndQuitLogsOut() {
        // Opened before any user is stored, About hides its quit button.
        Activity about = TestSupport.open(new Intent(app, AboutActivity.class));
        assertEquals(View.GONE, about.findViewById(R.id.btn_quit).getVisibility());

        SharedUtils.saveUser(app, user("u1", "张三", "成衣加工"));
        // Tags are set directly so the check after quitting shows that quit clears them.
        PushAgent.setTags(Arrays.asList("成衣加工"));
        openMeTab();
        assertEquals("张三", loginButton().getText().toString());
        about = TestSupport.open(new Intent(app, AboutActivity.class));
        assertEquals(View.VISIBLE, about.findViewById(R.id.btn_quit).getVisibility());
        about.findViewById(R.id.btn_quit).performClick();
        // Advances the main looper's clock by five seconds, so work that quit posts with a delay
        // of up to that runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(about.isFinishing());
        assertNull(SharedUtils.getUser(app));
        assertTrue(PushAgent.getTags().isEmpty());

        backToHome();
        // After logout the Me tab goes back to the login label, the button can be tapped again and
        // the message list is hidden.
        assertEquals(home.getString(R.string.string_login_btn), loginButton().getText().toString());
        assertTrue(loginButton().isEnabled());
        assertEquals(View.GONE, home.findViewById(R.id.me_listview).getVisibility());
    }

    @Test
    public void aUserWithoutANameKeepsTheLoginLabelAndAnUnknownMessageLoadsNothing() throws Exception {
        // a user without a name: logged in, but the login label stays
        SharedUtils.saveUser(app, user("u1", ""));
        openMeTab();
        assertEquals(home.getString(R.string.string_login_btn), loginButton().getText().toString());
        assertTrue(loginButton().isEnabled());
        // Unlike the logged-out state, the message list is visible even though the label stays.
        assertEquals(View.VISIBLE, home.findViewById(R.id.me_listview).getVisibility());

        // Opened by its action string with an id the backend has no message for; after the wait
        // and an idle, nothing has been loaded into the web view.
        Activity detail = TestSupport.open(new Intent("com.dralarex.zhzl.ui.me.messagedetailactivity")
                .putExtra("intent_id", "m9"));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf((WebView) detail.findViewById(R.id.zxdetail_web)).getLastLoadDataWithBaseURL());
    }
}
