/*
 * Gives typed entry points for the fragment_reset_password_success layout, which carries no
 * variables. The inflate overloads create a fresh view tree, with or without a parent, and bind
 * wraps a tree that is already inflated. Each overload that lacks a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart, and those deprecated forms do
 * the work through ViewDataBinding.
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
 * Binding base for fragment_reset_password_success: the reset-password confirmation; no screen binds a variable.
 */
public abstract class FragmentResetPasswordSuccessBinding extends ViewDataBinding {
  /**
   * Only the subclass calls this, passing its own count of observed fields.
   */
  protected FragmentResetPasswordSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentResetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only provides layout parameters
    // for the top view.
    return ViewDataBinding.<FragmentResetPasswordSuccessBinding>inflateInternal(inflater, R.layout.fragment_reset_password_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordSuccessBinding>inflateInternal(inflater, R.layout.fragment_reset_password_success, null, false, component);
  }

  @NonNull
  public static FragmentResetPasswordSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout rather than creating new views.
    return (FragmentResetPasswordSuccessBinding)bind(component, view, R.layout.fragment_reset_password_success);
  }
}
