/*
 * Holds typed references to the confirmation form's views and to the SendFundsInputViewModel bound
 * to them. It also offers static factories that inflate R.layout.fragment_send_funds_confirm or
 * attach to a view already inflated from it. The inflate and bind overloads that take no component
 * pass DataBindingUtil's default component to their deprecated siblings, which do the work in
 * ViewDataBinding. A subclass supplies setViewModel and the two-way text bindings.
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

/**
 * Of these fields, only edtLastName and edtToCardNumber are wired to the model by the subclass;
 * the other fields are plain view handles for the fragment to use.
 */
public abstract class FragmentSendFundsConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtToCardNumber;

  @NonNull
  public final EditText edtTotal;

  @NonNull
  public final ImageView ivFeeInfo;

  @NonNull
  public final TextView tvBalanceDate;

  /**
   * Null until setViewModel runs; the subclass reads it both during a binding pass and inside its
   * text listeners.
   */
  @Bindable
  protected SendFundsInputViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, which is two in
   * FragmentSendFundsConfirmBindingImpl.
   */
  protected FragmentSendFundsConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonConfirm, EditText edtAmount, EditText edtEmail,
      EditText edtLastName, EditText edtToCardNumber, EditText edtTotal, ImageView ivFeeInfo,
      TextView tvBalanceDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.edtAmount = edtAmount;
    this.edtEmail = edtEmail;
    this.edtLastName = edtLastName;
    this.edtToCardNumber = edtToCardNumber;
    this.edtTotal = edtTotal;
    this.ivFeeInfo = ivFeeInfo;
    this.tvBalanceDate = tvBalanceDate;
  }

  public abstract void setViewModel(@Nullable SendFundsInputViewModel viewModel);

  @Nullable
  public SendFundsInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSendFundsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendFundsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent for layout params, and the layout is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentSendFundsConfirmBinding>inflateInternal(inflater, R.layout.fragment_send_funds_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendFundsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendFundsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives a detached result, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<FragmentSendFundsConfirmBinding>inflateInternal(inflater, R.layout.fragment_send_funds_confirm, null, false, component);
  }

  @NonNull
  public static FragmentSendFundsConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendFundsConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses or creates a binding for a view inflated from fragment_send_funds_confirm; the cast
    // relies on that layout.
    return (FragmentSendFundsConfirmBinding)bind(component, view, R.layout.fragment_send_funds_confirm);
  }
}
