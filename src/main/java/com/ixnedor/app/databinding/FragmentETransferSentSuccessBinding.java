/*
 * Declares the views of the sent-success layout and its CreateMoneyViewModel variable, and
 * supplies static inflate and bind entry points that return a binding for that layout. The view
 * fields are set once in the constructor from views the subclass found in the layout, and
 * mViewModel is written only through the subclass's setViewModel.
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

public abstract class FragmentETransferSentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final RelativeLayout rlFinger;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvCurrencyCode;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvSendAmount;

  @NonNull
  public final TextView tvTransactionDate;

  @Bindable
  protected CreateMoneyViewModel mViewModel;

  protected FragmentETransferSentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinue, RelativeLayout rlFinger,
      TextView tvAccountNo, TextView tvCurrencyCode, TextView tvMemo, TextView tvSendAmount,
      TextView tvTransactionDate) {
    // _localFieldCount tells the base class how many observable fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.rlFinger = rlFinger;
    this.tvAccountNo = tvAccountNo;
    this.tvCurrencyCode = tvCurrencyCode;
    this.tvMemo = tvMemo;
    this.tvSendAmount = tvSendAmount;
    this.tvTransactionDate = tvTransactionDate;
  }

  public abstract void setViewModel(@Nullable CreateMoneyViewModel viewModel);

  @Nullable
  public CreateMoneyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentETransferSentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentETransferSentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_e_transfer_sent_success under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentETransferSentSuccessBinding>inflateInternal(inflater, R.layout.fragment_e_transfer_sent_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentETransferSentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentETransferSentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<FragmentETransferSentSuccessBinding>inflateInternal(inflater, R.layout.fragment_e_transfer_sent_success, null, false, component);
  }

  public static FragmentETransferSentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentETransferSentSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // fragment_e_transfer_sent_success.
    return (FragmentETransferSentSuccessBinding)bind(component, view, R.layout.fragment_e_transfer_sent_success);
  }
}
