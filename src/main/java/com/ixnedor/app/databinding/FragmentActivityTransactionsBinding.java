/*
 * Provides typed factories and an ActivityTransactionsViewModel slot for the
 * fragment_activity_transactions binding. Inflation and binding go through ViewDataBinding with
 * R.layout.fragment_activity_transactions. The overloads lacking a component fill in
 * DataBindingUtil's default component and call the deprecated forms, whose component argument may
 * be null. The concrete subclass implements setViewModel, which is the only path shown that writes
 * mViewModel.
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
import com.ixnedor.app.ui.main.vm.ActivityTransactionsViewModel;

/**
 * Binding base for fragment_activity_transactions: the transactions list.
 */
public abstract class FragmentActivityTransactionsBinding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a model, and getViewModel returns the field directly.
   */
  @Bindable
  protected ActivityTransactionsViewModel mViewModel;

  /**
   * The local field count comes from the subclass, which knows how many observables it watches.
   */
  protected FragmentActivityTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ActivityTransactionsViewModel viewModel);

  @Nullable
  public ActivityTransactionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the new view to root; with
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityTransactionsBinding>inflateInternal(inflater, R.layout.fragment_activity_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation, so no layout params come from a container and nothing is attached.
    return ViewDataBinding.<FragmentActivityTransactionsBinding>inflateInternal(inflater, R.layout.fragment_activity_transactions, null, false, component);
  }

  @NonNull
  public static FragmentActivityTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_activity_transactions.
    return (FragmentActivityTransactionsBinding)bind(component, view, R.layout.fragment_activity_transactions);
  }
}
