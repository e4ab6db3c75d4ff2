/*
 * Robolectric walk-through of the app's start against the server that AppTestSupport starts. It
 * launches SplashActivity, idles past the splash delay, follows the started LoginActivity, then
 * taps the intro's login button. After each step, show draws the window's decor view into a
 * bitmap, writes it as target/<name>.png and prints the activity name with its visible texts.
 */
package com.ixnedor.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import com.ixnedor.app.ui.login.view.LoginActivity;
import com.ixnedor.app.ui.splash.view.SplashActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: the stand-in server, then the app from its launcher activity.
 * Saves a screenshot of each screen shown under target/ and prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestSupport {

    @Test public void start() throws Exception {
        System.out.println("Stand-in backend at " + server.url());
        SplashActivity splash = launch(SplashActivity.class, null);
        show(splash, "start-1-splash");
        // Two seconds of main-looper time cover SplashFragment's 1000 ms delay, after which the
        // splash starts LoginActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LoginActivity login = follow(splash, LoginActivity.class);
        // This test sets no intro flag, so LoginActivity shows the intro first.
        show(login, "start-2-intro");
        login.findViewById(R.id.buttonLogin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        show(login, "start-3-login");
    }

    private static void show(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        // A view that has not been laid out can report a size of zero; taking the max with 1 keeps
        // createBitmap from getting a zero dimension.
        Bitmap bmp = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println(a.getClass().getSimpleName() + " (" + out + "): " + texts(root));
    }
}
