/*
 * Robolectric tests drive a logged-in MainActivity through the dashboard, the card lock, the app
 * and wallet tours, the left menu, the bottom tabs, the "+" menu, account details, web pages, the
 * theme and fingerprint settings, and notifications. They check destination ids, shown texts,
 * dialogs, toasts, started intents and the card status the test server holds. The helpers click a
 * view and then idle the main looper, so the navigation and dialogs that the click posts have run
 * before any assertion. Several tests log out and log in as another account to compare markets.
 * The static sensor double is reset after each test, because one test turns its hardware off.
 */
package com.ixnedor.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;
import co.infinum.goldfinger.rx.RxGoldfinger;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixnedor.app.AppTestSupport;
import com.ixnedor.app.R;
import com.ixnedor.app.common.util.SharedPrefUtils;
import com.ixnedor.app.common.util.SharedPrefUtils.Companion.BoolKeys;
import com.ixnedor.app.common.util.SharedPrefUtils.Companion.IntKeys;
import com.ixnedor.app.ui.login.view.FingerprintEnrollFragment;
import com.ixnedor.app.ui.login.view.LoginActivity;
import com.ixnedor.app.ui.main.view.AccountFragment;
import com.ixnedor.app.ui.main.view.DisplayWebContentFragment;
import com.ixnedor.app.ui.main.view.MainActivity;
import com.ixnedor.app.ui.main.view.NotificationFragment;
import com.ixnedor.app.ui.main.view.UserDetailsFragment;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Dashboard, lock card, app tour, menus, account details and settings, web pages, notifications. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensJobTest extends AppTestSupport {
    /**
     * Card whose status the lock tests read from the server. The default session's dashboard shows
     * it masked as 4520 **** **** 5672.
     */
    private static final String CARD = "4520880012345672";

    /**
     * Runs after every test, so the hardware = false set in the fingerprint test cannot leak into
     * later tests that share the static sensor.
     */
    @After public void resetSensor() {
        RxGoldfinger.Sensor.reset();
    }

    /**
     * Looked up from the activity's nav host on each call, so it keeps working after a logout and
     * a fresh login create a new activity.
     */
    private static NavController nav(MainActivity main) {
        return Navigation.findNavController(main, R.id.navHostFragment);
    }

    /**
     * Compared against R.id destination ids, not fragment classes, so it still works for
     * destinations that standIn has replaced with plain Fragment.
     */
    private static int shown(MainActivity main) {
        return nav(main).getCurrentDestination().getId();
    }

    /**
     * Other developers' screens stand in as plain fragments: these tests check which destination
     * is opened, not what it shows.
     */
    private static void standIn(MainActivity main, int... ids) {
        // This rewrites the class name on the graph node, so it must run before that destination
        // is opened. It affects only the given activity's graph, which is why each new session
        // calls it again. The cast assumes every id is a fragment destination.
        for (int id : ids)
            ((FragmentNavigator.Destination) nav(main).getGraph().findNode(id)).setClassName(Fragment.class.getName());
    }

    private static View screen(MainActivity main) {
        // requireView throws IllegalStateException if the current fragment has no view yet, so
        // callers first wait or idle until the screen is up.
        return current(main).requireView();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Runs what the click posted to the main looper, such as a navigation or a dialog show,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void back(MainActivity main) {
        // Goes through the activity's own back handling, so any override in MainActivity is
        // exercised. It then idles, so the popped destination is current.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tab(MainActivity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.navBottom)).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View dialogView() {
        // The latest dialog is the most recently created one, even if it has been dismissed.
        // Callers read it right after the tap that shows it.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void logOut(MainActivity main, int button) {
        click(screen(main), button);
        click(dialogView(), R.id.tvYes);
        // A confirmed logout must finish the activity, so callers log in again to get a new
        // MainActivity.
        assertTrue(main.isFinishing());
    }

    private MainActivity toDetails() {
        MainActivity main = logIn();
        tab(main, R.id.action_more);
        assertTrue(current(main) instanceof UserDetailsFragment);
        // The balance text fills in only once the account data has loaded. Waiting for it keeps
        // later checks on this screen from racing that load.
        waitFor(() -> text(screen(main), R.id.tvBalance).length() > 0);
        return main;
    }

    /** Runs the tap, checks the destination it opened, then goes back to the dashboard. */
    private static void opens(MainActivity main, Runnable tap, int destination) {
        tap.run();
        shadowOf(Looper.getMainLooper()).idle();
        // The failure message is the destination's resource entry name, so a wrong destination is
        // reported by name rather than as a bare integer.
        assertEquals(main.getResources().getResourceEntryName(destination), destination, shown(main));
        back(main);
        // Each call must end back on the dashboard, which lets callers chain opens without
        // navigating home in between.
        assertEquals(R.id.accountFragment, shown(main));
    }

    private static View offer(MainActivity main, int row) {
        // getChildAt indexes the laid-out children, not adapter positions, and returns null for a
        // row that is not laid out.
        return ((RecyclerView) screen(main).findViewById(R.id.rvMyOffers)).getChildAt(row);
    }

    @Test public void dashboardShowsTheCardAndOpensItsScreens() {
        MainActivity main = logIn();
        List<String> shown = texts(screen(main));
        // List.contains needs each string to equal a whole entry from texts, so every value must
        // match a complete text exactly, with its formatting.
        for (String t : new String[]{"Avery Tremblay", "4520 **** **** 5672", "EXP 12/30", "CAD", "$1,250.75", "6200", "$300.00"})
            assertTrue(t + " in " + shown, shown.contains(t));
        // Before any lock, the status label shows the off string.
        assertEquals(main.getString(R.string.off), text(screen(main), R.id.tvLockStatus));

        // The own market: account activity and the offers, the ATM locator then the points; no action row.
        standIn(main, R.id.activityFragment, R.id.findATMFragment, R.id.pointsFragment, R.id.walletToCardFragment);
        // isShown is false if the row or any of its ancestors is hidden.
        assertFalse(screen(main).findViewById(R.id.llActionForUS).isShown());
        // In this market row 0 opens the ATM locator and row 1 opens points, and offer(main, i)
        // depends on that order.
        assertEquals(2, ((RecyclerView) screen(main).findViewById(R.id.rvMyOffers)).getAdapter().getItemCount());
        opens(main, () -> tap(screen(main), R.id.btnActivity), R.id.activityFragment);
        opens(main, () -> offer(main, 0).performClick(), R.id.findATMFragment);
        opens(main, () -> offer(main, 1).performClick(), R.id.pointsFragment);
        // Wallet to card: the how-it-works tour shows on the first use only.
        click(screen(main), R.id.ivLoadCard);
        assertEquals(R.id.walletToCardFragment, shown(main));
        // The dialog object is kept so the second visit can show that no new tour was created.
        Dialog tour = ShadowDialog.getLatestDialog();
        click(dialogView(), R.id.btnHowItWorks);
        click(dialogView(), R.id.btnTakeMeToMyWallet);
        assertFalse(tour.isShowing());
        back(main);
        click(screen(main), R.id.ivLoadCard);
        assertEquals(R.id.walletToCardFragment, shown(main));
        // Same object as before: the second tap to wallet to card created no new dialog, so the
        // tour appears on the first use only.
        assertEquals(tour, ShadowDialog.getLatestDialog());

        // The US and EU markets: the action row, and the points offer alone.
        back(main);
        logOut(main, R.id.ivLogout);
        MainActivity eu = logInAs("5167300099887764", "789", "0929", "Market77");
        standIn(eu, R.id.activityFragment, R.id.findATMFragment, R.id.sendFundsInputFragment, R.id.pointsFragment);
        int[][] buttons = {{R.id.llActionAvailableBalance, R.id.activityFragment},
                {R.id.llActionFindATM, R.id.findATMFragment}, {R.id.llActionSendFunds, R.id.sendFundsInputFragment}};
        // The lambda captures b, which is effectively final for each loop pass.
        for (int[] b : buttons) opens(eu, () -> tap(screen(eu), b[0]), b[1]);
        // Here the offers list holds only the points entry, so row 0 opens points.
        assertEquals(1, ((RecyclerView) screen(eu).findViewById(R.id.rvMyOffers)).getAdapter().getItemCount());
        opens(eu, () -> offer(eu, 0).performClick(), R.id.pointsFragment);
    }

    @Test public void reserveAndPointsAtZeroAreHidden() {
        // Second account: no reserve, 800 points.
        MainActivity main = logInAs("4520880076543212", "456", "0631", "Secret55");
        View v = screen(main);
        // GONE, not INVISIBLE: a hidden row takes no space.
        assertEquals(View.GONE, v.findViewById(R.id.llReserve).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.llPoint).getVisibility());
        assertEquals("800", text(v, R.id.tvCardPoints));
        logOut(main, R.id.ivLogout);
        // Third account, the EU market: 50.00 reserve, no points.
        View w = screen(logInAs("5167300099887764", "789", "0929", "Market77"));
        assertEquals(View.GONE, w.findViewById(R.id.llPoint).getVisibility());
        assertEquals(View.VISIBLE, w.findViewById(R.id.llReserve).getVisibility());
        // EU amounts use the euro sign and the EUR code.
        assertEquals("€50.00", text(w, R.id.tvReserveBalance));
        assertEquals("EUR", text(w, R.id.tvCurrencyCode));
    }

    @Test public void lockingTheCardAsksFirstThenHoldsItEverywhere() {
        MainActivity main = logIn();
        // The same switch object is checked after each step, so the dashboard must update it in
        // place rather than replace it.
        CompoundButton sw = screen(main).findViewById(R.id.switchLock);
        // Declining leaves the card active and the switch off.
        click(screen(main), R.id.switchLock);
        click(dialogView(), R.id.tvNo);
        assertFalse(sw.isChecked());
        // Declining sends nothing to the server: the card is still Active.
        assertEquals("Active", server.cardStatus(CARD));

        // The lock action row leads to the same confirmation as the switch.
        click(screen(main), R.id.llActionLockCard);
        click(dialogView(), R.id.tvYes);
        // Waits for both the server hold and the disabled switch, so the later UI checks come
        // after the dashboard has applied the lock.
        waitFor(() -> "Hold".equals(server.cardStatus(CARD)) && !sw.isEnabled());
        Dialog unlock = ShadowDialog.getLatestDialog();
        // Exactly one dialog is showing: the lock confirmation is gone and the unlock dialog has
        // replaced it.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        assertEquals(main.getString(R.string.unlock_card_label), text(dialogView(), R.id.tvTitle));
        assertTrue(sw.isChecked());
        assertEquals(main.getString(R.string.on_label), text(screen(main), R.id.tvLockStatus));
        click(dialogView(), R.id.tvLater);

        // Already held: the lock action offers the call to support instead.
        click(screen(main), R.id.llActionLockCard);
        // A new dialog, not the unlock one shown after locking.
        assertNotSame(unlock, ShadowDialog.getLatestDialog());
        assertEquals(main.getString(R.string.unlock_card_message), text(dialogView(), R.id.tvContent));
        // The phone permission is granted first, so the tap below starts the ACTION_CALL intent
        // that is checked.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(dialogView(), R.id.tvCallNow);
        assertEquals(Intent.ACTION_CALL, shadowOf(main).getNextStartedActivity().getAction());
        ShadowDialog.getLatestDialog().dismiss();

        tab(main, R.id.action_more);
        waitFor(() -> text(screen(main), R.id.tvStatus).length() > 0);
        // Account details show the held card as suspended and disable the lock switch.
        assertEquals(main.getString(R.string.status_suspended), text(screen(main), R.id.tvStatus));
        assertFalse(screen(main).findViewById(R.id.switchLock).isEnabled());

        // The next session reads the hold from the server: dashboard and left menu.
        logOut(main, R.id.tvLogout);
        MainActivity again = logIn();
        // The new session has no local memory of the lock. Waiting on the disabled switch shows
        // that the hold is read back from the server.
        waitFor(() -> !screen(again).findViewById(R.id.switchLock).isEnabled());
        assertEquals(again.getString(R.string.on_label), text(screen(again), R.id.tvLockStatus));
        View menu = again.findViewById(R.id.layoutLeftMenu);
        // The left menu gets the same state: checked, disabled and labelled on.
        assertTrue(((CompoundButton) menu.findViewById(R.id.switchLock)).isChecked());
        assertFalse(menu.findViewById(R.id.switchLock).isEnabled());
        assertEquals(again.getString(R.string.on_label), text(menu, R.id.tvLockStatus));
    }

    @Test public void appTourFromAccountDetailsShowsOnceOnTheDashboard() {
        MainActivity main = toDetails();
        click(screen(main), R.id.tvAppTour);
        // The app tour goes back to the dashboard and opens its first step there.
        assertEquals(R.id.accountFragment, shown(main));
        assertEquals(View.VISIBLE, dialogView().findViewById(R.id.llAppTour1).getVisibility());
        Dialog tour = ShadowDialog.getLatestDialog();
        click(dialogView(), R.id.tvExitStep1);
        assertFalse(tour.isShowing());

        tab(main, R.id.action_more);
        tab(main, R.id.action_account);
        assertEquals(R.id.accountFragment, shown(main));
        // Leaving and returning through the tabs creates no new tour dialog, so the tour shows
        // once.
        assertEquals(tour, ShadowDialog.getLatestDialog());
    }

    @Test public void leftMenuAndBottomNavigation() {
        MainActivity main = logIn();
        standIn(main, R.id.activityFragment, R.id.pointsFragment);
        View menu = main.findViewById(R.id.layoutLeftMenu);
        click(screen(main), R.id.ivLeftMenu);
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertEquals("Avery Tremblay", text(menu, R.id.tvProfileName));

        // Support: the phone permission first, then the call.
        click(menu, R.id.llItemSupport);
        // Without the phone permission, the support tap only requests it, with request code 1001,
        // and the call row stays hidden.
        assertEquals(1001, shadowOf(main).getLastRequestedPermission().requestCode);
        assertEquals(View.GONE, menu.findViewById(R.id.llActionCall).getVisibility());
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // With the permission granted, the same tap now shows the call row.
        click(menu, R.id.llItemSupport);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.llActionCall).getVisibility());
        // endsWith lets the button carry any label before the number.
        assertTrue(text(menu, R.id.btnCall).endsWith("1 (800) 555-0199"));
        click(menu, R.id.btnCall);
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dialled URI holds the number as digits only, with a leading +1.
        assertEquals("tel:+18005550199", call.getDataString());

        click(menu, R.id.llItemCardholder);
        // The cardholder item shows the URL-check dialog instead of opening a page.
        assertEquals(main.getString(R.string.please_check_the_url_message), text(dialogView(), R.id.tvContent));
        click(dialogView(), R.id.tvOK);

        click(menu, R.id.llItemFAQ);
        assertTrue(current(main) instanceof DisplayWebContentFragment);
        assertEquals(main.getString(R.string.faqs), text(screen(main), R.id.tvHeader));
        // Opening a page from the menu also hides the menu.
        assertEquals(View.GONE, menu.getVisibility());

        // showHideLeftMenu toggles the menu, so calling it here reopens the menu after the FAQ hid
        // it.
        main.showHideLeftMenu();
        click(menu, R.id.llItemUserDetails);
        assertTrue(current(main) instanceof UserDetailsFragment);

        tab(main, R.id.action_activity);
        assertEquals(R.id.activityFragment, shown(main));
        tab(main, R.id.action_points);
        assertEquals(R.id.pointsFragment, shown(main));
        tab(main, R.id.action_paybill);
        assertEquals(main.getString(R.string.feature_coming_soon), ShadowToast.getTextOfLatestToast());
        // The pay bill tab only shows the coming-soon toast and leaves the current destination
        // unchanged.
        assertEquals(R.id.pointsFragment, shown(main));
        tab(main, R.id.action_account);
        assertTrue(current(main) instanceof AccountFragment);

        // The menu's lock switch asks first, then holds the card and shows it held in the menu.
        main.showHideLeftMenu();
        click(menu, R.id.switchLock);
        click(dialogView(), R.id.tvYes);
        // As on the dashboard, the menu switch waits for both the server hold and the switch being
        // disabled.
        waitFor(() -> "Hold".equals(server.cardStatus(CARD)) && !menu.findViewById(R.id.switchLock).isEnabled());
        assertEquals(main.getString(R.string.on_label), text(menu, R.id.tvLockStatus));
        assertEquals(main.getString(R.string.unlock_card_label), text(dialogView(), R.id.tvTitle));
    }

    @Test public void plusMenuOpensLoadPayAndSendInTheOwnMarketAndOnlySendFundsInTheUsAndEu() {
        MainActivity main = logIn();
        standIn(main, R.id.sendFundsInputFragment, R.id.eTransferLoadSetupFragment, R.id.payBillsFragment,
                R.id.eTransferSendSetupFragment);
        // The "+" menu is opened through the activity's container, not the current fragment's
        // view, and each ivTransfer tap toggles it.
        View root = main.findViewById(R.id.container);
        View plus = main.findViewById(R.id.llSendFundsMenu);
        click(root, R.id.ivTransfer);
        assertEquals(View.VISIBLE, plus.getVisibility());
        click(root, R.id.ivTransfer);
        assertEquals(View.GONE, plus.getVisibility());

        int[][] entries = {{R.id.ivSendFunds, R.id.sendFundsInputFragment}, {R.id.ivInteracLoad, R.id.eTransferLoadSetupFragment},
                {R.id.ivPayBill, R.id.payBillsFragment}, {R.id.ivInteracSend, R.id.eTransferSendSetupFragment}};
        for (int[] e : entries) {
            opens(main, () -> plusMenu(main, e[0]), e[1]);
            // Opening any entry also closes the "+" menu.
            assertEquals(View.GONE, plus.getVisibility());
        }

        logOut(main, R.id.ivLogout);
        // US account: the "+" menu shows only send funds.
        MainActivity us = logInAs("4520880031415928", "314", "0328", "Liberty58");
        click(us.findViewById(R.id.container), R.id.ivTransfer);
        View usPlus = us.findViewById(R.id.llSendFundsMenu);
        // isShown also requires every ancestor to be visible, so this confirms the "+" menu really
        // opened.
        assertTrue(usPlus.findViewById(R.id.llMenuSendFunds).isShown());
        for (int r : new int[]{R.id.llMenuInteracLoad, R.id.llMenuPayBills, R.id.llMenuInteracSend})
            assertEquals(View.GONE, usPlus.findViewById(r).getVisibility());
    }

    @Test public void accountDetailsShowTheAccountAndOpenItsPages() {
        MainActivity main = toDetails();
        List<String> shown = texts(screen(main));
        // The phone, card and status must appear exactly as formatted. The status is compared with
        // the localized active string.
        for (String t : new String[]{"avery.tremblay@mail.example", "555-555-0101", "Visa (4520 **** **** 5672)",
                "CAD", "$1,250.75", main.getString(R.string.status_active)})
            assertTrue(t + " in " + shown, shown.contains(t));

        // Each row holds the link to tap, the header string it must show, and the URL string it
        // must load.
        int[][] pages = {{R.id.tvPrivacy, R.string.privacy_policy, R.string.privacy_policy_url},
                {R.id.tvCardTolerance, R.string.lbl_card_tolerance, R.string.card_tolerance_url},
                {R.id.tvFaq, R.string.faqs, R.string.faq_url}};
        for (int[] p : pages) {
            click(screen(main), p[0]);
            assertTrue(current(main) instanceof DisplayWebContentFragment);
            assertEquals(main.getString(p[1]), text(screen(main), R.id.tvHeader));
            WebView web = screen(main).findViewById(R.id.wvContent);
            // The shadow WebView records the last URL passed to it, so this checks what was
            // requested, not what rendered.
            assertEquals(main.getString(p[2]), shadowOf(web).getLastLoadedUrl());
            back(main);
            // Back returns to account details, so the next row can be tapped from the same screen.
            assertTrue(current(main) instanceof UserDetailsFragment);
        }
    }

    @Test public void webPageWithoutALinkSaysSo() {
        MainActivity main = logIn();
        Bundle args = new Bundle();
        // The argument keys the web page reads its title and link from. An empty link is the case
        // under test.
        args.putString("key_put_extra_title", "Empty");
        args.putString("key_put_extra_link", "");
        main.navigate(R.id.displayWebContentFragment, args, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Empty", text(screen(main), R.id.tvHeader));
        assertEquals(main.getString(R.string.unable_load_webview), ShadowToast.getTextOfLatestToast());
        // A null last-loaded URL means the WebView was never given a URL.
        assertNull(shadowOf((WebView) screen(main).findViewById(R.id.wvContent)).getLastLoadedUrl());
    }

    @Test public void lightThemeIsSavedAndAppliedOnRestart() {
        MainActivity main = toDetails();
        // Dark is the theme selected at the start.
        assertTrue(((CompoundButton) screen(main).findViewById(R.id.radioDarkTheme)).isChecked());
        click(screen(main), R.id.radioLightTheme);
        // The saved theme reads back as 2. The 0 passed in is only the default for a missing key.
        assertEquals(2, new SharedPrefUtils(app(), true, "").getIntS(IntKeys.KEY_UI_THEME, 0));
        // Choosing a theme finishes the activity. follow picks up the MainActivity it starts in
        // its place.
        assertTrue(main.isFinishing());

        MainActivity light = follow(main, MainActivity.class);
        // The restarted activity shows the light theme's bottom bar colour.
        assertEquals(ContextCompat.getColor(light, R.color.color_nav_bottom_white_theme),
                ((ColorDrawable) light.findViewById(R.id.navBottom).getBackground()).getColor());
        tab(light, R.id.action_more);
        assertTrue(((CompoundButton) screen(light).findViewById(R.id.radioLightTheme)).isChecked());
    }

    @Test public void fingerprintEnrolsWhenOffAndAsksBeforeTurningOff() {
        MainActivity main = toDetails();
        click(screen(main), R.id.llManageFingerprint);
        assertTrue(current(main) instanceof FingerprintEnrollFragment);
        // The enrol screen opened from details has its own destination id,
        // fingerprintEnrollFragment2.
        assertEquals(R.id.fingerprintEnrollFragment2, shown(main));

        SharedPrefUtils prefs = new SharedPrefUtils(app(), true, "");
        // The preference is set directly, then details are reopened so the screen reads it as on.
        prefs.putBooleanS(BoolKeys.KEY_FINGERPRINT_ENABLED, true);
        tab(main, R.id.action_more);
        click(screen(main), R.id.llManageFingerprint);
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.fingerprint_disable_confirmation),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming with the positive button turns the preference off.
        assertFalse(prefs.getBooleanS(BoolKeys.KEY_FINGERPRINT_ENABLED, null));

        RxGoldfinger.Sensor.hardware = false;
        click(screen(main), R.id.llManageFingerprint);
        // With no sensor hardware, the tap only shows a toast and the app stays on details.
        assertEquals(main.getString(R.string.error_fingerprint_not_available), ShadowToast.getTextOfLatestToast());
        assertTrue(current(main) instanceof UserDetailsFragment);
    }

    @Test public void notificationsScreenOpens() {
        MainActivity main = logIn();
        // Navigating with null arguments must still build the notifications screen.
        main.navigate(R.id.notificationFragment, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(main) instanceof NotificationFragment);
        assertTrue(texts(screen(main)).contains(main.getString(R.string.notification_label)));
    }
}
