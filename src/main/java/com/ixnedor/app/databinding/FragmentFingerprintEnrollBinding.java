/*
 * Binding base for the fingerprint enrolment layout, carrying one view-model variable and no view
 * fields. The static inflate and bind overloads without a component look up DataBindingUtil's
 * default and delegate to deprecated versions that pass fragment_fingerprint_enroll to
 * ViewDataBinding. setViewModel is abstract, so the concrete class decides how the variable is
 * stored, while getViewModel reads mViewModel back.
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
import com.ixnedor.app.ui.login.vm.FingerprintEnrollViewModel;

/**
 * Binding base for fragment_fingerprint_enroll: the fingerprint enrolment screen.
 */
public abstract class FragmentFingerprintEnrollBinding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a value; protected so the concrete binding can write it.
   */
  @Bindable
  protected FingerprintEnrollViewModel mViewModel;

  /**
   * Only forwards to ViewDataBinding; there are no views to keep.
   */
  protected FragmentFingerprintEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FingerprintEnrollViewModel viewModel);

  @Nullable
  public FingerprintEnrollViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFingerprintEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFingerprintEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFingerprintEnrollBinding>inflateInternal(inflater, R.layout.fragment_fingerprint_enroll, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFingerprintEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFingerprintEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view.
    return ViewDataBinding.<FragmentFingerprintEnrollBinding>inflateInternal(inflater, R.layout.fragment_fingerprint_enroll, null, false, component);
  }

  @NonNull
  public static FragmentFingerprintEnrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFingerprintEnrollBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_fingerprint_enroll.
    return (FragmentFingerprintEnrollBinding)bind(component, view, R.layout.fragment_fingerprint_enroll);
  }
}
