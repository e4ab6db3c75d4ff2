/*
 * Gives typed access to the layout_custom_scan_card view tree through the data binding library.
 * Each inflate or bind overload without a component argument fetches the default component and
 * hands it to the matching deprecated overload. That overload passes the layout resource either to
 * inflateInternal or to the library's bind. The cast in bind assumes the view came from this
 * layout.
 */
package com.ixnedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnedor.app.R;

public abstract class LayoutCustomScanCardBinding extends ViewDataBinding {
  /**
   * Only subclasses create instances; the local field count tells the base class how many
   * observable fields it must watch.
   */
  protected LayoutCustomScanCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutCustomScanCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomScanCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutCustomScanCardBinding>inflateInternal(inflater, R.layout.layout_custom_scan_card, root, attachToRoot, component);
  }

  public static LayoutCustomScanCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomScanCardBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<LayoutCustomScanCardBinding>inflateInternal(inflater, R.layout.layout_custom_scan_card, null, false, component);
  }

  public static LayoutCustomScanCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomScanCardBinding bind(View view, Object component) {
    return (LayoutCustomScanCardBinding)bind(component, view, R.layout.layout_custom_scan_card);
  }
}
