/*
 * Robolectric tests for what starts from the login screen: fingerprint enrolment and fingerprint
 * login at the next start, card scanning with card.io, a denied camera, signing out by button, by
 * back and by inactivity, and the side screens. start() marks the intro seen, launches the splash
 * and advances the clock until login follows. signIn fills in the first account and presses login.
 * Within one test, a "next start" reaches the earlier session only through the stored preferences,
 * because endSession logs the dashboard out first. The fingerprint sensor is RxGoldfinger.Sensor,
 * whose static state is reset before every test.
 */
package com.ixnedor.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import co.infinum.goldfinger.rx.RxGoldfinger;
import com.ixnedor.app.AppTestSupport;
import com.ixnedor.app.R;
import com.ixnedor.app.common.util.SharedPrefUtils;
import com.ixnedor.app.common.util.SharedPrefUtils.Companion.BoolKeys;
import com.ixnedor.app.common.util.SharedPrefUtils.Companion.StringKeys;
import com.ixnedor.app.ui.login.view.FingerprintEnrollFragment;
import com.ixnedor.app.ui.login.view.ForgotPasswordFragment;
import com.ixnedor.app.ui.login.view.LoginActivity;
import com.ixnedor.app.ui.login.view.LoginFragment;
import com.ixnedor.app.ui.login.view.RegistrationFragment;
import com.ixnedor.app.ui.login.view.ResetPasswordFragment;
import com.ixnedor.app.ui.login.view.ScanCardActivity;
import com.ixnedor.app.ui.main.view.MainActivity;
import com.ixnedor.app.ui.splash.view.SplashActivity;
import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** From the login screen: fingerprint login, card scan, log out, and the side screens. */
@RunWith(RobolectricTestRunner.class)
// card.io's classes (class version 51) carry no stack map frames, which the JVM needs; instrumented
// classes get them computed.
@Config(instrumentedPackages = "io.card.payment")
public class LoginSideJobsTest extends AppTestSupport {

    /**
     * Sensor state is static, so a hardware flag turned off by one test would otherwise carry into
     * the next.
     */
    @Before public void sensor() { RxGoldfinger.Sensor.reset(); }

    /**
     * A new helper on every call, so reads see what the app stored up to then.
     */
    private static SharedPrefUtils prefs() { return new SharedPrefUtils(app(), true, ""); }

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    private static String text(View v, int id) { return ((TextView) v.findViewById(id)).getText().toString(); }

    /** The app from its launcher, intro already seen: splash, then the login screen. */
    private LoginActivity start() {
        // Without this flag the splash would not lead to the login screen that follow expects.
        prefs().putBooleanS(BoolKeys.KEY_INTRO_DISMISSED, true);
        SplashActivity splash = launch(SplashActivity.class, null);
        // Two seconds of the main clock let the splash's delayed hand-over run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return follow(splash, LoginActivity.class);
    }

    /** From the start, the first account's card, CVV, expiry and password typed and login pressed. */
    private LoginActivity signIn(boolean remember) {
        LoginActivity login = start();
        View v = current(login).requireView();
        type(v, R.id.edtDidgits, "4520880012345672");
        type(v, R.id.edtCVV, "123");
        type(v, R.id.edtExpiry, "1230");
        type(v, R.id.edtPassword, "Passw0rd1");
        ((CheckBox) v.findViewById(R.id.checkRememberMe)).setChecked(remember);
        v.findViewById(R.id.buttonNext).performClick();
        return login;
    }

    /** With remember-me on, a login leads to the fingerprint offer. */
    private View toEnrolOffer(LoginActivity login) {
        waitFor(() -> current(login) instanceof FingerprintEnrollFragment);
        return current(login).requireView();
    }

    private MainActivity dashboard() {
        LoginActivity login = signIn(false);
        // Login finishes only once it has started the dashboard, so following it before then would
        // fail.
        waitFor(login::isFinishing);
        MainActivity main = follow(login, MainActivity.class);
        // An empty balance means the account data has not loaded yet.
        waitFor(() -> ((TextView) main.findViewById(R.id.tvBalance)).getText().length() > 0);
        return main;
    }

    /** Ends the session as a new start of the app finds it (nothing but the stored preferences). */
    private void endSession(MainActivity main) {
        // Logs out through the view model, not the UI. The assertion shows that only the login
        // screen was started afterwards.
        main.getViewModel().logout();
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Logs in, enrols the fingerprint on the offer and reaches the dashboard, then the session ends. */
    private void enrol() {
        LoginActivity login = signIn(true);
        toEnrolOffer(login).findViewById(R.id.buttonEnroll).performClick();
        waitFor(login::isFinishing);
        assertEquals(login.getString(R.string.fingerprint_linked_successfully), ShadowToast.getTextOfLatestToast());
        String stored = prefs().getStringS(StringKeys.KEY_LOGIN_DATA, "");
        // Something was stored for the fingerprint login, and it does not hold the password in
        // plain text.
        assertTrue(stored, !stored.isEmpty() && !stored.contains("Passw0rd1"));
        endSession(follow(login, MainActivity.class));
    }

    @Test public void enrolledFingerprintLogsInAtTheNextStartWithoutThePassword() {
        enrol();
        LoginActivity login = start();
        // The password field stays empty, yet login finishes, so the stored data alone signed in.
        assertEquals("", text(current(login).requireView(), R.id.edtPasswordRemember));
        waitFor(login::isFinishing);
        // The fingerprint dialog is gone with its window, not only hidden.
        assertFalse(ShadowDialog.getLatestDialog().getWindow().getDecorView().isAttachedToWindow());
        MainActivity main = follow(login, MainActivity.class);
        waitFor(() -> ((TextView) main.findViewById(R.id.tvBalance)).getText().length() > 0);
        // The first account's balance appears somewhere in the dashboard's texts.
        assertTrue(texts(main.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("1,250.75")));
    }

    @Test public void skippingTheOfferGoesToTheDashboardAndTheNextStartAsksThePassword() {
        LoginActivity login = signIn(true);
        toEnrolOffer(login).findViewById(R.id.buttonSkip).performClick();
        waitFor(login::isFinishing);
        endSession(follow(login, MainActivity.class));
        // Passing null as the default still yields false, so the skip stored no enabled flag as
        // true.
        assertFalse(prefs().getBooleanS(BoolKeys.KEY_FINGERPRINT_ENABLED, null));

        LoginActivity again = start();
        idle();
        // No fingerprint dialog was ever created, and the login screen stays open for the
        // password.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(again.isFinishing());
    }

    @Test public void withoutFingerprintHardwareTheNextStartShowsTheMessageAndStaysOnLogin() {
        enrol();
        // Turned off only after enrolment, so the stored fingerprint login meets a device without
        // a sensor.
        RxGoldfinger.Sensor.hardware = false;
        LoginActivity login = start();
        waitFor(() -> login.getString(R.string.error_fingerprint_not_available).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertTrue(current(login) instanceof LoginFragment);
    }

    @Test public void scannedCardFillsTheCardNumberAndLogsIn() {
        LoginActivity login = start();
        current(login).requireView().findViewById(R.id.btnScanCard).performClick();
        Intent toScan = shadowOf(login).peekNextStartedActivity();
        ScanCardActivity scan = follow(login, ScanCardActivity.class);
        // follow has just added the scan activity's controller last; it is kept to pause and
        // resume around the result.
        ActivityController<?> scanning = controllers.get(controllers.size() - 1);

        shadowOf((Application) app()).grantPermissions(Manifest.permission.CAMERA);
        scan.findViewById(R.id.btnScanNow).performClick();
        Intent toCamera = shadowOf(scan).getNextStartedActivity();
        assertEquals(CardIOActivity.class.getName(), toCamera.getComponent().getClassName());
        // card.io, asked to suppress its confirmation, answers a scan with RESULT_CONFIRMATION_SUPPRESSED.
        scanning.pause();
        shadowOf(scan).receiveResult(toCamera, CardIOActivity.RESULT_CONFIRMATION_SUPPRESSED, new Intent()
                .putExtra(CardIOActivity.EXTRA_SCAN_RESULT, new CreditCard("4520880012345672", 12, 2030, null, null, null)));
        scanning.resume();
        assertTrue(scan.isFinishing());

        // Robolectric does not return a finished activity's result to its caller, so the scan
        // screen's code and intent are handed to login by hand.
        shadowOf(login).receiveResult(toScan, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        idle();
        View v = current(login).requireView();
        assertEquals("4520880012345672", text(v, R.id.edtDidgits));
        type(v, R.id.edtCVV, "123");
        type(v, R.id.edtExpiry, "1230");
        type(v, R.id.edtPassword, "Passw0rd1");
        v.findViewById(R.id.buttonNext).performClick();
        waitFor(login::isFinishing);
        follow(login, MainActivity.class);
    }

    @Test public void deniedCameraShowsThePermissionMessageAndNoScanner() {
        LoginActivity login = start();
        current(login).requireView().findViewById(R.id.btnScanCard).performClick();
        ScanCardActivity scan = follow(login, ScanCardActivity.class);
        shadowOf((Application) app()).denyPermissions(Manifest.permission.CAMERA);
        scan.findViewById(R.id.btnScanNow).performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(scan).getLastRequestedPermission().requestedPermissions[0]);

        // Request code 1002 with a denial, delivered by hand because Robolectric never answers
        // permission requests.
        scan.onRequestPermissionsResult(1002, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(scan.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        assertFalse(scan.isFinishing());
    }

    /** The session is cleared and the dashboard hands over to the login form. */
    private void assertSignedOut(MainActivity main) {
        idle();
        assertTrue(main.isFinishing());
        // Token and password are reset to empty strings, not null.
        assertEquals("", main.getViewModel().getSession().getToken());
        assertEquals("", main.getViewModel().getSession().getPassword());
        LoginActivity login = follow(main, LoginActivity.class);
        assertTrue(current(login) instanceof LoginFragment);
        // Once the system destroys the finished dashboard, nothing of it still follows the session.
        ActivityController<?> dashboard = controllers.stream().filter(c -> c.get() == main).findFirst().get();
        dashboard.pause().stop().destroy();
        controllers.remove(dashboard);
        assertFalse(main.getViewModel().getSession().isAuthenticated().hasObservers());
    }

    @Test public void dashboardLogoutReturnsToTheLoginScreen() {
        MainActivity main = dashboard();
        main.findViewById(R.id.ivLogout).performClick();
        // Logging out first asks for confirmation, and tvYes accepts it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        assertSignedOut(main);
    }

    @Test public void backOnTheDashboardAsksTheSameAndLogsOut() {
        MainActivity main = dashboard();
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        assertSignedOut(main);
    }

    /** The timeout runs on the main thread's clock, where its toast and logout belong. */
    @Test public void threeMinutesWithoutInteractionSignOut() {
        MainActivity main = dashboard();
        // Two minutes idle, then a touch restarts the timer. Two more minutes make four since
        // login but only two since the touch, so no sign-out yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        // obtain takes downTime 0, eventTime 0, ACTION_DOWN at x 1, y 1, with meta state 0.
        main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertFalse(main.isFinishing());

        // One more minute makes three since the touch, which triggers the toast and the sign-out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(main.getString(R.string.info_signed_out), ShadowToast.getTextOfLatestToast());
        assertSignedOut(main);
    }

    @Test public void sideScreensOpenFromTheLoginScreenAndGoBack() {
        LoginActivity login = start();
        // The buttons and screens arrays pair up by index.
        int[] buttons = {R.id.buttonRegister, R.id.buttonForgot, R.id.buttonRetrieve};
        Class<?>[] screens = {RegistrationFragment.class, ForgotPasswordFragment.class, ResetPasswordFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            current(login).requireView().findViewById(buttons[i]).performClick();
            idle();
            assertEquals(screens[i], current(login).getClass());
            View back = current(login).requireView().findViewById(R.id.ivBack);
            // Screens without an ivBack view are left with the activity's back press.
            if (back != null) back.performClick(); else login.onBackPressed();
            idle();
            assertTrue(current(login) instanceof LoginFragment);
        }
    }
}
