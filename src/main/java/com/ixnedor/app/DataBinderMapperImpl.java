/*
 * Connects layout resources to the binding classes that wrap them, for the androidx data binding
 * library to call through the DataBinderMapper contract. A static SparseIntArray turns each
 * R.layout id into a small local number from 1 to 51, and getDataBinder switches on that number,
 * checks the root view's tag against the one string that layout expects, and constructs the
 * matching binding. getLayoutId runs the other way, from such a tag string back to the R.layout
 * id, through a HashMap held in a nested class, while convertBrIdToString maps small
 * binding-variable ids to their names. collectDependencies hands the library one further mapper to
 * consult. All tables are filled in static initializers, and the methods here only read them, so
 * no instance carries state of its own.
 */
package com.ixnedor.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnedor.app.databinding.ActivityLoginBindingImpl;
import com.ixnedor.app.databinding.ActivityMainBindingImpl;
import com.ixnedor.app.databinding.ActivityScanCardBindingImpl;
import com.ixnedor.app.databinding.ActivityScanOfficialIdBindingImpl;
import com.ixnedor.app.databinding.ActivitySplashBindingImpl;
import com.ixnedor.app.databinding.FragmentAccountBindingImpl;
import com.ixnedor.app.databinding.FragmentActivityBindingImpl;
import com.ixnedor.app.databinding.FragmentActivityTransactionsBindingImpl;
import com.ixnedor.app.databinding.FragmentAddNewPayeeBindingImpl;
import com.ixnedor.app.databinding.FragmentAddRecipientBindingImpl;
import com.ixnedor.app.databinding.FragmentBillPaySendSuccessBindingImpl;
import com.ixnedor.app.databinding.FragmentCardLoadBindingImpl;
import com.ixnedor.app.databinding.FragmentConfirmAmountBindingImpl;
import com.ixnedor.app.databinding.FragmentContactsEnrollBindingImpl;
import com.ixnedor.app.databinding.FragmentDisplayWebBindingImpl;
import com.ixnedor.app.databinding.FragmentETransferLoadSetupBindingImpl;
import com.ixnedor.app.databinding.FragmentETransferSendMoneyBindingImpl;
import com.ixnedor.app.databinding.FragmentETransferSendMoneyConfirmBindingImpl;
import com.ixnedor.app.databinding.FragmentETransferSendMoneySuccessBindingImpl;
import com.ixnedor.app.databinding.FragmentETransferSendSetupBindingImpl;
import com.ixnedor.app.databinding.FragmentETransferSentSuccessBindingImpl;
import com.ixnedor.app.databinding.FragmentEnterPayBillBindingImpl;
import com.ixnedor.app.databinding.FragmentFindAtmBindingImpl;
import com.ixnedor.app.databinding.FragmentFingerprintEnrollBindingImpl;
import com.ixnedor.app.databinding.FragmentForgotPasswordBindingImpl;
import com.ixnedor.app.databinding.FragmentIntroBindingImpl;
import com.ixnedor.app.databinding.FragmentLoginBindingImpl;
import com.ixnedor.app.databinding.FragmentNotificationBindingImpl;
import com.ixnedor.app.databinding.FragmentPayBillsBindingImpl;
import com.ixnedor.app.databinding.FragmentPayeeDetailBindingImpl;
import com.ixnedor.app.databinding.FragmentPointHistoryBindingImpl;
import com.ixnedor.app.databinding.FragmentPointsBindingImpl;
import com.ixnedor.app.databinding.FragmentRedeemHistoryBindingImpl;
import com.ixnedor.app.databinding.FragmentRegistrationBindingImpl;
import com.ixnedor.app.databinding.FragmentResetPasswordBindingImpl;
import com.ixnedor.app.databinding.FragmentResetPasswordSuccessBindingImpl;
import com.ixnedor.app.databinding.FragmentScanCardBindingImpl;
import com.ixnedor.app.databinding.FragmentScanOfficialIdBindingImpl;
import com.ixnedor.app.databinding.FragmentSearchContactsBindingImpl;
import com.ixnedor.app.databinding.FragmentSendFundsBindingImpl;
import com.ixnedor.app.databinding.FragmentSendFundsConfirmBindingImpl;
import com.ixnedor.app.databinding.FragmentSendFundsEnrollBindingImpl;
import com.ixnedor.app.databinding.FragmentSendFundsInputBindingImpl;
import com.ixnedor.app.databinding.FragmentSendFundsReviewBindingImpl;
import com.ixnedor.app.databinding.FragmentSendSuccessBindingImpl;
import com.ixnedor.app.databinding.FragmentSendingMethodBindingImpl;
import com.ixnedor.app.databinding.FragmentSplashBindingImpl;
import com.ixnedor.app.databinding.FragmentUserDetailsBindingImpl;
import com.ixnedor.app.databinding.FragmentWalletToCardInputBindingImpl;
import com.ixnedor.app.databinding.FragmentWalletToCardSuccessBindingImpl;
import com.ixnedor.app.databinding.LayoutCustomScanCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this app's layouts. Every lookup table is static, so separate instances all share the
 * same data. The two getDataBinder overloads, getLayoutId and convertBrIdToString each answer with
 * null or 0 rather than throwing when a layout or id is not one of theirs. Only a known layout
 * whose root view has a missing or wrong tag raises an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 51 with no gaps, one per layout. None of them is 0,
   * and this matters: SparseIntArray.get returns 0 for a key it does not hold, so 0 can safely
   * mean "not a layout of this mapper" in the checks below. A new layout needs the next free
   * number here, a put in the static block, a case in the switch and a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSCANCARD = 3;

  private static final int LAYOUT_ACTIVITYSCANOFFICIALID = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_FRAGMENTACCOUNT = 6;

  private static final int LAYOUT_FRAGMENTACTIVITY = 7;

  private static final int LAYOUT_FRAGMENTACTIVITYTRANSACTIONS = 8;

  private static final int LAYOUT_FRAGMENTADDNEWPAYEE = 9;

  private static final int LAYOUT_FRAGMENTADDRECIPIENT = 10;

  private static final int LAYOUT_FRAGMENTBILLPAYSENDSUCCESS = 11;

  private static final int LAYOUT_FRAGMENTCARDLOAD = 12;

  private static final int LAYOUT_FRAGMENTCONFIRMAMOUNT = 13;

  private static final int LAYOUT_FRAGMENTCONTACTSENROLL = 14;

  private static final int LAYOUT_FRAGMENTDISPLAYWEB = 15;

  private static final int LAYOUT_FRAGMENTETRANSFERLOADSETUP = 16;

  private static final int LAYOUT_FRAGMENTETRANSFERSENDMONEY = 17;

  private static final int LAYOUT_FRAGMENTETRANSFERSENDMONEYCONFIRM = 18;

  private static final int LAYOUT_FRAGMENTETRANSFERSENDMONEYSUCCESS = 19;

  private static final int LAYOUT_FRAGMENTETRANSFERSENDSETUP = 20;

  private static final int LAYOUT_FRAGMENTETRANSFERSENTSUCCESS = 21;

  private static final int LAYOUT_FRAGMENTENTERPAYBILL = 22;

  private static final int LAYOUT_FRAGMENTFINDATM = 23;

  private static final int LAYOUT_FRAGMENTFINGERPRINTENROLL = 24;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 25;

  private static final int LAYOUT_FRAGMENTINTRO = 26;

  private static final int LAYOUT_FRAGMENTLOGIN = 27;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 28;

  private static final int LAYOUT_FRAGMENTPAYBILLS = 29;

  private static final int LAYOUT_FRAGMENTPAYEEDETAIL = 30;

  private static final int LAYOUT_FRAGMENTPOINTHISTORY = 31;

  private static final int LAYOUT_FRAGMENTPOINTS = 32;

  private static final int LAYOUT_FRAGMENTREDEEMHISTORY = 33;

  private static final int LAYOUT_FRAGMENTREGISTRATION = 34;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 35;

  private static final int LAYOUT_FRAGMENTRESETPASSWORDSUCCESS = 36;

  private static final int LAYOUT_FRAGMENTSCANCARD = 37;

  private static final int LAYOUT_FRAGMENTSCANOFFICIALID = 38;

  private static final int LAYOUT_FRAGMENTSEARCHCONTACTS = 39;

  private static final int LAYOUT_FRAGMENTSENDFUNDS = 40;

  private static final int LAYOUT_FRAGMENTSENDFUNDSCONFIRM = 41;

  private static final int LAYOUT_FRAGMENTSENDFUNDSENROLL = 42;

  private static final int LAYOUT_FRAGMENTSENDFUNDSINPUT = 43;

  private static final int LAYOUT_FRAGMENTSENDFUNDSREVIEW = 44;

  private static final int LAYOUT_FRAGMENTSENDSUCCESS = 45;

  private static final int LAYOUT_FRAGMENTSENDINGMETHOD = 46;

  private static final int LAYOUT_FRAGMENTSPLASH = 47;

  private static final int LAYOUT_FRAGMENTUSERDETAILS = 48;

  private static final int LAYOUT_FRAGMENTWALLETTOCARDINPUT = 49;

  private static final int LAYOUT_FRAGMENTWALLETTOCARDSUCCESS = 50;

  private static final int LAYOUT_LAYOUTCUSTOMSCANCARD = 51;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity 51
   * equals the number of puts in the static block, so the array is sized for all entries at the
   * start. If the same resource id were put twice, the later put would replace the earlier value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Runs once, when the class is initialized, before any getDataBinder call can read the table.
    // The order of the puts does not affect lookups, because SparseIntArray keeps its keys sorted
    // and finds them by binary search. Each resource id is paired with the constant of the same
    // layout name, and the switch relies on that pairing to reach the right case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.activity_scan_card, LAYOUT_ACTIVITYSCANCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.activity_scan_official_id, LAYOUT_ACTIVITYSCANOFFICIALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_activity_transactions, LAYOUT_FRAGMENTACTIVITYTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_add_new_payee, LAYOUT_FRAGMENTADDNEWPAYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_add_recipient, LAYOUT_FRAGMENTADDRECIPIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_bill_pay_send_success, LAYOUT_FRAGMENTBILLPAYSENDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_card_load, LAYOUT_FRAGMENTCARDLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_confirm_amount, LAYOUT_FRAGMENTCONFIRMAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_contacts_enroll, LAYOUT_FRAGMENTCONTACTSENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_display_web, LAYOUT_FRAGMENTDISPLAYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_e_transfer_load_setup, LAYOUT_FRAGMENTETRANSFERLOADSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_e_transfer_send_money, LAYOUT_FRAGMENTETRANSFERSENDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_e_transfer_send_money_confirm, LAYOUT_FRAGMENTETRANSFERSENDMONEYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_e_transfer_send_money_success, LAYOUT_FRAGMENTETRANSFERSENDMONEYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_e_transfer_send_setup, LAYOUT_FRAGMENTETRANSFERSENDSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_e_transfer_sent_success, LAYOUT_FRAGMENTETRANSFERSENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_enter_pay_bill, LAYOUT_FRAGMENTENTERPAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_find_atm, LAYOUT_FRAGMENTFINDATM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_fingerprint_enroll, LAYOUT_FRAGMENTFINGERPRINTENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_pay_bills, LAYOUT_FRAGMENTPAYBILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_payee_detail, LAYOUT_FRAGMENTPAYEEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_point_history, LAYOUT_FRAGMENTPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_points, LAYOUT_FRAGMENTPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_redeem_history, LAYOUT_FRAGMENTREDEEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_reset_password_success, LAYOUT_FRAGMENTRESETPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_scan_card, LAYOUT_FRAGMENTSCANCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_scan_official_id, LAYOUT_FRAGMENTSCANOFFICIALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_search_contacts, LAYOUT_FRAGMENTSEARCHCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_send_funds, LAYOUT_FRAGMENTSENDFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_send_funds_confirm, LAYOUT_FRAGMENTSENDFUNDSCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_send_funds_enroll, LAYOUT_FRAGMENTSENDFUNDSENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_send_funds_input, LAYOUT_FRAGMENTSENDFUNDSINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_send_funds_review, LAYOUT_FRAGMENTSENDFUNDSREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_send_success, LAYOUT_FRAGMENTSENDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_sending_method, LAYOUT_FRAGMENTSENDINGMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_user_details, LAYOUT_FRAGMENTUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_wallet_to_card_input, LAYOUT_FRAGMENTWALLETTOCARDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.fragment_wallet_to_card_success, LAYOUT_FRAGMENTWALLETTOCARDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnedor.app.R.layout.layout_custom_scan_card, LAYOUT_LAYOUTCUSTOMSCANCARD);
  }

  /**
   * Builds the binding for a single root view. The layoutId is a resource id, not a local number.
   * Result: a new binding when the layout is known and the tag matches, null when the layout is
   * not in the table, and an exception when the layout is known but the tag is absent or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the local number. Any resource id that was never put into
    // the table comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skips the tag check and the switch for unknown layouts, so they go straight to the null at
    // the end. Another mapper, such as the one returned by collectDependencies, may then handle
    // that layout instead.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper. A view from some
      // unrelated layout is therefore never asked for its tag here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to its expected string, so the
      // method stops with a RuntimeException rather than building a binding on an unverified view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exactly one literal and either returns a new binding or
      // throws. Because every case ends in return or throw, control never falls through to the
      // next case. Control also never reaches the switch with a local number outside 1 to 51,
      // since only values put in the static block can come out of the lookup.
      switch(localizedLayoutId) {
        // Worked example: for R.layout.activity_login the lookup gives 1, which selects this case.
        // A root tag of "layout/activity_login_0" returns a new ActivityLoginBindingImpl. Any
        // other tag, such as "layout/activity_main_0", throws an IllegalArgumentException that
        // quotes the tag it received.
        case  LAYOUT_ACTIVITYLOGIN: {
          // The string literal is the receiver of equals, so a non-String tag simply fails the
          // comparison. The null case is already ruled out above.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // The message quotes the tag that was actually found, which helps trace a root view that
          // was paired with the wrong layout id.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANCARD: {
          if ("layout/activity_scan_card_0".equals(tag)) {
            return new ActivityScanCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANOFFICIALID: {
          if ("layout/activity_scan_official_id_0".equals(tag)) {
            return new ActivityScanOfficialIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_official_id is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        // The comparison is an exact equals, so the tag "layout/fragment_activity_transactions_0"
        // does not match here even though it begins with the same words. A root of that layout
        // reaching this case throws. It only lands here if it was given the wrong layout id.
        case  LAYOUT_FRAGMENTACTIVITY: {
          if ("layout/fragment_activity_0".equals(tag)) {
            return new FragmentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
        }
        // Shares its leading words with the case above, yet stays separate because the lookup
        // sends each resource id to its own number.
        case  LAYOUT_FRAGMENTACTIVITYTRANSACTIONS: {
          if ("layout/fragment_activity_transactions_0".equals(tag)) {
            return new FragmentActivityTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDNEWPAYEE: {
          if ("layout/fragment_add_new_payee_0".equals(tag)) {
            return new FragmentAddNewPayeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_new_payee is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRECIPIENT: {
          if ("layout/fragment_add_recipient_0".equals(tag)) {
            return new FragmentAddRecipientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_recipient is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLPAYSENDSUCCESS: {
          if ("layout/fragment_bill_pay_send_success_0".equals(tag)) {
            return new FragmentBillPaySendSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_pay_send_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDLOAD: {
          if ("layout/fragment_card_load_0".equals(tag)) {
            return new FragmentCardLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_load is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMAMOUNT: {
          if ("layout/fragment_confirm_amount_0".equals(tag)) {
            return new FragmentConfirmAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTSENROLL: {
          if ("layout/fragment_contacts_enroll_0".equals(tag)) {
            return new FragmentContactsEnrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts_enroll is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISPLAYWEB: {
          if ("layout/fragment_display_web_0".equals(tag)) {
            return new FragmentDisplayWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_display_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERLOADSETUP: {
          if ("layout/fragment_e_transfer_load_setup_0".equals(tag)) {
            return new FragmentETransferLoadSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_e_transfer_load_setup is invalid. Received: " + tag);
        }
        // The next two cases and this one differ only in their trailing words. Each tag has to
        // name its own layout in full, including the final "_0".
        case  LAYOUT_FRAGMENTETRANSFERSENDMONEY: {
          if ("layout/fragment_e_transfer_send_money_0".equals(tag)) {
            return new FragmentETransferSendMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_e_transfer_send_money is invalid. Received: " + tag);
        }
        // A confirm-screen root carries "layout/fragment_e_transfer_send_money_confirm_0". When
        // passed here with the id of the plain send-money layout, it would reach the case above
        // instead and throw there.
        case  LAYOUT_FRAGMENTETRANSFERSENDMONEYCONFIRM: {
          if ("layout/fragment_e_transfer_send_money_confirm_0".equals(tag)) {
            return new FragmentETransferSendMoneyConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_e_transfer_send_money_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERSENDMONEYSUCCESS: {
          if ("layout/fragment_e_transfer_send_money_success_0".equals(tag)) {
            return new FragmentETransferSendMoneySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_e_transfer_send_money_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETRANSFERSENDSETUP: {
          if ("layout/fragment_e_transfer_send_setup_0".equals(tag)) {
            return new FragmentETransferSendSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_e_transfer_send_setup is invalid. Received: " + tag);
        }
        // Note that "sent_success" here and "send_money_success" two cases earlier are distinct
        // layouts with distinct numbers, 21 and 19.
        case  LAYOUT_FRAGMENTETRANSFERSENTSUCCESS: {
          if ("layout/fragment_e_transfer_sent_success_0".equals(tag)) {
            return new FragmentETransferSentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_e_transfer_sent_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERPAYBILL: {
          if ("layout/fragment_enter_pay_bill_0".equals(tag)) {
            return new FragmentEnterPayBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_pay_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDATM: {
          if ("layout/fragment_find_atm_0".equals(tag)) {
            return new FragmentFindAtmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_atm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINGERPRINTENROLL: {
          if ("layout/fragment_fingerprint_enroll_0".equals(tag)) {
            return new FragmentFingerprintEnrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fingerprint_enroll is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRO: {
          if ("layout/fragment_intro_0".equals(tag)) {
            return new FragmentIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYBILLS: {
          if ("layout/fragment_pay_bills_0".equals(tag)) {
            return new FragmentPayBillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_bills is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYEEDETAIL: {
          if ("layout/fragment_payee_detail_0".equals(tag)) {
            return new FragmentPayeeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payee_detail is invalid. Received: " + tag);
        }
        // Local number 31. It is kept apart from fragment_points, 32, in the next case, and each
        // one accepts only its own tag.
        case  LAYOUT_FRAGMENTPOINTHISTORY: {
          if ("layout/fragment_point_history_0".equals(tag)) {
            return new FragmentPointHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTS: {
          if ("layout/fragment_points_0".equals(tag)) {
            return new FragmentPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMHISTORY: {
          if ("layout/fragment_redeem_history_0".equals(tag)) {
            return new FragmentRedeemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATION: {
          if ("layout/fragment_registration_0".equals(tag)) {
            return new FragmentRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORDSUCCESS: {
          if ("layout/fragment_reset_password_success_0".equals(tag)) {
            return new FragmentResetPasswordSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANCARD: {
          if ("layout/fragment_scan_card_0".equals(tag)) {
            return new FragmentScanCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANOFFICIALID: {
          if ("layout/fragment_scan_official_id_0".equals(tag)) {
            return new FragmentScanOfficialIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_official_id is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCONTACTS: {
          if ("layout/fragment_search_contacts_0".equals(tag)) {
            return new FragmentSearchContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_contacts is invalid. Received: " + tag);
        }
        // This case and the next five all start with "fragment_send". Since the match is exact
        // equals, a shared prefix never lets one layout's root build another layout's binding.
        case  LAYOUT_FRAGMENTSENDFUNDS: {
          if ("layout/fragment_send_funds_0".equals(tag)) {
            return new FragmentSendFundsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_funds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDFUNDSCONFIRM: {
          if ("layout/fragment_send_funds_confirm_0".equals(tag)) {
            return new FragmentSendFundsConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_funds_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDFUNDSENROLL: {
          if ("layout/fragment_send_funds_enroll_0".equals(tag)) {
            return new FragmentSendFundsEnrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_funds_enroll is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDFUNDSINPUT: {
          if ("layout/fragment_send_funds_input_0".equals(tag)) {
            return new FragmentSendFundsInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_funds_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDFUNDSREVIEW: {
          if ("layout/fragment_send_funds_review_0".equals(tag)) {
            return new FragmentSendFundsReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_funds_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDSUCCESS: {
          if ("layout/fragment_send_success_0".equals(tag)) {
            return new FragmentSendSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDINGMETHOD: {
          if ("layout/fragment_sending_method_0".equals(tag)) {
            return new FragmentSendingMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sending_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERDETAILS: {
          if ("layout/fragment_user_details_0".equals(tag)) {
            return new FragmentUserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETTOCARDINPUT: {
          if ("layout/fragment_wallet_to_card_input_0".equals(tag)) {
            return new FragmentWalletToCardInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_to_card_input is invalid. Received: " + tag);
        }
        // Local number 50, the last of the fragment layouts. Its tag differs from the input
        // layout's tag only in the final word.
        case  LAYOUT_FRAGMENTWALLETTOCARDSUCCESS: {
          if ("layout/fragment_wallet_to_card_success_0".equals(tag)) {
            return new FragmentWalletToCardSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_to_card_success is invalid. Received: " + tag);
        }
        // Local number 51, the highest value in the table. This is the one entry whose name starts
        // with neither "activity" nor "fragment", yet it is checked the same way.
        case  LAYOUT_LAYOUTCUSTOMSCANCARD: {
          if ("layout/layout_custom_scan_card_0".equals(tag)) {
            return new LayoutCustomScanCardBindingImpl(component, view);
          }
          // As in every case, a wrong tag raises IllegalArgumentException, so the caller never
          // receives a binding built on a mismatched view.
          throw new IllegalArgumentException("The tag for layout_custom_scan_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is, when the resource id is not one of the 51
    // registered layouts. Every known layout instead returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout whose binding covers several root views. It takes the tag from the first
   * view only and ignores the tags of the others.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range. Elements after the first are not checked for null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id translation as the single-view overload, with 0 again meaning the layout is
    // unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of views[0] is read. If views[0] itself is null, this call throws a
      // NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first root has no tag stops here
        // with a RuntimeException.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. So for a known layout whose first view is tagged, control passes
      // on to the final return, and the result is null just as for an unknown layout.
      switch(localizedLayoutId) {
      }
    }
    // Null here covers both an unknown layout and a known layout with a tagged first view.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. Worked example:
   * "layout/fragment_login_0" yields R.layout.fragment_login. Passing that id to getDataBinder
   * with the same tag then lands in case 27 and builds a FragmentLoginBindingImpl. Any unknown
   * string yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. That check also keeps the nested class from
    // being initialized just to answer for null.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's static initializer, so the
    // map is filled on the first non-null call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. Testing for null before unboxing avoids a
    // NullPointerException and maps the miss to 0, the same "not found" value the layout lookup
    // uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name registered for a binding-variable id, for example 1 gives "loginViewModel".
   * SparseArray.get returns null for an id not in the table, and that null is passed on to the
   * caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call, containing a new instance of the mapper from the
   * library's base adapters package. The data binding library can consult it for layouts and ids
   * that this mapper does not know. The initial capacity of 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. Its static initializer runs the first time
   * convertBrIdToString touches sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 matches the six puts below, for ids 0 through 5.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is paired with "_all", and the other ids are paired with the names of binding
      // variables. A lookup of any id above 5 or below 0 returns null.
      sKeys.put(0, "_all");
      sKeys.put(1, "loginViewModel");
      sKeys.put(2, "mainViewModel");
      sKeys.put(3, "scanViewModel");
      sKeys.put(4, "splashViewModel");
      // The plain name "viewModel" has its own id, 5, separate from the four prefixed names above
      // it, so a caller asking for id 5 gets this exact string.
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table. Because it is a separate nested class, its map is built
   * only when getLayoutId first needs it, and only if that first call has a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 51 matches the number of puts. Under the default load factor of 0.75, HashMap
     * rounds 51 up to a table of 64 with a threshold of 48, so the table grows once while the 51
     * entries go in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Every key has the form "layout/<layout name>_0" and must be character-for-character equal
      // to the literal that the matching getDataBinder case compares the tag against. If one side
      // changes without the other, the tag resolves to a layout id whose case then rejects the
      // same tag.
      sKeys.put("layout/activity_login_0", com.ixnedor.app.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.ixnedor.app.R.layout.activity_main);
      sKeys.put("layout/activity_scan_card_0", com.ixnedor.app.R.layout.activity_scan_card);
      sKeys.put("layout/activity_scan_official_id_0", com.ixnedor.app.R.layout.activity_scan_official_id);
      sKeys.put("layout/activity_splash_0", com.ixnedor.app.R.layout.activity_splash);
      sKeys.put("layout/fragment_account_0", com.ixnedor.app.R.layout.fragment_account);
      sKeys.put("layout/fragment_activity_0", com.ixnedor.app.R.layout.fragment_activity);
      sKeys.put("layout/fragment_activity_transactions_0", com.ixnedor.app.R.layout.fragment_activity_transactions);
      sKeys.put("layout/fragment_add_new_payee_0", com.ixnedor.app.R.layout.fragment_add_new_payee);
      sKeys.put("layout/fragment_add_recipient_0", com.ixnedor.app.R.layout.fragment_add_recipient);
      sKeys.put("layout/fragment_bill_pay_send_success_0", com.ixnedor.app.R.layout.fragment_bill_pay_send_success);
      sKeys.put("layout/fragment_card_load_0", com.ixnedor.app.R.layout.fragment_card_load);
      sKeys.put("layout/fragment_confirm_amount_0", com.ixnedor.app.R.layout.fragment_confirm_amount);
      sKeys.put("layout/fragment_contacts_enroll_0", com.ixnedor.app.R.layout.fragment_contacts_enroll);
      sKeys.put("layout/fragment_display_web_0", com.ixnedor.app.R.layout.fragment_display_web);
      sKeys.put("layout/fragment_e_transfer_load_setup_0", com.ixnedor.app.R.layout.fragment_e_transfer_load_setup);
      sKeys.put("layout/fragment_e_transfer_send_money_0", com.ixnedor.app.R.layout.fragment_e_transfer_send_money);
      sKeys.put("layout/fragment_e_transfer_send_money_confirm_0", com.ixnedor.app.R.layout.fragment_e_transfer_send_money_confirm);
      sKeys.put("layout/fragment_e_transfer_send_money_success_0", com.ixnedor.app.R.layout.fragment_e_transfer_send_money_success);
      sKeys.put("layout/fragment_e_transfer_send_setup_0", com.ixnedor.app.R.layout.fragment_e_transfer_send_setup);
      sKeys.put("layout/fragment_e_transfer_sent_success_0", com.ixnedor.app.R.layout.fragment_e_transfer_sent_success);
      sKeys.put("layout/fragment_enter_pay_bill_0", com.ixnedor.app.R.layout.fragment_enter_pay_bill);
      sKeys.put("layout/fragment_find_atm_0", com.ixnedor.app.R.layout.fragment_find_atm);
      sKeys.put("layout/fragment_fingerprint_enroll_0", com.ixnedor.app.R.layout.fragment_fingerprint_enroll);
      sKeys.put("layout/fragment_forgot_password_0", com.ixnedor.app.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_intro_0", com.ixnedor.app.R.layout.fragment_intro);
      sKeys.put("layout/fragment_login_0", com.ixnedor.app.R.layout.fragment_login);
      sKeys.put("layout/fragment_notification_0", com.ixnedor.app.R.layout.fragment_notification);
      sKeys.put("layout/fragment_pay_bills_0", com.ixnedor.app.R.layout.fragment_pay_bills);
      sKeys.put("layout/fragment_payee_detail_0", com.ixnedor.app.R.layout.fragment_payee_detail);
      sKeys.put("layout/fragment_point_history_0", com.ixnedor.app.R.layout.fragment_point_history);
      sKeys.put("layout/fragment_points_0", com.ixnedor.app.R.layout.fragment_points);
      sKeys.put("layout/fragment_redeem_history_0", com.ixnedor.app.R.layout.fragment_redeem_history);
      sKeys.put("layout/fragment_registration_0", com.ixnedor.app.R.layout.fragment_registration);
      sKeys.put("layout/fragment_reset_password_0", com.ixnedor.app.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_reset_password_success_0", com.ixnedor.app.R.layout.fragment_reset_password_success);
      sKeys.put("layout/fragment_scan_card_0", com.ixnedor.app.R.layout.fragment_scan_card);
      sKeys.put("layout/fragment_scan_official_id_0", com.ixnedor.app.R.layout.fragment_scan_official_id);
      sKeys.put("layout/fragment_search_contacts_0", com.ixnedor.app.R.layout.fragment_search_contacts);
      sKeys.put("layout/fragment_send_funds_0", com.ixnedor.app.R.layout.fragment_send_funds);
      sKeys.put("layout/fragment_send_funds_confirm_0", com.ixnedor.app.R.layout.fragment_send_funds_confirm);
      sKeys.put("layout/fragment_send_funds_enroll_0", com.ixnedor.app.R.layout.fragment_send_funds_enroll);
      sKeys.put("layout/fragment_send_funds_input_0", com.ixnedor.app.R.layout.fragment_send_funds_input);
      sKeys.put("layout/fragment_send_funds_review_0", com.ixnedor.app.R.layout.fragment_send_funds_review);
      sKeys.put("layout/fragment_send_success_0", com.ixnedor.app.R.layout.fragment_send_success);
      sKeys.put("layout/fragment_sending_method_0", com.ixnedor.app.R.layout.fragment_sending_method);
      sKeys.put("layout/fragment_splash_0", com.ixnedor.app.R.layout.fragment_splash);
      sKeys.put("layout/fragment_user_details_0", com.ixnedor.app.R.layout.fragment_user_details);
      sKeys.put("layout/fragment_wallet_to_card_input_0", com.ixnedor.app.R.layout.fragment_wallet_to_card_input);
      sKeys.put("layout/fragment_wallet_to_card_success_0", com.ixnedor.app.R.layout.fragment_wallet_to_card_success);
      // Last entry. Together with the others it gives exactly one key for each of the 51 resource
      // ids in INTERNAL_LAYOUT_ID_LOOKUP, so every tag this map resolves leads to a layout that
      // getDataBinder recognizes.
      sKeys.put("layout/layout_custom_scan_card_0", com.ixnedor.app.R.layout.layout_custom_scan_card);
    }
  }
}
