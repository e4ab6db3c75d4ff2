/*
 * Abstract binding for the send success layout: it exposes the next button and seven TextViews as
 * final view fields, plus a bindable SendSuccessViewModel. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_send_success, and the bind overloads wrap a view already
 * inflated from that layout. Overloads without a component use DataBindingUtil's default one. The
 * view fields are set once in the protected constructor and never change.
 */
package com.ixnedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnedor.app.R;
import com.ixnedor.app.ui.main.vm.sendFunds.SendSuccessViewModel;

public abstract class FragmentSendSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionNext;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvCurrencySymbolAmount;

  @NonNull
  public final TextView tvCurrencySymbolBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNewBalance;

  @NonNull
  public final TextView tvSendAmount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Read by getViewModel and written through the subclass's setViewModel; null until a model is
   * set.
   */
  @Bindable
  protected SendSuccessViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class reserves for the subclass.
   */
  protected FragmentSendSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionNext, TextView tvAccountNo, TextView tvCurrencySymbolAmount,
      TextView tvCurrencySymbolBalance, TextView tvDate, TextView tvNewBalance,
      TextView tvSendAmount, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionNext = actionNext;
    this.tvAccountNo = tvAccountNo;
    this.tvCurrencySymbolAmount = tvCurrencySymbolAmount;
    this.tvCurrencySymbolBalance = tvCurrencySymbolBalance;
    this.tvDate = tvDate;
    this.tvNewBalance = tvNewBalance;
    this.tvSendAmount = tvSendAmount;
    this.tvUserName = tvUserName;
  }

  /**
   * Left to the concrete class, which decides which dirty bits and rebinds a new model causes.
   */
  public abstract void setViewModel(@Nullable SendSuccessViewModel viewModel);

  @Nullable
  public SendSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendSuccessBinding>inflateInternal(inflater, R.layout.fragment_send_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the layout detached, with no parent layout
    // params.
    return ViewDataBinding.<FragmentSendSuccessBinding>inflateInternal(inflater, R.layout.fragment_send_success, null, false, component);
  }

  public static FragmentSendSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_send_success, looked up by that layout id.
    return (FragmentSendSuccessBinding)bind(component, view, R.layout.fragment_send_success);
  }
}
