/*
 * Gives typed access to the fragment_redeem_history layout together with a RedeemViewModel slot.
 * Callers obtain an instance from an inflate overload, which builds a new view tree, or from bind,
 * which wraps an existing one. Overloads without a component pass DataBindingUtil's default
 * component on to the deprecated forms. The subclass implements setViewModel, and getViewModel
 * reads the stored field.
 */
package com.ixnedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnedor.app.R;
import com.ixnedor.app.ui.main.vm.RedeemViewModel;

/**
 * Binding base for fragment_redeem_history: the redeem screen.
 */
public abstract class FragmentRedeemHistoryBinding extends ViewDataBinding {
  /**
   * Holds whatever the last setViewModel call stored, including null; it starts as null.
   */
  @Bindable
  protected RedeemViewModel mViewModel;

  protected FragmentRedeemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass both stores the model and chooses whether to schedule a rebind.
   */
  public abstract void setViewModel(@Nullable RedeemViewModel viewModel);

  @Nullable
  public RedeemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedeemHistoryBinding>inflateInternal(inflater, R.layout.fragment_redeem_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller must put the returned root into its own container.
    return ViewDataBinding.<FragmentRedeemHistoryBinding>inflateInternal(inflater, R.layout.fragment_redeem_history, null, false, component);
  }

  @NonNull
  public static FragmentRedeemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRedeemHistoryBinding)bind(component, view, R.layout.fragment_redeem_history);
  }
}
