/*
 * Holds the enroll screen's btnGetStarted and ivRefresh views and a SendFundsEnrollModel. It also
 * offers static factories that inflate R.layout.fragment_send_funds_enroll or attach to a view
 * already inflated from it. Calls without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which hand the work to ViewDataBinding. A subclass
 * supplies setViewModel.
 */
package com.ixnedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnedor.app.R;
import com.ixnedor.app.ui.main.vm.sendFunds.SendFundsEnrollModel;

public abstract class FragmentSendFundsEnrollBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetStarted;

  @NonNull
  public final ImageView ivRefresh;

  @Bindable
  protected SendFundsEnrollModel mViewModel;

  /**
   * Stores the two views; _localFieldCount sizes ViewDataBinding's table of observed fields for
   * the subclass.
   */
  protected FragmentSendFundsEnrollBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnGetStarted, ImageView ivRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetStarted = btnGetStarted;
    this.ivRefresh = ivRefresh;
  }

  public abstract void setViewModel(@Nullable SendFundsEnrollModel viewModel);

  /**
   * Returns whatever model the subclass stored in mViewModel, which is null until one is stored.
   */
  @Nullable
  public SendFundsEnrollModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSendFundsEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendFundsEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendFundsEnrollBinding>inflateInternal(inflater, R.layout.fragment_send_funds_enroll, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendFundsEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendFundsEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is not attached to any parent.
    return ViewDataBinding.<FragmentSendFundsEnrollBinding>inflateInternal(inflater, R.layout.fragment_send_funds_enroll, null, false, component);
  }

  @NonNull
  public static FragmentSendFundsEnrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendFundsEnrollBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view whose layout is fragment_send_funds_enroll; the result is cast to this
    // binding type.
    return (FragmentSendFundsEnrollBinding)bind(component, view, R.layout.fragment_send_funds_enroll);
  }
}
