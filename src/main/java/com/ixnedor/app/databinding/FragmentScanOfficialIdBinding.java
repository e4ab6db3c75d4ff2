/*
 * Abstract binding for the official ID scan layout: a protected bindable view-model field plus
 * static factories keyed to R.layout.fragment_scan_official_id. Callers either inflate the layout
 * through inflate or bind an existing tree through bind. The short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which alone call into
 * the library. Storing the view model is left to the abstract setViewModel.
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
import com.ixnedor.app.ui.interac.vm.ScanOfficialIDViewModel;

/**
 * Binding base for fragment_scan_official_id: the official ID scan screen.
 */
public abstract class FragmentScanOfficialIdBinding extends ViewDataBinding {
  @Bindable
  protected ScanOfficialIDViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it goes straight to
   * ViewDataBinding.
   */
  protected FragmentScanOfficialIdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ScanOfficialIDViewModel viewModel);

  @Nullable
  public ScanOfficialIDViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScanOfficialIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanOfficialIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has no parent to attach to.
    return ViewDataBinding.<FragmentScanOfficialIdBinding>inflateInternal(inflater, R.layout.fragment_scan_official_id, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanOfficialIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanOfficialIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanOfficialIdBinding>inflateInternal(inflater, R.layout.fragment_scan_official_id, null, false, component);
  }

  @NonNull
  public static FragmentScanOfficialIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanOfficialIdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScanOfficialIdBinding)bind(component, view, R.layout.fragment_scan_official_id);
  }
}
