/*
 * Declares the binding type for the bill-payment success layout. It exposes the continue button, a
 * relative layout and five text views as final fields, and holds an AmountPayBillViewModel that
 * subclasses set and bind against. Instances come from inflate, which builds the view tree from
 * R.layout.fragment_bill_pay_send_success, or from bind on a view already inflated from it. The
 * overloads without a component pass the default component from DataBindingUtil. Text views that
 * show bound values but are not listed here are kept privately by the concrete subclass.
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
import com.ixnedor.app.ui.payees.vm.AmountPayBillViewModel;

public abstract class FragmentBillPaySendSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final RelativeLayout rlFinger;

  @NonNull
  public final TextView tvCurrencyCode;

  @NonNull
  public final TextView tvCurrencySymbol;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReferenceId;

  @NonNull
  public final TextView tvSendAmount;

  /**
   * Read by the concrete subclass on each binding pass; it stays null until setViewModel is
   * called.
   */
  @Bindable
  protected AmountPayBillViewModel mViewModel;

  protected FragmentBillPaySendSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinue, RelativeLayout rlFinger,
      TextView tvCurrencyCode, TextView tvCurrencySymbol, TextView tvNickname,
      TextView tvReferenceId, TextView tvSendAmount) {
    // _localFieldCount is the number of observables the subclass watches; the view references are
    // stored once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.rlFinger = rlFinger;
    this.tvCurrencyCode = tvCurrencyCode;
    this.tvCurrencySymbol = tvCurrencySymbol;
    this.tvNickname = tvNickname;
    this.tvReferenceId = tvReferenceId;
    this.tvSendAmount = tvSendAmount;
  }

  /**
   * Implementations decide whether setting the view model marks views dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AmountPayBillViewModel viewModel);

  @Nullable
  public AmountPayBillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBillPaySendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillPaySendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBillPaySendSuccessBinding>inflateInternal(inflater, R.layout.fragment_bill_pay_send_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillPaySendSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillPaySendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBillPaySendSuccessBinding>inflateInternal(inflater, R.layout.fragment_bill_pay_send_success, null, false, component);
  }

  public static FragmentBillPaySendSuccessBinding bind(@NonNull View view) {
    // The view must have been inflated from the same layout; the overload below casts the
    // library's result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillPaySendSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBillPaySendSuccessBinding)bind(component, view, R.layout.fragment_bill_pay_send_success);
  }
}
