/*
 * Typed handle on the activity_scan_official_id views for the official ID scan activity.
 * ActivityScanOfficialIdBindingImpl extends it, and the static inflate and bind methods produce
 * that subclass through the data binding runtime for R.layout.activity_scan_official_id.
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
 * Binding base for activity_scan_official_id: the official ID scan activity.
 */
public abstract class ActivityScanOfficialIdBinding extends ViewDataBinding {
  /**
   * Variable scanViewModel with id 3, the same name and id the card scan binding uses, typed here
   * as ScanOfficialIDViewModel. setVariable casts to this type, so passing a ScanCardViewModel
   * under id 3 throws ClassCastException.
   */
  @Bindable
  protected ScanOfficialIDViewModel mScanViewModel;

  /**
   * The implementation passes 0 local fields.
   */
  protected ActivityScanOfficialIdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Only assigns the field; no rebind follows.
   */
  public abstract void setScanViewModel(@Nullable ScanOfficialIDViewModel scanViewModel);

  @Nullable
  public ScanOfficialIDViewModel getScanViewModel() {
    return mScanViewModel;
  }

  @NonNull
  public static ActivityScanOfficialIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component, DataBindingUtil's default one is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanOfficialIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root immediately.
    return ViewDataBinding.<ActivityScanOfficialIdBinding>inflateInternal(inflater, R.layout.activity_scan_official_id, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanOfficialIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanOfficialIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root element's layout params are ignored.
    return ViewDataBinding.<ActivityScanOfficialIdBinding>inflateInternal(inflater, R.layout.activity_scan_official_id, null, false, component);
  }

  @NonNull
  public static ActivityScanOfficialIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanOfficialIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from activity_scan_official_id.
    return (ActivityScanOfficialIdBinding)bind(component, view, R.layout.activity_scan_official_id);
  }
}
