/*
 * Abstract binding for the send-funds review layout: it exposes the next button and six TextViews
 * as final view fields, plus a bindable SendFundsReviewViewModel. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_send_funds_review, and the bind overloads wrap a view
 * already inflated from that layout. Overloads without a component pass DataBindingUtil's default
 * one. A concrete subclass supplies the views through the protected constructor and implements
 * setViewModel.
 */
package com.ixnedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnedor.app.R;
import com.ixnedor.app.ui.main.vm.sendFunds.SendFundsReviewViewModel;

public abstract class FragmentSendFundsReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonNext;

  /**
   * A TextView on this screen, unlike the EditText of the same name in the input binding.
   */
  @NonNull
  public final TextView edtEmail;

  @NonNull
  public final TextView lblCAD;

  @NonNull
  public final TextView lblCAD2;

  @NonNull
  public final TextView lblTransferFee;

  @NonNull
  public final TextView tvCurrencyCode;

  @NonNull
  public final TextView tvSendAmount;

  /**
   * Read by getViewModel and written through the subclass's setViewModel; null until then.
   */
  @Bindable
  protected SendFundsReviewViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class reserves; the subclass in this
   * document passes 0.
   */
  protected FragmentSendFundsReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonNext, TextView edtEmail, TextView lblCAD,
      TextView lblCAD2, TextView lblTransferFee, TextView tvCurrencyCode, TextView tvSendAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.edtEmail = edtEmail;
    this.lblCAD = lblCAD;
    this.lblCAD2 = lblCAD2;
    this.lblTransferFee = lblTransferFee;
    this.tvCurrencyCode = tvCurrencyCode;
    this.tvSendAmount = tvSendAmount;
  }

  public abstract void setViewModel(@Nullable SendFundsReviewViewModel viewModel);

  @Nullable
  public SendFundsReviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSendFundsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendFundsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendFundsReviewBinding>inflateInternal(inflater, R.layout.fragment_send_funds_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendFundsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendFundsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSendFundsReviewBinding>inflateInternal(inflater, R.layout.fragment_send_funds_review, null, false, component);
  }

  public static FragmentSendFundsReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendFundsReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_send_funds_review, looked up by that layout id.
    return (FragmentSendFundsReviewBinding)bind(component, view, R.layout.fragment_send_funds_review);
  }
}
