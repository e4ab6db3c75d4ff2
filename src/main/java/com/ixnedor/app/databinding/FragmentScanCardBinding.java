/*
 * Abstract binding type for the card scan layout, holding one bindable view-model reference and
 * static factories that either inflate fragment_scan_card or wrap a view tree already built from
 * it. Each non-deprecated factory forwards the default binding component to its deprecated twin,
 * which passes the layout id to the ViewDataBinding helpers; the concrete setViewModel comes from
 * a subclass.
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
 * Binding base for fragment_scan_card: the card scan screen.
 */
public abstract class FragmentScanCardBinding extends ViewDataBinding {
  /**
   * Only a subclass's setViewModel writes this, so getViewModel returns null until that runs.
   */
  @Bindable
  protected ScanCardViewModel mViewModel;

  protected FragmentScanCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ScanCardViewModel viewModel);

  @Nullable
  public ScanCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root;
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanCardBinding>inflateInternal(inflater, R.layout.fragment_scan_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and has no parent layout params.
    return ViewDataBinding.<FragmentScanCardBinding>inflateInternal(inflater, R.layout.fragment_scan_card, null, false, component);
  }

  @NonNull
  public static FragmentScanCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanCardBinding bind(@NonNull View view, @Nullable Object component) {
    // No views are created here: the layout id picks which binding the library builds over the
    // given tree.
    return (FragmentScanCardBinding)bind(component, view, R.layout.fragment_scan_card);
  }
}
