/*
 * Robolectric tests of the login flow against the server that AppTestSupport starts. toLogin runs
 * the splash and follows it to LoginActivity, and fill types the four form fields. The tests cover
 * the intro on a first run, a card remembered across launches, the order in which markets are
 * retried, validation of short fields and a refused password. Tests that skip the intro set
 * KEY_INTRO_DISMISSED in shared preferences before launching.
 */
package com.ixnedor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import com.ixnedor.app.common.util.SharedPrefUtils;
import com.ixnedor.app.common.util.SharedPrefUtils.Companion.BoolKeys;
import com.ixnedor.app.common.util.SharedPrefUtils.Companion.StringKeys;
import com.ixnedor.app.ui.login.view.FingerprintEnrollFragment;
import com.ixnedor.app.ui.login.view.IntroFragment;
import com.ixnedor.app.ui.login.view.LoginActivity;
import com.ixnedor.app.ui.login.view.LoginFragment;
import com.ixnedor.app.ui.main.view.MainActivity;
import com.ixnedor.app.ui.splash.view.SplashActivity;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** From the start: splash, intro on a first run, then login with card, CVV, expiry and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest extends AppTestSupport {

    private LoginActivity toLogin() {
        SplashActivity splash = launch(SplashActivity.class, null);
        // Covers the splash's 1000 ms delay; the assertion checks that the splash finished before
        // the login activity is followed.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        return follow(splash, LoginActivity.class);
    }

    private void fill(View v, String card, String cvv, String expiry, String password) {
        type(v, R.id.edtDidgits, card);
        type(v, R.id.edtCVV, cvv);
        type(v, R.id.edtExpiry, expiry);
        type(v, R.id.edtPassword, password);
    }

    @Test public void firstRunShowsIntroThenLoginOpensDashboard() {
        LoginActivity login = toLogin();
        assertTrue(current(login) instanceof IntroFragment);
        login.findViewById(R.id.buttonLogin).performClick();
        waitFor(() -> current(login) instanceof LoginFragment);

        View v = current(login).requireView();
        fill(v, "4520880012345672", "123", "1230", "Passw0rd1");
        ((android.widget.CheckBox) v.findViewById(R.id.checkRememberMe)).setChecked(false);
        // With remember-me off, this run goes from Next straight to MainActivity, with no
        // enrolment step.
        v.findViewById(R.id.buttonNext).performClick();
        waitFor(login::isFinishing);

        MainActivity main = follow(login, MainActivity.class);
        // Waits until the server fills in the dashboard balance; the checks then expect the
        // holder's name, the card's last four digits and the formatted balance.
        waitFor(() -> ((TextView) main.findViewById(R.id.tvBalance)).getText().length() > 0);
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Avery Tremblay"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("5672")));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("1,250.75")));
    }

    @Test public void rememberedCardIsKeptForTheNextStart() {
        new SharedPrefUtils(app(), true, "").putBooleanS(BoolKeys.KEY_INTRO_DISMISSED, true);
        LoginActivity login = toLogin();
        View v = current(login).requireView();
        fill(v, "4520880012345672", "123", "1230", "Passw0rd1");
        ((android.widget.CheckBox) v.findViewById(R.id.checkRememberMe)).setChecked(true);
        v.findViewById(R.id.buttonNext).performClick();
        // With remember-me on, login first opens fingerprint enrolment, and skipping it finishes
        // the login activity.
        waitFor(() -> current(login) instanceof FingerprintEnrollFragment);
        current(login).requireView().findViewById(R.id.buttonSkip).performClick();
        waitFor(login::isFinishing);

        LoginActivity again = launch(LoginActivity.class, null);
        View w = current(again).requireView();
        // A second launch in the same test reads the saved card: the remembered-card form is
        // visible and the card field holds the full number.
        assertEquals(View.VISIBLE, w.findViewById(R.id.layoutRememberCard).getVisibility());
        assertEquals("4520880012345672", ((TextView) w.findViewById(R.id.edtDidgits)).getText().toString());
    }

    @Test public void usAndEuCardsLogInOnTheRetryAndTheOwnMarketIsTriedAfterTheStoredOne() {
        // Tried in turn: the stored market, else the own one (56), then US (58), then EU (57).
        String[][] cards = {{"4520880031415928", "314", "0328", "Liberty58", "58"},
                {"5167300099887764", "789", "0929", "Market77", "57"}, {"4520880012345672", "123", "1230", "Passw0rd1", "56"}};
        // Preferences are not cleared between iterations, so each login starts from the market the
        // previous one stored. The first card tries 56, then 58, and stores 58. The second tries
        // 58, 56, then 57, since the repeated 58 is dropped as a duplicate, and stores 57. The
        // third tries 57, then 56, and stores 56.
        for (String[] c : cards) {
            MainActivity main = logInAs(c[0], c[1], c[2], c[3]);
            assertEquals(c[4], new SharedPrefUtils(app(), true, "").getStringS(StringKeys.APP_CLIENT_ID, ""));
            // Logs out, confirming in the dialog, before the next card logs in.
            tap(current(main).requireView(), R.id.ivLogout);
            ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        }
    }

    @Test public void shortOrEmptyFieldsAreMarkedAndNothingIsSent() {
        new SharedPrefUtils(app(), true, "").putBooleanS(BoolKeys.KEY_INTRO_DISMISSED, true);
        LoginActivity login = toLogin();
        View v = current(login).requireView();
        // Each value is too short for its check and the expiry is empty. The test passes only if
        // all four fields carry an error, because validate runs every check, and only if the
        // activity does not finish.
        fill(v, "45208800", "12", "", "abc");
        v.findViewById(R.id.buttonNext).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int id : new int[]{R.id.edtDidgits, R.id.edtCVV, R.id.edtExpiry, R.id.edtPassword})
            assertTrue(((TextView) v.findViewById(id)).getError() != null);
        assertTrue(!login.isFinishing());
    }

    @Test public void wrongPasswordShowsTheMessageAndNoDashboard() {
        new SharedPrefUtils(app(), true, "").putBooleanS(BoolKeys.KEY_INTRO_DISMISSED, true);
        LoginActivity login = toLogin();
        View v = current(login).requireView();
        fill(v, "4520880012345672", "123", "1230", "wrong-password");
        v.findViewById(R.id.buttonNext).performClick();
        // The wrong password is refused on every market tried, so login ends with the login-failed
        // dialog rather than handleError, and no activity may have been started.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        List<String> shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(login.getString(R.string.error_login_failed)));
        assertTrue(!login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
