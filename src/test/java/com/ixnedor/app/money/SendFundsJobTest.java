/*
 * Robolectric tests for moving money from a logged-in dashboard. They cover card to card, from the
 * input form through the confirm screen and an ATM PIN dialog to the receipt, and wallet to card,
 * from a preset or typed amount. Each test checks the screen (field errors, toasts, dialogs, the
 * current fragment) and also the balances the test server reports for FROM and TO, so a refused
 * transfer must leave both unchanged. The helpers wait until the expected fragment is current
 * before reading its view.
 */
package com.ixnedor.app.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.ixnedor.app.AppTestSupport;
import com.ixnedor.app.R;
import com.ixnedor.app.ui.main.view.MainActivity;
import com.ixnedor.app.ui.main.view.sendFunds.AddRecipientFragment;
import com.ixnedor.app.ui.main.view.sendFunds.ConfirmAmountFragment;
import com.ixnedor.app.ui.main.view.sendFunds.SearchContactsFragment;
import com.ixnedor.app.ui.main.view.sendFunds.SendFundsEnrollFragment;
import com.ixnedor.app.ui.main.view.sendFunds.SendFundsFragment;
import com.ixnedor.app.ui.main.view.sendFunds.SendFundsReviewFragment;
import com.ixnedor.app.ui.main.view.sendFunds.SendingMethodFragment;
import com.ixnedor.app.ui.main.view.sendFunds.SendFundsInputConfirmFragment;
import com.ixnedor.app.ui.main.view.sendFunds.SendFundsInputFragment;
import com.ixnedor.app.ui.main.view.sendFunds.SendSuccessFragment;
import com.ixnedor.app.ui.wallet.view.WalletToCardInputFragment;
import com.ixnedor.app.ui.wallet.view.WalletToCardSuccessFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Card to card and wallet to card, from the dashboard of a logged-in session. */
@RunWith(RobolectricTestRunner.class)
public class SendFundsJobTest extends AppTestSupport {
    /**
     * FROM is the logged-in account's card; the wallet receipt's account number ends in 5672. The
     * forms take TO's last eight digits, 76543212, and the receipt masks it as **** **** ****
     * 3212.
     */
    private static final String FROM = "4520880012345672", TO = "4520880076543212";

    private static View screen(MainActivity main) {
        return current(main).requireView();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean marked(View root, int id) {
        // True while the field has an error set. Errors stay until cleared, which is why the loops
        // reset them before each case.
        return ((TextView) root.findViewById(id)).getError() != null;
    }

    /** Opens the card-to-card form from the dashboard's "+" menu, fills it and goes on to the confirm screen. */
    private static View toConfirm(MainActivity main, String card, String lastName, String amount) {
        // The "+" menu entry is used even when a test has already tapped the dashboard's
        // send-funds action.
        plusMenu(main, R.id.ivSendFunds);
        waitFor(() -> current(main) instanceof SendFundsInputFragment);
        View v = screen(main);
        type(v, R.id.edtToCardNumber, card);
        type(v, R.id.edtLastName, lastName);
        type(v, R.id.edtAmount, amount);
        // Continue moves on only if every field passes its check, so the wait below fails if any
        // value is refused.
        v.findViewById(R.id.buttonContinue).performClick();
        waitFor(() -> current(main) instanceof SendFundsInputConfirmFragment);
        return screen(main);
    }

    /** Taps Confirm and answers the ATM PIN dialog. */
    private static void confirmWithPin(View confirm, String pin) {
        // Confirm opens the PIN dialog. The idle lets it show before it is read as the latest
        // dialog.
        confirm.findViewById(R.id.buttonConfirm).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The PIN box is found by searching the dialog's view tree, not by an id.
        findEdit(dialog.getWindow().getDecorView()).setText(pin);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static EditText findEdit(View v) {
        // Depth first: returns the first EditText in child order, or null if the tree has none.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }

    private static void waitForDialogWith(String text) {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The latest dialog may be an older one already dismissed, so isShowing is checked
            // too. The text must equal a whole shown text.
            return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains(text);
        });
    }

    @Test public void cardToCardSendsTheMoneyAndShowsTheReceipt() {
        MainActivity main = logIn();
        // The dashboard's send-funds action is tapped before toConfirm also opens the form from
        // the "+" menu.
        screen(main).findViewById(R.id.llActionSendFunds).performClick();
        View confirm = toConfirm(main, "76543212", "Okafor", "100.50");
        confirmWithPin(confirm, "1234");
        // The new balance fills in after the transfer completes, so the test waits for its text,
        // not just the receipt screen.
        waitFor(() -> current(main) instanceof SendSuccessFragment
                && ((TextView) screen(main).findViewById(R.id.tvNewBalance)).getText().length() > 0);

        List<String> shown = texts(screen(main));
        assertTrue(shown.toString(), shown.contains("100.50"));
        assertTrue(shown.toString(), shown.contains("**** **** **** 3212"));
        assertTrue(shown.toString(), shown.contains("Okafor"));
        // 1,250.75 − 100.50 = 1,150.25 is shown, and the server agrees. TO's 480.20 + 100.50 =
        // 580.70.
        assertTrue(shown.toString(), shown.contains("1,150.25"));
        assertEquals(1150.25, server.balance(FROM), 0.001);
        assertEquals(580.70, server.balance(TO), 0.001);
    }

    @Test public void cardToCardMarksEachInvalidFieldAndGoesNoFurther() {
        MainActivity main = logIn();
        plusMenu(main, R.id.ivSendFunds);
        waitFor(() -> current(main) instanceof SendFundsInputFragment);
        View v = screen(main);

        // Three decimals are marked while typing, before Continue is pressed.
        type(v, R.id.edtAmount, "12.345");
        assertTrue("three decimals", marked(v, R.id.edtAmount));

        // Each row holds the card, last name and amount, then the one field expected to be marked.
        // Seven card digits, an empty name, 0.99 and 2500.01 are refused, while 10 and 100.50
        // pass.
        String[][] cases = {
                {"7654321", "Okafor", "10", "card"},
                {"76543212", "", "10", "name"},
                {"76543212", "Okafor", "0.99", "amount"},
                {"76543212", "Okafor", "2500.01", "amount"}};
        for (String[] c : cases) {
            for (int id : new int[]{R.id.edtToCardNumber, R.id.edtLastName, R.id.edtAmount})
                ((TextView) v.findViewById(id)).setError(null);
            type(v, R.id.edtLastName, "x");
            type(v, R.id.edtToCardNumber, c[0]);
            type(v, R.id.edtLastName, c[1]);
            type(v, R.id.edtAmount, c[2]);
            v.findViewById(R.id.buttonContinue).performClick();
            idle();
            // The message is the case label. Each field must be marked exactly when it is the
            // case's bad field, so one error must not mark the other fields.
            assertEquals(c[3], c[3].equals("card"), marked(v, R.id.edtToCardNumber));
            assertEquals(c[3], c[3].equals("name"), marked(v, R.id.edtLastName));
            assertEquals(c[3], c[3].equals("amount"), marked(v, R.id.edtAmount));
            // Every refused case stays on the input form.
            assertTrue(current(main) instanceof SendFundsInputFragment);
        }
    }

    @Test public void cardToCardPinOfWrongLengthIsRefusedAndServerRefusalsShowTheDialog() {
        MainActivity main = logIn();
        String unable = main.getString(R.string.we_are_unable_to_process_your_request_message);

        View confirm = toConfirm(main, "76543212", "Okafor", "100");
        confirmWithPin(confirm, "123");
        idle();
        // A three-digit PIN is refused with a toast, and the app stays on the confirm screen.
        assertEquals(main.getString(R.string.invalid_pin_message), ShadowToast.getTextOfLatestToast());
        assertTrue(current(main) instanceof SendFundsInputConfirmFragment);

        // A wrong PIN, an unknown card and an amount over the balance all get the same generic
        // dialog.
        confirmWithPin(confirm, "9999");                                       // wrong PIN
        waitForDialogWith(unable);
        ShadowDialog.getLatestDialog().dismiss();

        confirmWithPin(toConfirm(main, "11111111", "Okafor", "100"), "1234");  // unknown card
        waitForDialogWith(unable);
        ShadowDialog.getLatestDialog().dismiss();

        // 2000 is more than the 1,250.75 balance.
        confirmWithPin(toConfirm(main, "76543212", "Okafor", "2000"), "1234"); // more than the balance
        waitForDialogWith(unable);

        assertTrue(current(main) instanceof SendFundsInputConfirmFragment);
        // After three refusals both balances are unchanged: 1,250.75 and 480.20.
        assertEquals(1250.75, server.balance(FROM), 0.001);
        assertEquals(480.20, server.balance(TO), 0.001);
    }

    @Test public void walletToCardMovesThePickedAmountFromTheReserve() {
        MainActivity main = logIn();
        tap(screen(main), R.id.ivLoadCard);
        waitFor(() -> current(main) instanceof WalletToCardInputFragment);
        View v = screen(main);
        v.findViewById(R.id.tvOption250).performClick();
        // The 250 option fills the amount as 250.00.
        assertEquals("250.00", ((TextView) v.findViewById(R.id.edtAmount)).getText().toString());
        v.findViewById(R.id.buttonContinue).performClick();
        waitFor(() -> current(main) instanceof WalletToCardSuccessFragment
                && ((TextView) screen(main).findViewById(R.id.tvNewBalance)).getText().length() > 0);

        View s = screen(main);
        assertEquals("250.00", ((TextView) s.findViewById(R.id.tvSendAmount)).getText().toString());
        // 1,250.75 + 250.00 = 1,500.75, matching the server.
        assertEquals("1,500.75", ((TextView) s.findViewById(R.id.tvNewBalance)).getText().toString());
        assertTrue(((TextView) s.findViewById(R.id.tvAccountNo)).getText().toString().endsWith("5672"));
        assertEquals(1500.75, server.balance(FROM), 0.001);
    }

    @Test public void walletToCardRefusesInvalidAmountsAndAmountsOverTheReserve() {
        MainActivity main = logIn();
        tap(screen(main), R.id.ivLoadCard);
        waitFor(() -> current(main) instanceof WalletToCardInputFragment);
        View v = screen(main);
        // Both 0.5 and 2600 are marked on the field itself, without any dialog.
        for (String amount : new String[]{"0.5", "2600"}) {
            ((TextView) v.findViewById(R.id.edtAmount)).setError(null);
            type(v, R.id.edtAmount, amount);
            v.findViewById(R.id.buttonContinue).performClick();
            idle();
            assertTrue(amount, marked(v, R.id.edtAmount));
        }

        // 300.01 passes the field check but is refused with the insufficient-funds dialog, and the
        // balance stays 1,250.75.
        type(v, R.id.edtAmount, "300.01");
        v.findViewById(R.id.buttonContinue).performClick();
        waitForDialogWith(main.getString(R.string.insufficient_funds_message));
        assertTrue(current(main) instanceof WalletToCardInputFragment);
        assertEquals(1250.75, server.balance(FROM), 0.001);
    }

    @Test public void sendFundsHubScreensOpen() {
        MainActivity main = logIn();
        // Opens the enrol screen by navigating directly, not through a dashboard control.
        main.navigate(R.id.sendFundsEnrollFragment, null, null);
        waitFor(() -> current(main) instanceof SendFundsEnrollFragment);
        screen(main).findViewById(R.id.btnGetStarted).performClick();
        waitFor(() -> current(main) instanceof SendFundsFragment
                && ((TextView) screen(main).findViewById(R.id.tvBalance)).getText().length() > 0);
        // The send-funds hub shows the balance without a currency sign.
        assertEquals("1,250.75", ((TextView) screen(main).findViewById(R.id.tvBalance)).getText().toString());

        // Parallel arrays: ids[i] must be the destination whose fragment is screens[i].
        int[] ids = {R.id.addRecipientFragment, R.id.searchContactsFragment, R.id.confirmAmountFragment,
                R.id.sendingMethodFragment, R.id.sendFundsReviewFragment};
        Class<?>[] screens = {AddRecipientFragment.class, SearchContactsFragment.class, ConfirmAmountFragment.class,
                SendingMethodFragment.class, SendFundsReviewFragment.class};
        for (int i = 0; i < ids.length; i++) {
            main.navigate(ids[i], null, null);
            // Copied to a local so the lambda captures a value that is effectively final.
            Class<?> expected = screens[i];
            // Waits until the fragment's view exists, not only until it is current.
            waitFor(() -> expected.isInstance(current(main)) && current(main).getView() != null);
        }
    }
}
