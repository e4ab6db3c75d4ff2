/*
 * Declares the typed handle for the point-history layout: a RecyclerView for transactions, an
 * empty-state TextView and a bindable transactions view model. The inflate overloads build the
 * tree from fragment_point_history, and the bind overloads wrap an existing one; all of them route
 * through the component-taking forms. setViewModel is left to a subclass.
 */
package com.ixnedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnedor.app.R;
import com.ixnedor.app.ui.main.vm.ActivityTransactionsViewModel;

public abstract class FragmentPointHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final TextView tvNoData;

  /**
   * Held for the subclass; it stays null until setViewModel stores a model.
   */
  @Bindable
  protected ActivityTransactionsViewModel mViewModel;

  protected FragmentPointHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTransactions, TextView tvNoData) {
    // Passes on the subclass's count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTransactions = rvTransactions;
    this.tvNoData = tvNoData;
  }

  public abstract void setViewModel(@Nullable ActivityTransactionsViewModel viewModel);

  @Nullable
  public ActivityTransactionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form with the default component; attachToRoot follows the LayoutInflater
    // rules for the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointHistoryBinding>inflateInternal(inflater, R.layout.fragment_point_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return ViewDataBinding.<FragmentPointHistoryBinding>inflateInternal(inflater, R.layout.fragment_point_history, null, false, component);
  }

  public static FragmentPointHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of creating one.
    return (FragmentPointHistoryBinding)bind(component, view, R.layout.fragment_point_history);
  }
}
