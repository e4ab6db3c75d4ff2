/*
 * Binding base for the ATM finder layout that declares no views or variables of its own and only
 * offers the static ways to obtain a binding. The overloads without a component fetch the default
 * from DataBindingUtil and delegate to the deprecated versions, which pass fragment_find_atm to
 * ViewDataBinding.
 */
package com.ixnedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnedor.app.R;

/**
 * Binding base for fragment_find_atm: the ATM finder; the screen sets no variable.
 */
public abstract class FragmentFindAtmBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no view fields to store.
   */
  protected FragmentFindAtmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFindAtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindAtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_find_atm under root, attaching only when attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<FragmentFindAtmBinding>inflateInternal(inflater, R.layout.fragment_find_atm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindAtmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindAtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentFindAtmBinding>inflateInternal(inflater, R.layout.fragment_find_atm, null, false, component);
  }

  @NonNull
  public static FragmentFindAtmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindAtmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_find_atm.
    return (FragmentFindAtmBinding)bind(component, view, R.layout.fragment_find_atm);
  }
}
