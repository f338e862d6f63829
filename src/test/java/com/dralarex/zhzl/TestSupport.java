package com.dralarex.zhzl;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.dralarex.zhzl.presenter.base.BasePresenter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Starts the backend replacement, opens activities as the app starts them and lets answers arrive. */
final class TestSupport {

    /**
     * Controllers of every activity opened through open, oldest first; closeAll destroys them and
     * empties the list. It is static, so it spans tests in one JVM.
     */
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    private TestSupport() {
    }

    static void startBackend() {
        BackendServer.start();
    }

    /**
     * Opens the activity that the intent resolves to through the manifest, as startActivity does
     * (an intent that no activity answers fails).
     */
    static <T extends Activity> T open(Intent intent) {
        // This is null when no activity in the manifest answers the intent; the assert turns that
        // into a failure naming the intent.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity answers " + intent, info);
        try {
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume, so it is returned
            // resumed.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            OPENED.add(controller);
            @SuppressWarnings("unchecked")
            T activity = (T) controller.get();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the activity that the app started last. */
    static <T extends Activity> T openNext() {
        // Each call removes the intent it returns, so each started activity can be opened only
        // once.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", next);
        return open(next);
    }

    /** Pauses an opened activity and resumes it, as when the user leaves it briefly. */
    static void pauseAndResume(Activity activity) {
        // Only activities opened through open are found; any other activity is left as it is.
        OPENED.stream().filter(c -> c.get() == activity).forEach(c -> c.pause().resume());
    }

    /** The launcher activity of the manifest, opened. */
    static <T extends Activity> T launch() {
        return open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    /**
     * Lets the requests sent so far be answered, then destroys the opened activities, so that the
     * app's shared fragments are free for the next test, as when the app closes its screens.
     */
    static void closeAll() {
        // the answers still on their way arrive while their screens are open, not in the next test
        waitUntil(() -> Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                .noneMatch(frame -> frame.getClassName().startsWith(BasePresenter.class.getName())));
        // Main-thread work posted by the finished answers runs before the screens are destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        // Newest first, so a screen goes before the one that opened it.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = OPENED.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        OPENED.clear();
    }

    /** Runs the main looper until the condition holds, for at most 20 seconds. */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Idling before the check lets a condition met by pending tasks return without
            // sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
