/*
 * Robolectric UI tests that drive MainActivity from the payee list through biller search, payee
 * detail, payment entry and the success screen. Each helper waits with waitFor until the expected
 * fragment is current and has a view, then returns that root view, so steps can be chained
 * (payeesShown, then pickBiller or payScreen). The tests check shown texts, visibility, toasts,
 * dialogs and, for payments, the card balance reported by server. The main field is set only by
 * openPayees, so every test calls it before any other helper.
 */
package com.ixnedor.app.payees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixnedor.app.AppTestSupport;
import com.ixnedor.app.R;
import com.ixnedor.app.ui.main.view.MainActivity;
import com.ixnedor.app.ui.main.view.PayBillsFragment;
import com.ixnedor.app.ui.payees.view.AddNewPayeeFragment;
import com.ixnedor.app.ui.payees.view.EnterPayBillFragment;
import com.ixnedor.app.ui.payees.view.PayBillerSuccessFragment;
import com.ixnedor.app.ui.payees.view.PayeeDetailFragment;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Pay bills: the card's payees, adding one, paying one, deleting one, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PayBillsJobTest extends AppTestSupport {
    /**
     * Card whose balance the payment tests read from server; they expect 1,250.75 before paying
     * and amount plus a 2.50 fee taken after, e.g. 1,250.75 - 25.00 - 2.50 = 1,223.25.
     */
    private static final String CARD = "4520880012345672";
    /**
     * Set by openPayees; helpers that read current(main) fail until it is set.
     */
    private MainActivity main;

    /** Logs in and opens the payee list from the dashboard's "+" menu. */
    private View openPayees() {
        main = logIn();
        plusMenu(main, R.id.ivPayBill);
        return payeesShown();
    }

    /**
     * Waits until the list fragment is current, has a view and shows at least one payee row, so
     * callers can read or tap rows at once. Tests call it again after navigating back instead of
     * keeping an older root view.
     */
    private View payeesShown() {
        waitFor(() -> current(main) instanceof PayBillsFragment && current(main).getView() != null
                && ((RecyclerView) current(main).requireView().findViewById(R.id.rvMyPayees)).getChildCount() > 0);
        return current(main).requireView();
    }

    /**
     * Only checks the fragment type and that its view exists; callers that need loaded data wait
     * again.
     */
    private View screen(Class<?> type) {
        waitFor(() -> type.isInstance(current(main)) && current(main).getView() != null);
        return current(main).requireView();
    }

    /** Taps the row of the list that shows the text. */
    private static void tapRow(View root, int list, String text) {
        // Only laid-out children are searched, and the match is an exact text in the row, so a
        // partial name or an off-screen row ends in the AssertionError listing what was shown.
        RecyclerView rv = root.findViewById(list);
        for (int i = 0; i < rv.getChildCount(); i++)
            if (texts(rv.getChildAt(i)).contains(text)) { rv.getChildAt(i).performClick(); return; }
        throw new AssertionError(text + " not in " + texts(rv));
    }

    /**
     * Gives null when no toast has been shown since the last ShadowToast.reset, which the
     * assertNull checks rely on.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The search screen with the biller found by name, then its detail screen (add mode). */
    private View pickBiller(String name, String shown) {
        payeesShown().findViewById(R.id.btnAddNewPayee).performClick();
        View search = screen(AddNewPayeeFragment.class);
        type(search, R.id.edEnterSearchPayee, name);
        ((TextView) search.findViewById(R.id.edEnterSearchPayee)).onEditorAction(EditorInfo.IME_ACTION_GO);
        // Waits for the result row before tapping, since tapRow does not wait.
        waitFor(() -> texts(search.findViewById(R.id.rvPayees)).contains(shown));
        tapRow(search, R.id.rvPayees, shown);
        return screen(PayeeDetailFragment.class);
    }

    /** The payment screen of a payee, its last payment loaded. */
    private View payScreen(String payee) {
        tapRow(payeesShown(), R.id.rvMyPayees, payee);
        View v = screen(EnterPayBillFragment.class);
        // Accepts either history rows or the no-activity text, so this works for a payee with
        // payments and for a newly added one.
        waitFor(() -> ((RecyclerView) v.findViewById(R.id.rvPayHistory)).getChildCount() > 0
                || v.findViewById(R.id.tvNoPaymentActivity).getVisibility() == View.VISIBLE);
        return v;
    }

    /** Types the amount as digits, the field reading the first digits as cents (2500 is 25.00). */
    private static void amount(View v, String digits) {
        // Clears the field first so the new digits replace the old amount instead of adding to it:
        // "2500" then reads 25.00 and "124826" reads 1,248.26.
        type(v, R.id.edtAmount, "");
        type(v, R.id.edtAmount, digits);
    }

    @Test public void payeesOfTheCardAreListed() {
        View v = openPayees();
        List<String> shown = texts(v.findViewById(R.id.rvMyPayees));
        // Rows show both the payee name and its account number, so both are looked for in the
        // listed texts.
        assertTrue(shown.toString(), shown.containsAll(List.of(
                "City Hydro Services", "100200300", "Northwind Mobile", "5555550101")));
        assertEquals(View.GONE, v.findViewById(R.id.layoutAddAPayee).getVisibility());

        // A search without a match says so; clearing it brings the list back.
        type(v, R.id.edEnterAPayee, "water");
        assertEquals(View.VISIBLE, v.findViewById(R.id.tvNoPayee).getVisibility());
        type(v, R.id.edEnterAPayee, "");
        assertEquals(View.GONE, v.findViewById(R.id.tvNoPayee).getVisibility());
        assertTrue(v.findViewById(R.id.rvMyPayees).isShown());
    }

    /**
     * The nickname is typed but only the name and account number are checked in the list
     * afterwards.
     */
    @Test public void searchedBillerIsAddedWithAccountNumberAndThenListed() {
        openPayees();
        View detail = pickBiller("gas", "Lakeshore Gas Co.");
        assertEquals("Lakeshore Gas Co.", ((TextView) detail.findViewById(R.id.tvPayeeName)).getText().toString());
        type(detail, R.id.edtAccountNumber, "3141592");
        type(detail, R.id.edtNickname, "Cottage gas");
        detail.findViewById(R.id.btnSave).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(main.getString(R.string.payee_added_successfully)));
        // After the success dialog the search screen is current, so one back press reaches the
        // list.
        waitFor(() -> current(main) instanceof AddNewPayeeFragment);
        main.onBackPressed();
        // Waits on the new account number because the list may still show the old rows just after
        // going back.
        waitFor(() -> texts(payeesShown().findViewById(R.id.rvMyPayees)).contains("3141592"));
        assertTrue(texts(current(main).requireView()).contains("Lakeshore Gas Co."));

        // The new payee has no payment yet: said as such, with no error.
        ShadowToast.reset();
        // The toast was reset just before this, so a toast here could only come from loading the
        // empty history.
        View pay = payScreen("Lakeshore Gas Co.");
        assertEquals(View.VISIBLE, pay.findViewById(R.id.tvNoPaymentActivity).getVisibility());
        assertNull(toast());
    }

    @Test public void leavingBeforeTheSavedDialogClosesTakesItAlong() {
        openPayees();
        View detail = pickBiller("gas", "Lakeshore Gas Co.");
        type(detail, R.id.edtAccountNumber, "3141592");
        detail.findViewById(R.id.btnSave).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Back is pressed while the success dialog is still showing.
        main.onBackPressed();
        // Runs main-looper work due in the next two seconds so any delayed dismiss or navigation
        // happens before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(current(main) instanceof AddNewPayeeFragment);
    }

    @Test public void addWithoutAccountNumberOrTwiceIsRefused() {
        openPayees();
        View detail = pickBiller("hydro", "City Hydro Services");
        detail.findViewById(R.id.btnSave).performClick();
        // Checked right after the tap with no wait, so the empty account number must be refused
        // without a server round trip.
        assertEquals(main.getString(R.string.enter_account_number_label), toast());

        // 100200300 is already set up for City Hydro Services on this card, so this second save
        // must be refused.
        type(detail, R.id.edtAccountNumber, "100200300");
        detail.findViewById(R.id.btnSave).performClick();
        waitFor(() -> main.getString(R.string.error_payee_has_already_been_set_up).equals(toast()));
        // A refused save leaves the detail screen open.
        assertTrue(current(main) instanceof PayeeDetailFragment);
    }

    @Test public void billIsPaidAfterConfirmAndTheReferenceShown() {
        openPayees();
        View v = payScreen("City Hydro Services");
        List<String> last = texts(v.findViewById(R.id.rvPayHistory));
        // The last payment of 84.12 must be shown before any new payment.
        assertTrue(last.toString(), last.stream().anyMatch(t -> t.contains("84.12")));
        amount(v, "2500");
        type(v, R.id.edMemo, "June bill");
        v.findViewById(R.id.btnPayNow).performClick();
        // The first tap only moves to a confirm step: the button text changes and the amount is
        // locked.
        assertEquals(main.getString(R.string.confirm_label), ((TextView) v.findViewById(R.id.btnPayNow)).getText().toString());
        assertFalse(v.findViewById(R.id.edtAmount).isEnabled());
        // Nothing is charged at the confirm step.
        assertEquals(1250.75, server.balance(CARD), 0.001);

        v.findViewById(R.id.btnPayNow).performClick();
        View done = screen(PayBillerSuccessFragment.class);
        assertEquals("25.00", ((TextView) done.findViewById(R.id.tvSendAmount)).getText().toString());
        assertTrue(((TextView) done.findViewById(R.id.tvReferenceId)).getText().toString()
                .matches(main.getString(R.string.reference_id_label) + ": IXN\\d{8}"));
        // 1,250.75 - 25.00 - 2.50 fee = 1,223.25.
        assertEquals(1223.25, server.balance(CARD), 0.001);
    }

    @Test public void emptyZeroOrOverBalanceAmountIsNotSent() {
        openPayees();
        View v = payScreen("Northwind Mobile");
        for (String digits : new String[]{"", "0"}) {
            // Reset on each pass so the assert sees the toast of this pass only.
            ShadowToast.reset();
            amount(v, digits);
            v.findViewById(R.id.btnPayNow).performClick();
            assertEquals(main.getString(R.string.enter_amount_label), toast());
            assertTrue(v.findViewById(R.id.edtAmount).isEnabled());
        }
        amount(v, "124826");  // 1,248.26 + 2.50 fee is one cent over the balance of 1,250.75
        v.findViewById(R.id.btnPayNow).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(main.getString(R.string.insufficient_funds_message)));
        // After the insufficient-funds dialog the amount stays editable, so no confirm step was
        // reached.
        assertTrue(v.findViewById(R.id.edtAmount).isEnabled());

        amount(v, "124825");  // exactly the balance with the fee: goes on to confirm
        v.findViewById(R.id.btnPayNow).performClick();
        assertFalse(v.findViewById(R.id.edtAmount).isEnabled());
        // Confirm step reached, but nothing is charged until the second tap.
        assertEquals(1250.75, server.balance(CARD), 0.001);
    }

    @Test public void payeeDeletedInEditModeLeavesTheList() {
        View list = openPayees();
        RecyclerView rv = list.findViewById(R.id.rvMyPayees);
        // The edit action is taken from the last laid-out row; after it, tapping a payee opens a
        // detail screen with Delete shown and Save hidden.
        rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.tvActionEdit).performClick();
        tapRow(payeesShown(), R.id.rvMyPayees, "Northwind Mobile");
        View detail = screen(PayeeDetailFragment.class);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnDelete).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btnSave).getVisibility());
        detail.findViewById(R.id.btnDelete).performClick();
        // Waits until the deleted payee's row disappears; the other payee must still be listed.
        waitFor(() -> !texts(payeesShown().findViewById(R.id.rvMyPayees)).contains("Northwind Mobile"));
        List<String> shown = texts(payeesShown().findViewById(R.id.rvMyPayees));
        assertTrue(shown.toString(), shown.contains("City Hydro Services") && !shown.contains("Northwind Mobile"));
    }
}
