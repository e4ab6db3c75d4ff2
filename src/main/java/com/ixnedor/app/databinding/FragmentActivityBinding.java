/*
 * Typed entry point for the fragment_activity layout's binding. The inflate and bind overloads all
 * end in ViewDataBinding calls with R.layout.fragment_activity, and the subclass's setViewModel
 * fills an ActivityViewModel slot. Component-free overloads look up DataBindingUtil's default
 * component and forward to the deprecated component-taking ones.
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
import com.ixnedor.app.ui.main.vm.ActivityViewModel;

/**
 * Binding base for fragment_activity: the activity screen.
 */
public abstract class FragmentActivityBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setViewModel, or null before any, and getViewModel returns it
   * as is.
   */
  @Bindable
  protected ActivityViewModel mViewModel;

  /**
   * Receives the count of observable fields the subclass tracks and hands it to ViewDataBinding.
   */
  protected FragmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ActivityViewModel viewModel);

  @Nullable
  public ActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload produces a fragment_activity binding whatever
    // the parent.
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the three-argument path with no parent and attachToRoot false, which leaves the
    // root unattached.
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, null, false, component);
  }

  @NonNull
  public static FragmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from fragment_activity, because the result is cast to this type.
    return (FragmentActivityBinding)bind(component, view, R.layout.fragment_activity);
  }
}
