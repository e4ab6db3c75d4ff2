/*
 * Logs in through AppTestSupport and walks the transaction and points histories. ActivityFragment
 * and PointsFragment each host one child fragment per tab, told apart by their type argument, and
 * rows flattens the chosen tab's list into its texts. Expected date headers come from day(n), n
 * days before today in the MM/dd/yy format the lists show. The tests filter by tab, text search
 * and calendar range, redeem points, then read the new figures from the server, the dashboard and
 * both histories.
 */
package com.ixnedor.app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.ixnedor.app.AppTestSupport;
import com.ixnedor.app.R;
import com.ixnedor.app.common.util.SharedPrefUtils;
import com.ixnedor.app.common.util.SharedPrefUtils.Companion.BoolKeys;
import com.ixnedor.app.ui.login.view.LoginActivity;
import com.ixnedor.app.ui.main.view.ActivityFragment;
import com.ixnedor.app.ui.main.view.MainActivity;
import com.ixnedor.app.ui.main.view.PointsFragment;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Transaction history, points history and redeeming points, from a logged-in dashboard. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // tall enough for every row of the lists to be laid out
public class HistoryJobTest extends AppTestSupport {
    private static final String CARD = "4520880012345672";

    /**
     * Example: day(3) is today minus three days formatted as month/day/two-digit year.
     */
    private static String day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("MM/dd/yy"));
    }

    /** The texts of the list on the tab whose "type" argument (a menu index ordinal) is given. */
    private static List<String> rows(Fragment host, int type) {
        // Tabs whose view is not created yet are skipped; with no match the result is empty, so
        // waitFor conditions keep polling instead of failing. Every child is expected to carry
        // arguments.
        for (Fragment f : host.getChildFragmentManager().getFragments())
            if (f.getArguments().getInt("type") == type && f.getView() != null)
                return texts(f.requireView().findViewById(R.id.rvTransactions));
        return List.of();
    }

    /**
     * Tab positions match the type values the tests pass to rows: position 1 holds type 1.
     */
    private static void tab(Fragment host, int position) {
        ((TabLayout) host.requireView().findViewById(R.id.tbTransactions)).getTabAt(position).select();
    }

    private static <F extends Fragment> F open(MainActivity main, int navItem, Class<F> type) {
        // Fragment navigation completes later, so this polls until the current fragment has the
        // requested class.
        main.findViewById(navItem).performClick();
        waitFor(() -> type.isInstance(current(main)));
        return type.cast(current(main));
    }

    private ActivityFragment openActivity() {
        ActivityFragment f = open(logIn(), R.id.action_activity, ActivityFragment.class);
        // Waits for a known row so each test starts from a loaded list.
        waitFor(() -> rows(f, 0).contains("MAPLE GROCERS TORONTO ON"));
        return f;
    }

    private static LocalDate date(long millis) {
        // The date picker's limits are epoch millis; converting them in the system zone gives the
        // calendar day the assertions compare.
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Sets the date in the latest date dialog and presses its OK, as a user would; returns the dialog. */
    private static DatePickerDialog pick(LocalDate date) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so March (3) is passed as 2.
        d.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the OK listener, which may open the next dialog before this returns.
        shadowOf(Looper.getMainLooper()).idle();
        return d;
    }

    @Test public void transactionHistoryShowsTheLastSixMonthsUnderDateHeaders() {
        List<String> all = rows(openActivity(), 0);
        // Newest first: the top header is yesterday, followed by its first transaction.
        assertEquals(all.toString(), List.of(day(1), "MAPLE GROCERS TORONTO ON"), all.subList(0, 2));
        int h3 = all.indexOf(day(3));
        // Each transaction takes three texts (name, type, amount), so after the header at h3 the
        // first name is at h3 + 1 and the second at h3 + 4.
        assertEquals(all.toString(), List.of("PAYROLL DEPOSIT", "HARBOUR COFFEE TORONTO ON"),
                List.of(all.get(h3 + 1), all.get(h3 + 4)));
        // Two transactions on the same day share a single header.
        assertEquals(1, all.stream().filter(day(3)::equals).count());
        // The six-month window includes a transaction 170 days old and leaves out one 220 days
        // old.
        assertTrue(all.contains("PARKING AUTHORITY TORONTO ON"));   // 170 days ago
        assertFalse(all.contains("OLD MARKET TORONTO ON"));          // 220 days ago
    }

    @Test public void moneyInAndMoneyOutShowOnlyCreditsOrDebits() {
        ActivityFragment f = openActivity();
        // Tab 1 lists only credits and tab 2 only debits; each is awaited because its list loads
        // separately.
        tab(f, 1);
        waitFor(() -> rows(f, 1).contains("PAYROLL DEPOSIT"));
        assertFalse(rows(f, 1).toString(), rows(f, 1).contains("MAPLE GROCERS TORONTO ON"));
        tab(f, 2);
        waitFor(() -> rows(f, 2).contains("MAPLE GROCERS TORONTO ON"));
        assertFalse(rows(f, 2).toString(), rows(f, 2).contains("PAYROLL DEPOSIT"));
    }

    @Test public void textSearchFiltersByMerchantAndCancelClearsIt() {
        ActivityFragment f = openActivity();
        View v = f.requireView();
        EditText search = v.findViewById(R.id.edSearchText);
        search.setText("coffee");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> !rows(f, 0).contains("MAPLE GROCERS TORONTO ON"));
        // Only the coffee purchase remains: its header, name, type and amount.
        assertEquals(List.of(day(3), "HARBOUR COFFEE TORONTO ON", "Purchase", "$-6.25"), rows(f, 0));
        // A second search keeps the list saved by the first, so cancel still puts it all back.
        search.setText("harbour coffee");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(List.of(day(3), "HARBOUR COFFEE TORONTO ON", "Purchase", "$-6.25"), rows(f, 0));

        // Cancel clears the text, shows the calendar icon again and restores the full six-month
        // list.
        v.findViewById(R.id.ivCancel).performClick();
        waitFor(() -> rows(f, 0).contains("MAPLE GROCERS TORONTO ON"));
        assertEquals("", search.getText().toString());
        assertEquals(View.VISIBLE, v.findViewById(R.id.ivCalendar).getVisibility());
        assertTrue(rows(f, 0).contains("PARKING AUTHORITY TORONTO ON"));
    }

    @Test public void calendarRangeFromNotAfterToNoneAfterTodayShowsThatRange() {
        ActivityFragment f = openActivity();
        f.requireView().findViewById(R.id.ivCalendar).performClick();
        DatePickerDialog from = pick(LocalDate.now().minusDays(10));
        // The start date cannot be later than today.
        assertEquals(LocalDate.now(), date(from.getDatePicker().getMaxDate()));

        // Confirming the start opens a second dialog for the end date, bounded below by the chosen
        // start and above by today.
        DatePickerDialog to = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(to != from);
        assertEquals(LocalDate.now().minusDays(10), date(to.getDatePicker().getMinDate()));
        assertEquals(LocalDate.now(), date(to.getDatePicker().getMaxDate()));
        pick(LocalDate.now().minusDays(2));

        waitFor(() -> !rows(f, 0).contains("MAPLE GROCERS TORONTO ON"));
        List<String> shown = rows(f, 0);
        // For 10 to 2 days ago only the headers of day 3 and day 9 remain; the regex keeps just
        // the date texts, so day 1 must be gone.
        assertEquals(shown.toString(), List.of(day(3), day(9)),
                shown.stream().filter(t -> t.matches("\\d\\d/\\d\\d/\\d\\d")).collect(Collectors.toList()));
        assertTrue(shown.contains("PAYROLL DEPOSIT"));
        // The cancel icon is shown while a range is active.
        assertEquals(View.VISIBLE, f.requireView().findViewById(R.id.ivCancel).getVisibility());

        // A range without transactions (between 80 and 45 days ago) shows none.
        f.requireView().findViewById(R.id.ivCancel).performClick();
        waitFor(() -> rows(f, 0).contains("MAPLE GROCERS TORONTO ON"));
        f.requireView().findViewById(R.id.ivCalendar).performClick();
        pick(LocalDate.now().minusDays(60));
        pick(LocalDate.now().minusDays(50));
        // An empty range leaves no rows at all, not even a header.
        waitFor(() -> rows(f, 0).isEmpty());
    }

    @Test public void pointsHistoryShowsThePointsTransactionsOfTheServer() {
        PointsFragment f = open(logIn(), R.id.action_points, PointsFragment.class);
        waitFor(() -> rows(f, 0).contains("BONUS CAMPAIGN"));
        List<String> shown = rows(f, 0);
        int h20 = shown.indexOf(day(20));
        // Each points row gives four texts: header, description, type and signed points.
        assertEquals(shown.toString(), List.of(day(20), "BONUS CAMPAIGN", "Points Bonus", "1,500 pts"), shown.subList(h20, h20 + 4));
        assertTrue(shown.contains("WELCOME OFFER"));
        // The header balance uses a thousands separator: 6200 shows as 6,200 pts.
        assertEquals("6,200 pts", ((TextView) f.requireView().findViewById(R.id.tvPointBalance)).getText().toString());
    }

    @Test public void noPointsTransactionsGiveTheNoDataText() {
        // Marks the intro as dismissed so LoginActivity opens straight on the form, where this
        // test types its own credentials instead of calling logIn.
        new SharedPrefUtils(app(), true, "").putBooleanS(BoolKeys.KEY_INTRO_DISMISSED, true);
        LoginActivity login = launch(LoginActivity.class, null);
        View l = current(login).requireView();
        type(l, R.id.edtDidgits, "5167300099887764");
        type(l, R.id.edtCVV, "789");
        type(l, R.id.edtExpiry, "0929");
        type(l, R.id.edtPassword, "Market77");
        l.findViewById(R.id.buttonNext).performClick();
        // The login screen finishes itself after success; follow picks up the MainActivity it
        // started.
        waitFor(login::isFinishing);
        MainActivity main = follow(login, MainActivity.class);
        PointsFragment f = open(main, R.id.action_points, PointsFragment.class);
        // The first child fragment holds the points history.
        Fragment history = f.getChildFragmentManager().getFragments().get(0);
        TextView noData = history.requireView().findViewById(R.id.tvNoData);
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.no_data_label), noData.getText().toString());
        assertEquals(0, ((RecyclerView) history.requireView().findViewById(R.id.rvTransactions)).getAdapter().getItemCount());
    }

    @Test public void redeemingPointsConvertsThemToBalanceOnTheServer() {
        PointsFragment f = open(logIn(), R.id.action_points, PointsFragment.class);
        tab(f, 1);
        waitFor(() -> rows(f, 1).contains("10,000"));
        // The first rate row reads 1,000 pts for $5.00, then its Redeem label.
        assertEquals(List.of("1,000", "pts", "$5.00", "Redeem"), rows(f, 1).subList(0, 4));
        RecyclerView rates = f.getChildFragmentManager().getFragments().get(1).requireView().findViewById(R.id.rvTransactions);
        View confirm = rates.getRootView().findViewById(R.id.layoutConfirmRedeem);

        // 6200 points on the server: the 10,000 rate is not selectable, the 5,000 one is.
        rates.getChildAt(3).performClick();
        // Idling lets any reaction to the click run before checking that the confirm panel stayed
        // hidden.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, confirm.getVisibility());
        rates.getChildAt(2).performClick();
        waitFor(() -> confirm.getVisibility() == View.VISIBLE);
        // Redeeming 5,000 points offers $27.50.
        assertEquals(List.of("Would you like to redeem 5,000 points to your card?", "$27.50", "Confirm", "Cancel"), texts(confirm));

        confirm.findViewById(R.id.btnContinue).performClick();
        TextView newBalance = confirm.getRootView().findViewById(R.id.tvNewBalance);
        waitFor(() -> newBalance.isShown() && newBalance.length() > 0);
        // The card balance gains the $27.50 and the points fall from 6200 to 1200, both on the
        // screen and on the server.
        assertEquals("$1,278.25", newBalance.getText().toString());
        assertEquals(1278.25, server.balance(CARD), 0.001);
        assertEquals(1200, server.points(CARD));
        // The header above the tabs follows the redeem too.
        waitFor(() -> "1,200 pts".contentEquals(((TextView) f.requireView().findViewById(R.id.tvPointBalance)).getText()));
    }

    /**
     * Redeeming the first rate, 1,000 points for $5.00, should take the dashboard from 6200 to
     * 5200 points.
     */
    @Test public void afterRedeemingDashboardAndHistoriesShowTheNewFigures() {
        MainActivity main = logIn();
        assertEquals("6200", ((TextView) main.findViewById(R.id.tvCardPoints)).getText().toString());
        // The transaction history is loaded once before redeeming, so the final visit shows it
        // reflects the redemption when opened again.
        ActivityFragment before = open(main, R.id.action_activity, ActivityFragment.class);
        waitFor(() -> rows(before, 0).contains("MAPLE GROCERS TORONTO ON"));
        PointsFragment f = open(main, R.id.action_points, PointsFragment.class);
        waitFor(() -> rows(f, 0).contains("BONUS CAMPAIGN"));
        tab(f, 1);
        waitFor(() -> rows(f, 1).contains("10,000"));
        View redeem = f.getChildFragmentManager().getFragments().get(1).requireView();
        ((RecyclerView) redeem.findViewById(R.id.rvTransactions)).getChildAt(0).performClick();
        redeem.findViewById(R.id.btnContinue).performClick();
        waitFor(() -> redeem.findViewById(R.id.layoutCongratulationRedeem).isShown());

        tab(f, 0);
        waitFor(() -> rows(f, 0).contains("REDEEMED TO CARD"));
        // The points history now starts with today's entry of -1,000 pts.
        assertEquals(List.of(day(0), "REDEEMED TO CARD", "Points Redeemed", "-1,000 pts"), rows(f, 0).subList(0, 4));

        tab(f, 1);
        // btnHome returns to the dashboard, whose points view is looked up again because it may
        // not exist yet while the screen changes.
        redeem.findViewById(R.id.btnHome).performClick();
        waitFor(() -> main.findViewById(R.id.tvCardPoints) != null
                && "5200".contentEquals(((TextView) main.findViewById(R.id.tvCardPoints)).getText()));
        // The balance shown includes the $5.00 from the redemption.
        assertEquals("$1,255.75", ((TextView) main.findViewById(R.id.tvBalance)).getText().toString());

        ActivityFragment after = open(main, R.id.action_activity, ActivityFragment.class);
        waitFor(() -> rows(after, 0).contains("POINTS REDEMPTION"));
        // The transaction history also gains a redemption row under today's header.
        assertEquals(List.of(day(0), "POINTS REDEMPTION"), rows(after, 0).subList(0, 2));
    }
}
