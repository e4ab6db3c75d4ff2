/*
 * Abstract binding for the send-funds input layout: it exposes the continue button, four text
 * fields, the fee-info image and the balance-date text as final view fields, plus a bindable
 * SendFundsInputViewModel. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_send_funds_input, and the bind overloads wrap a view already inflated from
 * that layout. Overloads without a component pass DataBindingUtil's default one. A concrete
 * subclass hands the views to the protected constructor and implements setViewModel.
 */
package com.ixnedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnedor.app.R;
import com.ixnedor.app.ui.main.vm.sendFunds.SendFundsInputViewModel;

public abstract class FragmentSendFundsInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtToCardNumber;

  @NonNull
  public final ImageView ivFeeInfo;

  @NonNull
  public final TextView tvBalanceDate;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; null until a model is set.
   */
  @Bindable
  protected SendFundsInputViewModel mViewModel;

  /**
   * _localFieldCount reserves the observable slots the subclass registers live data in; the
   * subclass in this document passes 3.
   */
  protected FragmentSendFundsInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonContinue, EditText edtAmount, EditText edtEmail, EditText edtLastName,
      EditText edtToCardNumber, ImageView ivFeeInfo, TextView tvBalanceDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.edtAmount = edtAmount;
    this.edtEmail = edtEmail;
    this.edtLastName = edtLastName;
    this.edtToCardNumber = edtToCardNumber;
    this.ivFeeInfo = ivFeeInfo;
    this.tvBalanceDate = tvBalanceDate;
  }

  /**
   * Abstract so the concrete class can also mark its dirty bits and schedule a rebind when the
   * model changes.
   */
  public abstract void setViewModel(@Nullable SendFundsInputViewModel viewModel);

  @Nullable
  public SendFundsInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSendFundsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendFundsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendFundsInputBinding>inflateInternal(inflater, R.layout.fragment_send_funds_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendFundsInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendFundsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated layout detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentSendFundsInputBinding>inflateInternal(inflater, R.layout.fragment_send_funds_input, null, false, component);
  }

  public static FragmentSendFundsInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendFundsInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSendFundsInputBinding)bind(component, view, R.layout.fragment_send_funds_input);
  }
}
