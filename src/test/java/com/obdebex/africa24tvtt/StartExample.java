/*
 * Runs the app's first-launch path under Robolectric with native graphics on a 360x640dp xhdpi
 * screen, then renders the resulting MainActivity window to a bitmap. start builds SplashScreen
 * and presses its Start button. It then builds MainActivity from the Intent the splash started,
 * waits for the Home rows, lays the window out at 720x1280 pixels and draws it. printTexts walks
 * the view tree and prints the non-empty text of each shown TextView.
 */
package com.obdebex.africa24tvtt;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: Robolectric is the host. It launches SplashScreen as Android's launcher
 * would, presses Start on the language picker, follows the app into MainActivity, waits for the Home
 * tab to fill from the server stand-in, prints the screen's visible texts and writes
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartExample {

    @Test
    public void start() throws Exception {
        // No language is stored yet, so the splash shows the picker; Start (postBtn) starts
        // MainActivity.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        splash.findViewById(R.id.postBtn).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView rows = main.findViewById(R.id.Parent_recyclerView);
        // Waits until the parent rows have an adapter with items; settle(2000) then gives the rest
        // of the Home content time to load before drawing.
        AppTestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        AppTestSupport.settle(2000);

        View screen = main.getWindow().getDecorView();
        // 360 by 640 dp at xhdpi (2x) is 720 by 1280 px, so the window is measured and laid out at
        // exactly that size before being drawn into a bitmap of the same size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        System.out.println("Screen: " + main.getClass().getSimpleName());
        printTexts(screen);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is not shown is skipped together with its whole subtree, so hidden views
        // print nothing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
