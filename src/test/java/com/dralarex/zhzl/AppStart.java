/*
 * Runs the home screen once under Robolectric with native graphics and a 360×1600 dp Chinese
 * configuration, then turns what it shows into a picture and a text listing. start waits until
 * three views are filled, waits a further fixed two seconds, forces measure and layout at the
 * window's size, draws the decor view into a bitmap, and hands the same view tree to printTexts.
 */
package com.dralarex.zhzl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralarex.zhzl.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The program's start (not a test, it asserts nothing): starts the backend replacement, opens the
 * launcher activity under Robolectric, lets the answers arrive, writes target/home.png and prints
 * the texts the screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h1600dp-mdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        TestSupport.startBackend();
        HomeActivity home = TestSupport.launch();
        TextView temperature = home.findViewById(R.id.main_top_tianqi);
        TextView headline = home.findViewById(R.id.hottoutiao_text);
        ViewGroup industries = home.findViewById(R.id.flow_cy);
        // Weather, headline and industry rows arrive in separate answers; waiting for all three
        // keeps a half-loaded screen out of the picture.
        TestSupport.waitUntil(() -> temperature.getText().length() > 0 && headline.getText().length() > 0
                && industries.getChildCount() > 0);
        // Gives the image loader a moment to bring the pictures.
        long end = System.currentTimeMillis() + 2000;
        TestSupport.waitUntil(() -> System.currentTimeMillis() > end);
        View screen = home.getWindow().getDecorView();
        // EXACTLY specs at the current size fix every view's geometry before drawing, so the
        // bitmap matches the window pixel for pixel.
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, screen.getWidth(), screen.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the target folder must
        // already exist or the stream cannot be opened.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/home.png; its texts:");
        printTexts(screen);
    }

    /**
     * Walks the tree depth first and prints, in tree order, each TextView that is shown and has
     * text; groups are always descended, but isShown also checks ancestors, so text under a hidden
     * group is never printed.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
