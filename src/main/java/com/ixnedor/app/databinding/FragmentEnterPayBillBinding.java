/*
 * Declares the views of the pay-bill entry layout, among them amount and memo fields, fee labels,
 * payee and account texts and a payment-history list, along with its AmountPayBillViewModel
 * variable. A subclass finds these views in the layout and passes them to the constructor, which
 * stores each in a final field. mViewModel is written only by that subclass's setViewModel. The
 * static inflate and bind overloads without a component use the default one and delegate to the
 * forms that inflate or wrap fragment_enter_pay_bill.
 */
package com.ixnedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnedor.app.R;
import com.ixnedor.app.ui.payees.vm.AmountPayBillViewModel;

public abstract class FragmentEnterPayBillBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPayNow;

  @NonNull
  public final EditText edMemo;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final ImageView ivFeeInfo;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout llPaymentHistory;

  @NonNull
  public final LinearLayout llTotalFees;

  @NonNull
  public final RecyclerView rvPayHistory;

  @NonNull
  public final View toolbarMain;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvBillPayFeeDefault;

  @NonNull
  public final TextView tvCurrencyCode;

  @NonNull
  public final TextView tvCurrencySymbol;

  @NonNull
  public final TextView tvFeeLabel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNoPaymentActivity;

  @NonNull
  public final TextView tvPayeeName;

  @NonNull
  public final TextView tvTotalFees;

  @Bindable
  protected AmountPayBillViewModel mViewModel;

  /**
   * Takes the views in alphabetical order of field name, and a caller must keep exactly this
   * order, since many parameters share a type and a swapped pair would still compile.
   */
  protected FragmentEnterPayBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPayNow, EditText edMemo, EditText edtAmount, ImageView ivFeeInfo,
      LinearLayout layoutName, LinearLayout llPaymentHistory, LinearLayout llTotalFees,
      RecyclerView rvPayHistory, View toolbarMain, TextView tvAccountNo, TextView tvBillPayFeeDefault,
      TextView tvCurrencyCode, TextView tvCurrencySymbol, TextView tvFeeLabel, TextView tvNickname,
      TextView tvNoPaymentActivity, TextView tvPayeeName, TextView tvTotalFees) {
    // _localFieldCount is how many observable fields the subclass will register with the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayNow = btnPayNow;
    this.edMemo = edMemo;
    this.edtAmount = edtAmount;
    this.ivFeeInfo = ivFeeInfo;
    this.layoutName = layoutName;
    this.llPaymentHistory = llPaymentHistory;
    this.llTotalFees = llTotalFees;
    this.rvPayHistory = rvPayHistory;
    this.toolbarMain = toolbarMain;
    this.tvAccountNo = tvAccountNo;
    this.tvBillPayFeeDefault = tvBillPayFeeDefault;
    this.tvCurrencyCode = tvCurrencyCode;
    this.tvCurrencySymbol = tvCurrencySymbol;
    this.tvFeeLabel = tvFeeLabel;
    this.tvNickname = tvNickname;
    this.tvNoPaymentActivity = tvNoPaymentActivity;
    this.tvPayeeName = tvPayeeName;
    this.tvTotalFees = tvTotalFees;
  }

  /**
   * Implemented by the subclass, which stores the value in mViewModel; getViewModel only reads
   * that field.
   */
  public abstract void setViewModel(@Nullable AmountPayBillViewModel viewModel);

  @Nullable
  public AmountPayBillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnterPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_enter_pay_bill under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentEnterPayBillBinding>inflateInternal(inflater, R.layout.fragment_enter_pay_bill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterPayBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<FragmentEnterPayBillBinding>inflateInternal(inflater, R.layout.fragment_enter_pay_bill, null, false, component);
  }

  public static FragmentEnterPayBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterPayBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result, so the view must come from fragment_enter_pay_bill.
    return (FragmentEnterPayBillBinding)bind(component, view, R.layout.fragment_enter_pay_bill);
  }
}
