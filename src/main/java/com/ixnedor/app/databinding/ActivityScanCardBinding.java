/*
 * Typed handle on the activity_scan_card views for the card scan activity.
 * ActivityScanCardBindingImpl extends it, and the inflate and bind factories get that subclass
 * from the data binding runtime for R.layout.activity_scan_card.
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
import com.ixnedor.app.ui.login.vm.ScanCardViewModel;

/**
 * Binding base for activity_scan_card: the card scan activity.
 */
public abstract class ActivityScanCardBinding extends ViewDataBinding {
  /**
   * Shares the variable name scanViewModel and id 3 with the official ID scan binding, but here it
   * holds a ScanCardViewModel. It is null until set.
   */
  @Bindable
  protected ScanCardViewModel mScanViewModel;

  /**
   * The subclass passes 0 here, as it observes no fields.
   */
  protected ActivityScanCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Stores the view model only; nothing is rebound.
   */
  public abstract void setScanViewModel(@Nullable ScanCardViewModel scanViewModel);

  @Nullable
  public ScanCardViewModel getScanViewModel() {
    return mScanViewModel;
  }

  @NonNull
  public static ActivityScanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is used when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root straight away.
    return ViewDataBinding.<ActivityScanCardBinding>inflateInternal(inflater, R.layout.activity_scan_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params on the root element are not applied.
    return ViewDataBinding.<ActivityScanCardBinding>inflateInternal(inflater, R.layout.activity_scan_card, null, false, component);
  }

  @NonNull
  public static ActivityScanCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_scan_card.
    return (ActivityScanCardBinding)bind(component, view, R.layout.activity_scan_card);
  }
}
