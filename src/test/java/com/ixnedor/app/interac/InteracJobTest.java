/*
 * Robolectric tests that drive the main activity through the Interac flows: verifying the account
 * with a picture of an official ID, requesting money into the card, and sending money out of the
 * balance. Each test logs in with the support class's helpers. Some tests first reshape the served
 * JSON with serve. Each test then opens a screen from the dashboard's "+" menu and waits until
 * that fragment is current and has a view. Steps are clicks, typed text and taps on the latest
 * dialog, with the main looper idled so posted work runs. Results are checked on screen and in the
 * server object's state: KYC status, balance, and money requests read by reflection.
 */
package com.ixnedor.app.interac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.gson.JsonObject;
import com.ixnedor.app.AppTestSupport;
import com.ixnedor.app.R;
import com.ixnedor.app.common.util.SharedPrefUtils;
import com.ixnedor.app.common.util.SharedPrefUtils.Companion.BoolKeys;
import com.ixnedor.app.ui.interac.view.CardLoadFragment;
import com.ixnedor.app.ui.interac.view.ETransferSendMoneyConfirmFragment;
import com.ixnedor.app.ui.interac.view.ETransferSendMoneyFragment;
import com.ixnedor.app.ui.interac.view.ETransferSendMoneySuccessFragment;
import com.ixnedor.app.ui.interac.view.ETransferSendSetupFragment;
import com.ixnedor.app.ui.interac.view.LoadSetupFragment;
import com.ixnedor.app.ui.interac.view.ScanOfficialIDFragment;
import com.ixnedor.app.ui.interac.view.TransferSentFragment;
import com.ixnedor.app.ui.login.view.LoginActivity;
import com.ixnedor.app.ui.main.view.AccountFragment;
import com.ixnedor.app.ui.main.view.MainActivity;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Interac: verify the account with an official ID, request money into the card, send money. */
@RunWith(RobolectricTestRunner.class)
public class InteracJobTest extends AppTestSupport {
    /**
     * REQUIRED_CARD is the login whose KYC status the verify tests watch, from Required to
     * Pending. FIRST_CARD is the card whose balance and recorded money requests the load and send
     * tests read, and whose last digits 5672 they expect on screen.
     */
    private static final String REQUIRED_CARD = "4520880076543212", FIRST_CARD = "4520880012345672";

    /**
     * Returns the i-th object of the "accounts" array so a serve callback can edit it before
     * login. The tests pair index 1 with REQUIRED_CARD logins and index 0 with logIn(). An index
     * past the array's end throws from Gson's JsonArray.get.
     */
    private static JsonObject account(JsonObject data, int i) {
        return data.getAsJsonArray("accounts").get(i).getAsJsonObject();
    }

    /** Opens the screen from the dashboard's "+" menu entry. */
    private static <F extends Fragment> F open(MainActivity main, int entry, Class<F> type) {
        // The menu tap may only schedule the fragment transaction, so the screen is polled for
        // rather than read at once.
        plusMenu(main, entry);
        return waitOn(main, type);
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F waitOn(MainActivity main, Class<F> type) {
        // Both checks are needed: text, click and typeKeys call requireView, which throws while
        // the fragment's view is still null.
        waitFor(() -> type.isInstance(current(main)) && current(main).getView() != null);
        // The cast matches the isInstance check that ended the wait.
        return (F) current(main);
    }

    private static String text(Fragment f, int id) {
        // The cast to TextView also covers EditText and Button fields, since both extend it.
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    private static void click(Fragment f, int id) {
        tap(f.requireView(), id);
    }

    /** Waits for the dialog on top to show this text, and returns its texts. */
    private static List<String> dialogWith(String shown) {
        // Polls until the latest dialog is showing and its view tree holds the text, so an earlier
        // dialog still on record cannot satisfy the wait.
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains(shown);
        });
        // All texts of the dialog are returned so callers can assert on other lines, such as the
        // call-now label.
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static void tapInDialog(int id) {
        // The dialog's button handler may post its dismissal or navigation, so the looper is idled
        // before the next step reads the screen.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types digit by digit, as the amount field's watcher expects. */
    private static void typeKeys(Fragment f, int id, String keys) {
        EditText e = f.requireView().findViewById(id);
        // Appending one character at a time fires the watcher once per key. For example, the keys
        // 2, 5, 0, 0 end as "25.00", so the typed digits are read as cents.
        for (char c : keys.toCharArray()) e.append(String.valueOf(c));
    }

    private static void grantCamera(MainActivity main) {
        // Grants are made on the shadow application, so permission checks made later by the
        // activity see them as granted. Requests made before the grant still need their result
        // delivered by hand.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** On the scan screen: the camera writes its picture where asked and returns OK; the user confirms it. */
    private static void takeIdPicture(MainActivity main) throws Exception {
        ScanOfficialIDFragment scan = waitOn(main, ScanOfficialIDFragment.class);
        // Pops the camera intent that the scan screen started for a result. If none was started,
        // the following lines fail.
        IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The picture must exist at EXTRA_OUTPUT's path before the result arrives, because an
        // image-capture result carries no picture of its own; a 4x4 JPEG is enough.
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream picture = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, picture);
        }
        // The result data is null, as with image capture that writes to the output Uri. The looper
        // is idled so the scan screen handles the result before its label is checked.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.please_confirm_your_official_id_label), text(scan, R.id.tvScanOfficialId));
        // Confirming the picture returns to the setup screen that opened the scan; callers wait on
        // that screen next.
        click(scan, R.id.btnTakePicture);
    }

    /** The receivers that "action_trigger_camera" would reach. */
    private static long cameraReceivers() {
        // Counts every receiver registered on the application whose filter has the action. The
        // verify test expects exactly 1 after a scan, and the approved account expects 0.
        return shadowOf((android.app.Application) app()).getRegisteredReceivers().stream()
                .filter(r -> r.intentFilter.hasAction("action_trigger_camera")).count();
    }

    private static Object field(Object o, String name) throws Exception {
        // getDeclaredField searches only the object's own class, not its superclasses, and throws
        // NoSuchFieldException otherwise.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** The money requests the stand-in recorded for the card (it has no accessor for them). */
    private List<?> moneyRequests(String card) throws Exception {
        // Walks the server's private "bank" field, calls its private byCard(String), then reads
        // that result's "moneyRequests" list. A rename of any of the three breaks this by
        // reflection, not at compile time.
        Object bank = field(server, "bank");
        Method byCard = bank.getClass().getDeclaredMethod("byCard", String.class);
        byCard.setAccessible(true);
        return (List<?>) field(byCard.invoke(bank, card), "moneyRequests");
    }

    // ---- 1. verify account

    @Test public void verifyAccountUploadsTheIdAndMovesTheStatusToPending() throws Exception {
        // The arguments are the card, CVV, expiry and password of the account whose KYC status
        // starts as Required.
        MainActivity main = logInAs(REQUIRED_CARD, "456", "0631", "Secret55");
        LoadSetupFragment setup = open(main, R.id.ivInteracLoad, LoadSetupFragment.class);
        // The form fills after a load, so the address is waited on before phone and email are
        // read; the assertions expect all three to arrive together.
        waitFor(() -> text(setup, R.id.edtAddress).length() > 0);
        assertEquals("555-555-0102", text(setup, R.id.edtTelephoneNumber));
        assertEquals("jordan.okafor@mail.example", text(setup, R.id.edtEmail));
        assertEquals("88 Dundas St W, Toronto", text(setup, R.id.edtAddress));
        assertFalse(setup.requireView().findViewById(R.id.edtEmail).isEnabled());
        // No ID: verify is disabled; its handler would only tell to scan one.
        assertFalse(setup.requireView().findViewById(R.id.btnVerify).isEnabled());
        // performClick runs the listener even on a disabled view, which is how the handler's toast
        // can be checked.
        click(setup, R.id.btnVerify);
        assertEquals(main.getString(R.string.please_scan_your_official_id), ShadowToast.getTextOfLatestToast());

        // No permission yet: asked for with 1002; once granted, the activity's broadcast opens the camera.
        click(setup, R.id.btnScanID);
        // Robolectric records the request but never answers it, so the grant and the result with
        // code 1002 are delivered by hand.
        assertEquals(1002, shadowOf(main).getLastRequestedPermission().requestCode);
        grantCamera(main);
        main.onRequestPermissionsResult(1002, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        takeIdPicture(main);

        // A fresh reference is taken after the round trip through the scan screen rather than
        // reusing setup.
        LoadSetupFragment back = waitOn(main, LoadSetupFragment.class);
        waitFor(() -> back.requireView().findViewById(R.id.btnVerify).isEnabled());
        // Exactly one receiver for the camera action means repeated scans have not stacked
        // registrations.
        assertEquals(1, cameraReceivers());
        assertEquals(main.getString(R.string.edit_official_id_label), text(back, R.id.btnScanID));
        assertEquals(View.VISIBLE, back.requireView().findViewById(R.id.ivOfficialID).getVisibility());
        click(back, R.id.btnVerify);
        dialogWith(main.getString(R.string.verify_account_information_label));
        // The status is already Pending while the verify dialog shows, before its OK is tapped.
        assertEquals("Pending", server.kycStatus(REQUIRED_CARD));
        tapInDialog(R.id.tvOK);
        dialogWith(main.getString(R.string.thank_you_for_enrolling_label));
        tapInDialog(R.id.tvOK);
        waitOn(main, AccountFragment.class);

        // Pending from now on: the send setup only thanks and goes back.
        open(main, R.id.ivInteracSend, ETransferSendSetupFragment.class);
        dialogWith(main.getString(R.string.you_will_be_notified_the_approval));
        tapInDialog(R.id.tvOK);
        waitOn(main, AccountFragment.class);
    }

    @Test public void missingPhoneOrAddressStopsVerify() throws Exception {
        // Blank phone, address1 and city on account 1, which the REQUIRED_CARD login uses, so
        // verify has something to refuse.
        serve(d -> {
            JsonObject a = account(d, 1);
            a.addProperty("phone", "");
            a.addProperty("address1", "");
            a.addProperty("city", "");
        });
        MainActivity main = logInAs(REQUIRED_CARD, "456", "0631", "Secret55");
        // Granting before the scan lets btnScanID go straight to the camera, with no permission
        // round trip as in the first test.
        grantCamera(main);
        ETransferSendSetupFragment setup = open(main, R.id.ivInteracSend, ETransferSendSetupFragment.class);
        waitFor(() -> text(setup, R.id.edtEmail).length() > 0);
        // The phone field is left editable here because it is empty, unlike the filled email field
        // locked in the first test.
        assertTrue(setup.requireView().findViewById(R.id.edtTelephoneNumber).isEnabled());
        click(setup, R.id.btnScanID);
        takeIdPicture(main);
        ETransferSendSetupFragment back = waitOn(main, ETransferSendSetupFragment.class);
        waitFor(() -> back.requireView().findViewById(R.id.btnVerify).isEnabled());
        click(back, R.id.btnVerify);
        // The first verify stops on the phone, so the generic fill-in dialog shows.
        dialogWith(main.getString(R.string.please_fill_your_information_message));
        tapInDialog(R.id.tvOK);

        type(back.requireView(), R.id.edtTelephoneNumber, "555-555-0199");
        click(back, R.id.btnVerify);
        // With the phone typed in, the address is the remaining gap, and its dialog offers a call.
        List<String> shown = dialogWith(main.getString(R.string.missing_address_title));
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.call_now_label)));
        tapInDialog(R.id.tvLater);
        waitOn(main, AccountFragment.class);
        // Choosing later leaves the status at Required, so nothing was uploaded.
        assertEquals("Required", server.kycStatus(REQUIRED_CARD));
    }

    @Test public void declinedAccountIsOfferedACallInstead() {
        // The arguments are the card, CVV, expiry and password of an account whose status is
        // denied.
        MainActivity main = logInAs("4520880027182813", "271", "1127", "Denied27");
        open(main, R.id.ivInteracLoad, LoadSetupFragment.class);
        List<String> shown = dialogWith(main.getString(R.string.account_denied_label));
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.your_request_has_been_denied)));
        tapInDialog(R.id.tvLater);
        waitOn(main, AccountFragment.class);
    }

    @Test public void approvedAccountIsCongratulatedOnceThenGoesStraightToTheForm() {
        // logIn() uses the approved first account, whose setup screens skip KYC.
        MainActivity main = logIn();
        open(main, R.id.ivInteracSend, ETransferSendSetupFragment.class);
        dialogWith(main.getString(R.string.your_account_has_been_approved_interac_transfer));
        tapInDialog(R.id.tvOK);
        waitOn(main, ETransferSendMoneyFragment.class);
        // The scan screen was never opened, so no camera receiver is registered.
        assertEquals(0, cameraReceivers());

        tap(main.getWindow().getDecorView(), R.id.action_account);
        waitOn(main, AccountFragment.class);
        // The dialog on record after the first visit is kept so the next visit can show that no
        // new dialog appeared.
        Dialog congratulated = ShadowDialog.getLatestDialog();
        plusMenu(main, R.id.ivInteracLoad);
        waitOn(main, CardLoadFragment.class);
        // An identity check: the load screen opens directly, without a second congratulations
        // dialog.
        assertTrue(congratulated == ShadowDialog.getLatestDialog());
    }

    // ---- 2. load money by request

    private CardLoadFragment openCardLoad(MainActivity main) {
        open(main, R.id.ivInteracLoad, LoadSetupFragment.class);
        // Each test starts fresh, so the approved account's congratulations dialog appears on its
        // first visit here too.
        dialogWith(main.getString(R.string.congratulations_label));
        tapInDialog(R.id.tvOK);
        CardLoadFragment load = waitOn(main, CardLoadFragment.class);
        // The deposit field fills after a load; it is waited on so the callers' assertions read
        // loaded data.
        waitFor(() -> text(load, R.id.edtDeposit).length() > 0);
        return load;
    }

    @Test public void loadRequestIsRecordedAndShownAsSent() throws Exception {
        MainActivity main = logIn();
        CardLoadFragment load = openCardLoad(main);
        assertEquals("avery.tremblay@mail.example", text(load, R.id.edtRequestFrom));
        assertTrue(text(load, R.id.edtDeposit), text(load, R.id.edtDeposit).endsWith("5672"));

        typeKeys(load, R.id.edtAmount, "2500");
        assertEquals("25.00", text(load, R.id.edtAmount));
        type(load.requireView(), R.id.edtMemo, "Rent share");
        // The first press only switches to review: the label becomes Send, the total shows
        // "$25.00" and the amount is locked. The second press sends.
        assertEquals(main.getString(R.string.confirm_label), text(load, R.id.btnSend));
        click(load, R.id.btnSend);
        assertEquals(main.getString(R.string.send_label), text(load, R.id.btnSend));
        assertEquals("$25.00", text(load, R.id.edtTotal));
        assertFalse(load.requireView().findViewById(R.id.edtAmount).isEnabled());
        click(load, R.id.btnSend);

        TransferSentFragment sent = waitOn(main, TransferSentFragment.class);
        assertEquals("25.00", text(sent, R.id.tvSendAmount));
        assertEquals(main.getString(R.string.memo_hint_label) + ": Rent share", text(sent, R.id.tvMemo));
        assertTrue(text(sent, R.id.tvAccountNo), text(sent, R.id.tvAccountNo).endsWith("5672"));
        assertTrue(text(sent, R.id.tvTransactionDate).length() > 0);
        // One request recorded, with amount 25.0 and the memo.
        List<?> recorded = moneyRequests(FIRST_CARD);
        assertEquals(1, recorded.size());
        assertEquals(25.0, (Double) field(recorded.get(0), "amount"), 0.001);
        assertEquals("Rent share", field(recorded.get(0), "memo"));
        // The balance stays at 1250.75 because a request moves no money.
        assertEquals(1250.75, server.balance(FIRST_CARD), 0.001);
    }

    @Test public void loadAmountEmptyOrOutsideTenTo2500IsRefused() throws Exception {
        MainActivity main = logIn();
        CardLoadFragment load = openCardLoad(main);
        // An empty amount gives a toast, not the limits dialog.
        click(load, R.id.btnSend);
        assertEquals(main.getString(R.string.enter_amount_hint), ShadowToast.getTextOfLatestToast());

        // Read as cents, "999" is 9.99, below 10, and "250001" is 2500.01, above 2500. A lone "."
        // is no number at all.
        for (String keys : new String[]{"999", "250001", "."}) {
            // The field is cleared before each entry so the new keys do not append to the previous
            // ones.
            type(load.requireView(), R.id.edtAmount, "");
            typeKeys(load, R.id.edtAmount, keys);
            click(load, R.id.btnSend);
            dialogWith(main.getString(R.string.amount_limits_title));
            tapInDialog(R.id.tvOK);
            // The field stays enabled, so a refused amount never enters review.
            assertTrue(load.requireView().findViewById(R.id.edtAmount).isEnabled());
        }
        assertTrue(moneyRequests(FIRST_CARD).isEmpty());
    }

    // ---- 3. send money

    private ETransferSendMoneyFragment openSend(MainActivity main) {
        open(main, R.id.ivInteracSend, ETransferSendSetupFragment.class);
        dialogWith(main.getString(R.string.congratulations_label));
        tapInDialog(R.id.tvOK);
        ETransferSendMoneyFragment send = waitOn(main, ETransferSendMoneyFragment.class);
        // The balance arrives after a load; later reads depend on it.
        waitFor(() -> text(send, R.id.tvBalance).length() > 0);
        return send;
    }

    @Test public void sendMoneyTakesItFromTheBalanceAndShowsTheNewOne() {
        MainActivity main = logIn();
        ETransferSendMoneyFragment send = openSend(main);
        assertEquals("$1,250.75", text(send, R.id.tvBalance));
        // With auto-deposit on, which is the default here, the question block ends hidden.
        waitFor(() -> send.requireView().findViewById(R.id.llSecurityQuestion).getVisibility() == View.GONE);

        type(send.requireView(), R.id.edtAmount, "100.00");
        type(send.requireView(), R.id.edtMemo, "Dinner");
        click(send, R.id.btnContinue);
        ETransferSendMoneyConfirmFragment confirm = waitOn(main, ETransferSendMoneyConfirmFragment.class);
        assertEquals("100.00", text(confirm, R.id.edtAmount));
        // The total shows the amount followed by the fee label, without adding a fee figure.
        assertEquals("$100.00 + " + main.getString(R.string.fee_label), text(confirm, R.id.edtTotal));
        assertEquals(View.GONE, confirm.requireView().findViewById(R.id.llSecurityQuestion).getVisibility());
        click(confirm, R.id.btnConfirm);

        ETransferSendMoneySuccessFragment done = waitOn(main, ETransferSendMoneySuccessFragment.class);
        waitFor(() -> text(done, R.id.tvNewBalance).length() > 0);
        // 1,250.75 minus 100.00 gives 1,150.75. The server balance at the next assertion matches,
        // so the fee is not taken from it.
        assertEquals("1,150.75", text(done, R.id.tvNewBalance));
        assertEquals("100.00", text(done, R.id.tvSendAmount));
        assertEquals(main.getString(R.string.memo_hint_label) + ": Dinner", text(done, R.id.tvMemo));
        assertEquals(1150.75, server.balance(FIRST_CARD), 0.001);
    }

    @Test public void withoutAutoDepositTheSecurityQuestionIsCheckedThenSent() throws Exception {
        // Turns auto-deposit off for account 0, the account logIn() uses, so the security question
        // becomes required.
        serve(d -> account(d, 0).addProperty("autoDeposit", false));
        MainActivity main = logIn();
        ETransferSendMoneyFragment send = openSend(main);
        View v = send.requireView();
        waitFor(() -> text(send, R.id.tvDepositNote).equals(
                main.getString(R.string.recipient_must_first_correctly_answer_a_security_message)));
        assertEquals(View.VISIBLE, v.findViewById(R.id.llSecurityQuestion).getVisibility());
        type(v, R.id.edtAmount, "50.00");

        // Each field in turn, with the message the code sets on it.
        Object[][] steps = {
                {"", "", "", R.id.edtSecurityQuestion, R.string.enter_security_question_label},
                {"Pet name?", "", "", R.id.edtAnswer, R.string.enter_a_security_answer_label},
                {"Pet name?", "Rex", "", R.id.edtConfirmAnswer, R.string.confirm_security_answer_label},
                {"Pet?", "Rexie", "Rexie", R.id.edtSecurityQuestion, R.string.invalid},
                {"Pet name?", "Rex", "Rex", R.id.edtAnswer, R.string.invalid},
                {"Pet name?", "Rexie", "Rexy1", R.id.edtConfirmAnswer, R.string.not_match},
        };
        for (Object[] s : steps) {
            // Errors are cleared every round so one left over from an earlier row cannot pass the
            // next row's assertion.
            for (int id : new int[]{R.id.edtSecurityQuestion, R.id.edtAnswer, R.id.edtConfirmAnswer})
                ((EditText) v.findViewById(id)).setError(null);
            type(v, R.id.edtSecurityQuestion, (String) s[0]);
            type(v, R.id.edtAnswer, (String) s[1]);
            type(v, R.id.edtConfirmAnswer, (String) s[2]);
            click(send, R.id.btnContinue);
            EditText marked = v.findViewById((Integer) s[3]);
            assertEquals(s[0] + "/" + s[1] + "/" + s[2], main.getString((Integer) s[4]), String.valueOf(marked.getError()));
            // Each refusal keeps the user on the send screen.
            assertTrue(current(main) == send);
        }
        // Only the confirmation is retyped: the last row's question and answer were already valid.
        type(v, R.id.edtConfirmAnswer, "Rexie");
        click(send, R.id.btnContinue);
        ETransferSendMoneyConfirmFragment confirm = waitOn(main, ETransferSendMoneyConfirmFragment.class);
        assertEquals(View.VISIBLE, confirm.requireView().findViewById(R.id.llSecurityQuestion).getVisibility());
        assertEquals("Pet name?", text(confirm, R.id.edtSecurityQuestion));
        assertEquals("Rexie", text(confirm, R.id.edtSecurityAnswer));
        click(confirm, R.id.btnConfirm);
        waitOn(main, ETransferSendMoneySuccessFragment.class);
        // 1250.75 minus 50.00.
        assertEquals(1200.75, server.balance(FIRST_CARD), 0.001);
    }

    @Test public void sendAmountEmptyOverTheBalanceOrOutsideTenTo1000IsRefused() {
        MainActivity main = logIn();
        ETransferSendMoneyFragment send = openSend(main);
        View v = send.requireView();
        click(send, R.id.btnContinue);
        // An empty amount marks the field itself rather than opening a dialog.
        assertEquals(main.getString(R.string.enter_amount_hint), String.valueOf(((EditText) v.findViewById(R.id.edtAmount)).getError()));

        // 1,300.00 exceeds the 1,250.75 balance, so the insufficient-funds dialog shows instead of
        // the limits one.
        type(v, R.id.edtAmount, "1,300.00");
        click(send, R.id.btnContinue);
        dialogWith(main.getString(R.string.insufficient_funds_message));
        tapInDialog(R.id.tvOK);
        // 9.99 is below 10, 1,000.01 is above 1000, and "." is no number.
        for (String amount : new String[]{"9.99", "1,000.01", "."}) {
            type(v, R.id.edtAmount, amount);
            click(send, R.id.btnContinue);
            dialogWith(main.getString(R.string.amount_send_limits_title));
            tapInDialog(R.id.tvOK);
        }
        assertTrue(current(main) == send);
        // None of the refused attempts changed the balance.
        assertEquals(1250.75, server.balance(FIRST_CARD), 0.001);
    }
}
