/*
 * Gives typed access to the fragment_confirm_amount layout, which exposes one button and a
 * ConfirmAmountViewModel slot. All inflate and bind overloads resolve through ViewDataBinding with
 * that layout id and return the subclass paired with it, FragmentConfirmAmountBindingImpl below,
 * which supplies setViewModel.
 */
package com.ixnedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnedor.app.R;
import com.ixnedor.app.ui.main.vm.sendFunds.ConfirmAmountViewModel;

public abstract class FragmentConfirmAmountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonNext;

  /**
   * Holds whatever setViewModel stored. getViewModel returns it unchanged, and null before any
   * call.
   */
  @Bindable
  protected ConfirmAmountViewModel mViewModel;

  /**
   * buttonNext is the only view the binding exposes, and it is stored as given.
   */
  protected FragmentConfirmAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
  }

  public abstract void setViewModel(@Nullable ConfirmAmountViewModel viewModel);

  @Nullable
  public ConfirmAmountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfirmAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. A null root leaves it detached.
    return ViewDataBinding.<FragmentConfirmAmountBinding>inflateInternal(inflater, R.layout.fragment_confirm_amount, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<FragmentConfirmAmountBinding>inflateInternal(inflater, R.layout.fragment_confirm_amount, null, false, component);
  }

  public static FragmentConfirmAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_confirm_amount layout for the cast to hold.
    return (FragmentConfirmAmountBinding)bind(component, view, R.layout.fragment_confirm_amount);
  }
}
