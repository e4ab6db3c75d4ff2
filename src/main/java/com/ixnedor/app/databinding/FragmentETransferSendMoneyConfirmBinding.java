/*
 * Gives typed access to the views of the e-transfer send confirmation layout and to its view-model
 * variable, and offers the static entry points that create a binding for that layout. Each inflate
 * and bind overload without a component argument fetches the default component from
 * DataBindingUtil and delegates to its deprecated twin, which passes the layout resource to the
 * ViewDataBinding machinery. The constructor only stores views handed to it. The abstract
 * setViewModel leaves it to the concrete binding to decide how the variable is applied, while
 * getViewModel reads back the shared mViewModel field.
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

import com.ixnedor.app.R;
import com.ixnedor.app.ui.interac.vm.CreateMoneyViewModel;

/**
 * Binding base for fragment_e_transfer_send_money_confirm: the Interac send confirmation screen.
 * Exposes the layout's views with an id; the subclass does the wiring.
 */
public abstract class FragmentETransferSendMoneyConfirmBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtConfirmAnswer;

  @NonNull
  public final EditText edtDeposit;

  @NonNull
  public final EditText edtFrom;

  @NonNull
  public final EditText edtMemo;

  @NonNull
  public final EditText edtSecurityAnswer;

  @NonNull
  public final EditText edtSecurityQuestion;

  @NonNull
  public final EditText edtTotal;

  @NonNull
  public final ImageView ivInteracFee;

  @NonNull
  public final ImageView ivInteracFeeWithTrademark;

  @NonNull
  public final ImageView ivLimitMinMax;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout llSecurityQuestion;

  @NonNull
  public final LinearLayout rlInputForm;

  @NonNull
  public final View toolbarMain;

  @NonNull
  public final TextView tvMinMaxAmount;

  @NonNull
  public final TextView tvReadyToSend;

  /**
   * Null until a view model is stored; getViewModel returns it as is.
   */
  @Bindable
  protected CreateMoneyViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it; the views must arrive already looked up and cast to the declared types, since they
   * are stored without checks.
   */
  protected FragmentETransferSendMoneyConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, EditText edtAmount, EditText edtConfirmAnswer, EditText edtDeposit,
      EditText edtFrom, EditText edtMemo, EditText edtSecurityAnswer, EditText edtSecurityQuestion,
      EditText edtTotal, ImageView ivInteracFee, ImageView ivInteracFeeWithTrademark,
      ImageView ivLimitMinMax, LinearLayout layoutName, LinearLayout llSecurityQuestion,
      LinearLayout rlInputForm, View toolbarMain, TextView tvMinMaxAmount, TextView tvReadyToSend) {
    super(_bindingComponent, _root, _localFieldCount);
    // Views are stored in parameter order, and several arguments share a type such as EditText, so
    // passing two of them swapped would compile and quietly point a field at the wrong view.
    this.btnConfirm = btnConfirm;
    this.edtAmount = edtAmount;
    this.edtConfirmAnswer = edtConfirmAnswer;
    this.edtDeposit = edtDeposit;
    this.edtFrom = edtFrom;
    this.edtMemo = edtMemo;
    this.edtSecurityAnswer = edtSecurityAnswer;
    this.edtSecurityQuestion = edtSecurityQuestion;
    this.edtTotal = edtTotal;
    this.ivInteracFee = ivInteracFee;
    this.ivInteracFeeWithTrademark = ivInteracFeeWithTrademark;
    this.ivLimitMinMax = ivLimitMinMax;
    this.layoutName = layoutName;
    this.llSecurityQuestion = llSecurityQuestion;
    this.rlInputForm = rlInputForm;
    this.toolbarMain = toolbarMain;
    this.tvMinMaxAmount = tvMinMaxAmount;
    this.tvReadyToSend = tvReadyToSend;
  }

  public abstract void setViewModel(@Nullable CreateMoneyViewModel viewModel);

  @Nullable
  public CreateMoneyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root, when given, also supplies layout parameters for the inflated
   * root view, and attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static FragmentETransferSendMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentETransferSendMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<FragmentETransferSendMoneyConfirmBinding>inflateInternal(inflater, R.layout.fragment_e_transfer_send_money_confirm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root view gets no parent-derived layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentETransferSendMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentETransferSendMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentETransferSendMoneyConfirmBinding>inflateInternal(inflater, R.layout.fragment_e_transfer_send_money_confirm, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new tree.
   */
  @NonNull
  public static FragmentETransferSendMoneyConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentETransferSendMoneyConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_e_transfer_send_money_confirm;
    // the layout id tells the binder which binding to create.
    return (FragmentETransferSendMoneyConfirmBinding)bind(component, view, R.layout.fragment_e_transfer_send_money_confirm);
  }
}
