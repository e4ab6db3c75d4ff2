/*
 * Exposes the Interac send money layout's three EditTexts and a CreateMoneyViewModel slot
 * alongside the standard inflate and bind factories, each of which resolves through
 * ViewDataBinding to R.layout.fragment_e_transfer_send_money.
 * FragmentETransferSendMoneyBindingImpl passes the three fields in through the constructor and
 * implements setViewModel so that a new model refreshes all three fields.
 */
package com.ixnedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnedor.app.R;
import com.ixnedor.app.ui.interac.vm.CreateMoneyViewModel;

/**
 * Binding base for fragment_e_transfer_send_money: the Interac send money screen.
 * Exposes the layout's views with an id; the subclass does the wiring.
 */
public abstract class FragmentETransferSendMoneyBinding extends ViewDataBinding {
  /**
   * FragmentETransferSendMoneyBindingImpl fills this from binding slot 2 and two-way binds it to
   * amountToSend.sendTo, not to an amount.
   */
  @NonNull
  public final EditText edtDeposit;

  /**
   * Filled from slot 1 and kept in step with amountToSend.fromAccount by the subclass.
   */
  @NonNull
  public final EditText edtFrom;

  /**
   * Filled from slot 3, and its text mirrors amountToSend.memo in both directions.
   */
  @NonNull
  public final EditText edtMemo;

  /**
   * Written only by the subclass's setViewModel, which also marks the binding dirty; the
   * subclass's inverse listeners read it each time they fire.
   */
  @Bindable
  protected CreateMoneyViewModel mViewModel;

  protected FragmentETransferSendMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtDeposit, EditText edtFrom, EditText edtMemo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDeposit = edtDeposit;
    this.edtFrom = edtFrom;
    this.edtMemo = edtMemo;
  }

  public abstract void setViewModel(@Nullable CreateMoneyViewModel viewModel);

  @Nullable
  public CreateMoneyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentETransferSendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentETransferSendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentETransferSendMoneyBinding>inflateInternal(inflater, R.layout.fragment_e_transfer_send_money, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentETransferSendMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentETransferSendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentETransferSendMoneyBinding>inflateInternal(inflater, R.layout.fragment_e_transfer_send_money, null, false, component);
  }

  @NonNull
  public static FragmentETransferSendMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentETransferSendMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (FragmentETransferSendMoneyBinding)bind(component, view, R.layout.fragment_e_transfer_send_money);
  }
}
