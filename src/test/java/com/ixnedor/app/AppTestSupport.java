package com.ixnedor.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixnedor.app.common.util.SharedPrefUtils.Companion.BoolKeys;
import com.ixnedor.app.di.modules.ServiceModuleKt;
import com.ixnedor.stub.StubServer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Before;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the stand-in backend for each test, points the app at it and drives the screens. */
public abstract class AppTestSupport {
    protected StubServer server;
    protected final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before public void startServer() throws Exception {
        // Port 0 takes any free port; the app reads the address from the property set next.
        server = StubServer.start(0);
        // Set before any activity launches, so the app's requests go to this server.
        System.setProperty(ServiceModuleKt.API_URL_PROPERTY, server.url());
    }

    @After public void stopAll() {
        // Every activity launched in the test is taken down before Koin stops.
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
        // Koin's global context is stopped so that the next test's app can start it again.
        GlobalContextKt.stopKoin();
        server.stop();
    }

    /** Serves a copy of the data file changed by the edit (before any login). */
    protected void serve(Consumer<JsonObject> edit) throws Exception {
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(data);
        Path file = Files.createTempFile("data", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // A new server is started for the changed data, so its new port is published again below.
        server.stop();
        System.setProperty("stub.data", file.toString());
        try {
            server = StubServer.start(0);
        } finally {
            // The property and the temporary file are needed only while the server starts; both
            // are removed right after.
            System.clearProperty("stub.data");
            Files.delete(file);
        }
        System.setProperty(ServiceModuleKt.API_URL_PROPERTY, server.url());
    }

    /** Runs the main looper until the condition holds, the app's requests running meanwhile. */
    public static void waitFor(BooleanSupplier condition) {
        // After ten seconds of wall time the test fails.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Advances the looper's clock for posted work. The sleep gives background requests
            // real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    protected <A extends Activity> A launch(Class<A> type, Intent intent) {
        // setup takes the activity through create, start and resume; the idle then runs what those
        // posted.
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    /** Starts the activity the given one asked for, as the system would. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A follow(Activity from, Class<A> expected) {
        // Takes the intent off the activity's queue, so each started activity is followed once.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName()))
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + next);
        return launch(expected, next);
    }

    /** The fragment on screen in the activity's navigation host. */
    public static Fragment current(FragmentActivity a) {
        // The navigation host is the activity's primary fragment. Its own primary child is the
        // screen, else its first child is.
        Fragment host = a.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment() != null
                ? host.getChildFragmentManager().getPrimaryNavigationFragment()
                : host.getChildFragmentManager().getFragments().get(0);
    }

    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Taps the view as a user can: scrolled into view, only while some of it is on screen. */
    public static void tap(View root, int id) {
        View v = root.findViewById(id);
        // Scrolls any enclosing scroll view to bring the view in.
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        // Fails when the view is hidden or clipped entirely off screen, where a user could not tap
        // it.
        if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect()))
            throw new AssertionError(root.getResources().getResourceEntryName(id) + " is not on screen");
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the dashboard's "+" menu and taps the entry. */
    public static void plusMenu(Activity main, int entry) {
        tap(main.getWindow().getDecorView(), R.id.ivTransfer);
        tap(main.getWindow().getDecorView(), entry);
    }

    /** The texts of every visible TextView under the view, in layout order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A hidden or gone group hides its whole subtree, so the subtree is not walked.
        if (v.getVisibility() != View.VISIBLE) return out;
        // Empty texts are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** Logs in as the data file's first account (intro already seen) and returns the dashboard. */
    protected com.ixnedor.app.ui.main.view.MainActivity logIn() {
        return logInAs("4520880012345672", "123", "1230", "Passw0rd1");
    }

    /** Logs in through the login screen with the given account of the data file. */
    protected com.ixnedor.app.ui.main.view.MainActivity logInAs(String card, String cvv, String expiry, String password) {
        // Marks the intro as seen, so the login form opens directly.
        new com.ixnedor.app.common.util.SharedPrefUtils(app(), true, "")
                .putBooleanS(BoolKeys.KEY_INTRO_DISMISSED, true);
        com.ixnedor.app.ui.login.view.LoginActivity login = launch(com.ixnedor.app.ui.login.view.LoginActivity.class, null);
        View v = current(login).requireView();
        type(v, R.id.edtDidgits, card);
        type(v, R.id.edtCVV, cvv);
        type(v, R.id.edtExpiry, expiry);
        type(v, R.id.edtPassword, password);
        v.findViewById(R.id.buttonNext).performClick();
        // Only the path straight to the dashboard finishes the login activity.
        waitFor(login::isFinishing);
        com.ixnedor.app.ui.main.view.MainActivity main = follow(login, com.ixnedor.app.ui.main.view.MainActivity.class);
        // The balance text appearing marks the dashboard's data as loaded.
        waitFor(() -> ((TextView) main.findViewById(R.id.tvBalance)).getText().length() > 0);
        return main;
    }

    protected static android.content.Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
