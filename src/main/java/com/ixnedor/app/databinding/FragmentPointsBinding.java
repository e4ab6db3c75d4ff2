/*
 * Declares the typed handle for the points screen: a header, a status line, the point balance with
 * its date, and a TabLayout above a ViewPager for transactions, plus a bindable activity view
 * model. The inflate overloads build the tree from fragment_points, and the bind overloads wrap an
 * existing view; each ends in ViewDataBinding with that layout id. setViewModel is implemented by
 * a subclass.
 */
package com.ixnedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixnedor.app.R;
import com.ixnedor.app.ui.main.vm.ActivityViewModel;

public abstract class FragmentPointsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llheader;

  @NonNull
  public final TabLayout tbTransactions;

  @NonNull
  public final TextView tvBalanceDate;

  @NonNull
  public final TextView tvPointBalance;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ViewPager vpTransactions;

  /**
   * Bindable slot for the subclass; getViewModel returns it as is, and it is null before any model
   * is set.
   */
  @Bindable
  protected ActivityViewModel mViewModel;

  protected FragmentPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llheader, TabLayout tbTransactions, TextView tvBalanceDate,
      TextView tvPointBalance, TextView tvStatus, ViewPager vpTransactions) {
    // The subclass supplies how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llheader = llheader;
    this.tbTransactions = tbTransactions;
    this.tvBalanceDate = tvBalanceDate;
    this.tvPointBalance = tvPointBalance;
    this.tvStatus = tvStatus;
    this.vpTransactions = vpTransactions;
  }

  public abstract void setViewModel(@Nullable ActivityViewModel viewModel);

  @Nullable
  public ActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default binding component; attachToRoot chooses whether the root is added to the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointsBinding>inflateInternal(inflater, R.layout.fragment_points, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPointsBinding>inflateInternal(inflater, R.layout.fragment_points, null, false, component);
  }

  public static FragmentPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree by layout id rather than inflating a new one.
    return (FragmentPointsBinding)bind(component, view, R.layout.fragment_points);
  }
}
