/*
 * Gives typed access to the views of the fragment_card_load layout and to the CreateMoneyViewModel
 * that feeds it. Every static inflate and bind overload ends in a ViewDataBinding call with the
 * same layout id, so the object returned is the subclass the data binding runtime pairs with that
 * layout, such as FragmentCardLoadBindingImpl below. The view fields are filled once in the
 * constructor and never change. The view model sits in a bindable field whose setter is left to
 * the subclass, which also turns it into screen updates.
 */
package com.ixnedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class FragmentCardLoadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtDeposit;

  @NonNull
  public final EditText edtMemo;

  @NonNull
  public final EditText edtRequestFrom;

  @NonNull
  public final EditText edtTotal;

  @NonNull
  public final ImageView ivFeeInfo;

  @NonNull
  public final ImageView ivInteracFee;

  @NonNull
  public final ImageView ivInteracFeeWithTrademark;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llMemo;

  @NonNull
  public final LinearLayout llTelephone;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RelativeLayout rlInputForm;

  @NonNull
  public final View toolbarMain;

  @NonNull
  public final TextView tvHeaderConfirm;

  /**
   * Written only through the subclass setter and returned as is by getViewModel, so it stays null
   * until setViewModel is called.
   */
  @Bindable
  protected CreateMoneyViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * view arguments arrive already resolved from the inflated tree and are stored without checks.
   */
  protected FragmentCardLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSend, EditText edtAmount, EditText edtDeposit, EditText edtMemo,
      EditText edtRequestFrom, EditText edtTotal, ImageView ivFeeInfo, ImageView ivInteracFee,
      ImageView ivInteracFeeWithTrademark, LinearLayout layoutName, LinearLayout llAddress,
      LinearLayout llAmount, LinearLayout llMemo, LinearLayout llTelephone, LinearLayout llTotal,
      RelativeLayout rlInputForm, View toolbarMain, TextView tvHeaderConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.edtAmount = edtAmount;
    this.edtDeposit = edtDeposit;
    this.edtMemo = edtMemo;
    this.edtRequestFrom = edtRequestFrom;
    this.edtTotal = edtTotal;
    this.ivFeeInfo = ivFeeInfo;
    this.ivInteracFee = ivInteracFee;
    this.ivInteracFeeWithTrademark = ivInteracFeeWithTrademark;
    this.layoutName = layoutName;
    this.llAddress = llAddress;
    this.llAmount = llAmount;
    this.llMemo = llMemo;
    this.llTelephone = llTelephone;
    this.llTotal = llTotal;
    this.rlInputForm = rlInputForm;
    this.toolbarMain = toolbarMain;
    this.tvHeaderConfirm = tvHeaderConfirm;
  }

  /**
   * Left abstract so the subclass can mark its bindings dirty and schedule a rebind when the model
   * changes.
   */
  public abstract void setViewModel(@Nullable CreateMoneyViewModel viewModel);

  @Nullable
  public CreateMoneyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCardLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless one was
    // installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Either way, a non-null root
    // supplies layout params for the new root view.
    return ViewDataBinding.<FragmentCardLoadBinding>inflateInternal(inflater, R.layout.fragment_card_load, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached and without parent layout params,
    // so the caller must add it to a container.
    return ViewDataBinding.<FragmentCardLoadBinding>inflateInternal(inflater, R.layout.fragment_card_load, null, false, component);
  }

  public static FragmentCardLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_card_load layout, since the base bind
    // works from that layout id.
    return (FragmentCardLoadBinding)bind(component, view, R.layout.fragment_card_load);
  }
}
