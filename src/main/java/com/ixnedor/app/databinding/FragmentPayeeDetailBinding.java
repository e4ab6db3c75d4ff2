/*
 * Declares the typed handle for the payee detail layout: final fields for its buttons, inputs,
 * labels and toolbar, plus a bindable view model slot. The static inflate overloads build the view
 * tree from fragment_payee_detail, and the bind overloads attach to a view that is already
 * inflated. Each overload funnels into a form that passes this layout id to ViewDataBinding, and a
 * concrete subclass supplies setViewModel and decides how the fields are filled.
 */
package com.ixnedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnedor.app.R;
import com.ixnedor.app.ui.payees.vm.PayeeDetailViewModel;

public abstract class FragmentPayeeDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText edtAccountNumber;

  @NonNull
  public final EditText edtNickname;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout llInputForm;

  @NonNull
  public final View toolbarMain;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPayeeName;

  /**
   * Marked bindable so property-change notifications can be raised when a subclass replaces it; it
   * stays null until setViewModel stores a model.
   */
  @Bindable
  protected PayeeDetailViewModel mViewModel;

  protected FragmentPayeeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDelete, AppCompatButton btnSave, EditText edtAccountNumber,
      EditText edtNickname, LinearLayout layoutName, LinearLayout llInputForm, View toolbarMain,
      TextView tvAccountNo, TextView tvNickname, TextView tvPayeeName) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.edtAccountNumber = edtAccountNumber;
    this.edtNickname = edtNickname;
    this.layoutName = layoutName;
    this.llInputForm = llInputForm;
    this.toolbarMain = toolbarMain;
    this.tvAccountNo = tvAccountNo;
    this.tvNickname = tvNickname;
    this.tvPayeeName = tvPayeeName;
  }

  public abstract void setViewModel(@Nullable PayeeDetailViewModel viewModel);

  @Nullable
  public PayeeDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPayeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. attachToRoot decides whether the inflated root
    // is added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayeeDetailBinding>inflateInternal(inflater, R.layout.fragment_payee_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayeeDetailBinding>inflateInternal(inflater, R.layout.fragment_payee_detail, null, false, component);
  }

  public static FragmentPayeeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayeeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree that already exists, looked up by this layout id, instead of inflating
    // a new one.
    return (FragmentPayeeDetailBinding)bind(component, view, R.layout.fragment_payee_detail);
  }
}
