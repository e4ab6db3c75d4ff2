/*
 * Checks the data-binding setup in two ways: every listed layout must inflate into the generated
 * class whose name comes from the layout name plus BindingImpl, and the login layout's two-way
 * bindings must carry values between its views and LoginViewModel's form in both directions. setUp
 * builds a plain AppCompatActivity with AppTheme that serves as context and lifecycle owner;
 * tearDown stops Koin after each test.
 */
package com.ixnedor.app.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnedor.app.R;
import com.ixnedor.app.data.managers.BalanceTrackerManager;
import com.ixnedor.app.data.managers.FirebaseManager;
import com.ixnedor.app.data.managers.SessionManager;
import com.ixnedor.app.di.modules.ServiceModuleKt;
import com.ixnedor.app.ui.login.vm.LoginViewModel;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Every layout the data binder maps inflates into its BindingImpl; two-way fields reach the form. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * Fifty-one layout names; the count is asserted below so an added or dropped name fails the
     * test.
     */
    private static final String[] LAYOUTS = {
        "activity_login", "activity_main", "activity_scan_card", "activity_scan_official_id", "activity_splash",
        "fragment_account", "fragment_activity", "fragment_activity_transactions", "fragment_add_new_payee",
        "fragment_add_recipient", "fragment_bill_pay_send_success", "fragment_card_load", "fragment_confirm_amount",
        "fragment_contacts_enroll", "fragment_display_web", "fragment_e_transfer_load_setup",
        "fragment_e_transfer_send_money", "fragment_e_transfer_send_money_confirm",
        "fragment_e_transfer_send_money_success", "fragment_e_transfer_send_setup", "fragment_e_transfer_sent_success",
        "fragment_enter_pay_bill", "fragment_find_atm", "fragment_fingerprint_enroll", "fragment_forgot_password",
        "fragment_intro", "fragment_login", "fragment_notification", "fragment_pay_bills", "fragment_payee_detail",
        "fragment_point_history", "fragment_points", "fragment_redeem_history", "fragment_registration",
        "fragment_reset_password", "fragment_reset_password_success", "fragment_scan_card", "fragment_scan_official_id",
        "fragment_search_contacts", "fragment_send_funds", "fragment_send_funds_confirm", "fragment_send_funds_enroll",
        "fragment_send_funds_input", "fragment_send_funds_review", "fragment_send_success", "fragment_sending_method",
        "fragment_splash", "fragment_user_details", "fragment_wallet_to_card_input", "fragment_wallet_to_card_success",
        "layout_custom_scan_card"};

    private AppCompatActivity activity;

    @Before public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so the activity is created with it.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    @After public void tearDown() {
        GlobalContextKt.stopKoin();
    }

    @Test public void everyMappedLayoutInflatesIntoItsBindingImpl() {
        // The activities' <fragment> hosts become plain frames: this inflates the layouts, not their screens.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity.getApplication(), R.style.AppTheme));
        // The factory only replaces the fragment tag; returning null for every other name lets the
        // inflater build those views as usual.
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override public View onCreateView(View parent, String name, Context c, AttributeSet attrs) {
                return "fragment".equals(name) ? new FrameLayout(c, attrs) : null;
            }
            // The older one-argument overload delegates with a null parent, so both inflater paths
            // behave alike.
            @Override public View onCreateView(String name, Context c, AttributeSet attrs) {
                return onCreateView(null, name, c, attrs);
            }
        });
        assertEquals(51, LAYOUTS.length);
        for (String layout : LAYOUTS) {
            // getIdentifier resolves the layout by its name in the app's package.
            int id = activity.getResources().getIdentifier(layout, "layout", activity.getPackageName());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            StringBuilder name = new StringBuilder("com.ixnedor.app.databinding.");
            // Each underscore-separated part is capitalised and joined: fragment_find_atm gives
            // FragmentFindAtm, so the expected class is
            // com.ixnedor.app.databinding.FragmentFindAtmBindingImpl; a name with two underscores
            // in a row would make charAt(0) fail on the empty part.
            for (String part : layout.split("_")) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            // The layout name is the failure message, so a mismatch names the layout it came from.
            assertEquals(layout, name + "BindingImpl", binding.getClass().getName());
        }
    }

    @Test public void cardNumberTypedIntoLoginReachesTheLoginForm() {
        // The managers are built through the same provider functions as the ManagersTest setup, so
        // LoginViewModel gets working dependencies.
        SessionManager session = ServiceModuleKt.provideSessionManager();
        FirebaseManager firebase = ServiceModuleKt.provideFirebaseManager();
        BalanceTrackerManager tracker = ServiceModuleKt.provideBalanceTrackerManager(session, firebase);
        LoginViewModel viewModel = new LoginViewModel(activity, ServiceModuleKt.provideApiManager(
                ServiceModuleKt.provideRetrofit(ServiceModuleKt.provideOkHttpClient(), ServiceModuleKt.getBASE_URL()),
                session, tracker, firebase), tracker, ServiceModuleKt.provideInteracManager(session, firebase), session);
        FragmentLoginBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_login, null, false);
        binding.setViewModel(viewModel);
        // A lifecycle owner is needed for the binding to observe the form's LiveData;
        // executePendingBindings then applies the initial values at once.
        binding.setLifecycleOwner(activity);
        binding.executePendingBindings();

        // View to model: setText and setChecked reach the form through the two-way bindings
        // immediately, with no pending bindings to run.
        binding.edtDidgits.setText("4520880012345672");
        binding.checkRememberMe.setChecked(true);
        assertEquals("4520880012345672", viewModel.getLoginForm().getCardNumber().getValue());
        assertEquals(Boolean.TRUE, viewModel.getLoginForm().getRememberMe().getValue());

        // Model to view: setValue only schedules a rebind, so executePendingBindings must run
        // before the field is read.
        viewModel.getLoginForm().getPassword().setValue("secret");
        binding.executePendingBindings();
        assertEquals("secret", binding.edtPassword.getText().toString());
    }
}
