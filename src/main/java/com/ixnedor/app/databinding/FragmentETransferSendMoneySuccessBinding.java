/*
 * Declares typed handles to the ten id-tagged views of the send-money success layout, plus a
 * CreateMoneyViewModel slot, for fragments that inflate or attach to that layout. The static
 * inflate and bind methods pass the layout resource to ViewDataBinding, which returns the concrete
 * binding. The non-deprecated overloads only add DataBindingUtil's default component.
 */
package com.ixnedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnedor.app.R;
import com.ixnedor.app.ui.interac.vm.CreateMoneyViewModel;

public abstract class FragmentETransferSendMoneySuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final RelativeLayout rlFinger;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvCurrencyCode;

  @NonNull
  public final TextView tvCurrencySymbol;

  @NonNull
  public final TextView tvCurrencySymbolBalance;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvNewBalance;

  @NonNull
  public final TextView tvSendAmount;

  @NonNull
  public final TextView tvTransactionDate;

  /**
   * Read through getViewModel and written only by a subclass's setViewModel.
   */
  @Bindable
  protected CreateMoneyViewModel mViewModel;

  /**
   * Receives views that the subclass has already located and cast. _localFieldCount is how many
   * observable fields that subclass will watch.
   */
  protected FragmentETransferSendMoneySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinue, RelativeLayout rlFinger,
      TextView tvAccountNo, TextView tvCurrencyCode, TextView tvCurrencySymbol,
      TextView tvCurrencySymbolBalance, TextView tvMemo, TextView tvNewBalance,
      TextView tvSendAmount, TextView tvTransactionDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.rlFinger = rlFinger;
    this.tvAccountNo = tvAccountNo;
    this.tvCurrencyCode = tvCurrencyCode;
    this.tvCurrencySymbol = tvCurrencySymbol;
    this.tvCurrencySymbolBalance = tvCurrencySymbolBalance;
    this.tvMemo = tvMemo;
    this.tvNewBalance = tvNewBalance;
    this.tvSendAmount = tvSendAmount;
    this.tvTransactionDate = tvTransactionDate;
  }

  /**
   * The concrete subclass decides whether setting the model also leads to a rebind.
   */
  public abstract void setViewModel(@Nullable CreateMoneyViewModel viewModel);

  @Nullable
  public CreateMoneyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentETransferSendMoneySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; a non-null root also supplies
   * layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentETransferSendMoneySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentETransferSendMoneySuccessBinding>inflateInternal(inflater, R.layout.fragment_e_transfer_send_money_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentETransferSendMoneySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view.
   */
  @NonNull
  @Deprecated
  public static FragmentETransferSendMoneySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentETransferSendMoneySuccessBinding>inflateInternal(inflater, R.layout.fragment_e_transfer_send_money_success, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component, which stays null unless the app sets one.
   */
  public static FragmentETransferSendMoneySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view must be the root of this layout.
   */
  @Deprecated
  public static FragmentETransferSendMoneySuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentETransferSendMoneySuccessBinding)bind(component, view, R.layout.fragment_e_transfer_send_money_success);
  }
}
