/*
 * Holds typed references to the views of the send-funds layout and to the SendFundsViewModel bound
 * to them. It also offers static factories that build the binding either by inflating
 * R.layout.fragment_send_funds or by attaching to a view already inflated from it. Each inflate
 * and bind overload without a component argument passes DataBindingUtil's default component to its
 * deprecated sibling, and that sibling does the work through ViewDataBinding. A concrete subclass
 * supplies setViewModel and fills the view fields through the protected constructor.
 */
package com.ixnedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnedor.app.R;
import com.ixnedor.app.ui.main.vm.sendFunds.SendFundsViewModel;

/**
 * Abstract so that the layout-specific subclass decides how, if at all, the view model reaches the
 * views; callers only need the public view fields and the static factories.
 */
public abstract class FragmentSendFundsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonSendFunds;

  @NonNull
  public final EditText edSearchText;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAddRecipient;

  @NonNull
  public final LinearLayout llheader;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final RelativeLayout rlCalendarBack;

  @NonNull
  public final RecyclerView rvHorizontal;

  @NonNull
  public final RecyclerView rvVertical;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceDate;

  @NonNull
  public final TextView tvCurrencyCode;

  @NonNull
  public final TextView tvCurrencySymbol;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it unchanged, so it stays
   * null until a model is stored.
   */
  @Bindable
  protected SendFundsViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field; _localFieldCount tells ViewDataBinding how
   * many observable slots the subclass will register.
   */
  protected FragmentSendFundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonSendFunds, EditText edSearchText, ImageView ivCalendar,
      ImageView ivCancel, ImageView ivPlus, ImageView ivSearch, LinearLayout llAddRecipient,
      LinearLayout llheader, NestedScrollView nsView, RelativeLayout rlCalendarBack,
      RecyclerView rvHorizontal, RecyclerView rvVertical, TextView tvBalance, TextView tvBalanceDate,
      TextView tvCurrencyCode, TextView tvCurrencySymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSendFunds = buttonSendFunds;
    this.edSearchText = edSearchText;
    this.ivCalendar = ivCalendar;
    this.ivCancel = ivCancel;
    this.ivPlus = ivPlus;
    this.ivSearch = ivSearch;
    this.llAddRecipient = llAddRecipient;
    this.llheader = llheader;
    this.nsView = nsView;
    this.rlCalendarBack = rlCalendarBack;
    this.rvHorizontal = rvHorizontal;
    this.rvVertical = rvVertical;
    this.tvBalance = tvBalance;
    this.tvBalanceDate = tvBalanceDate;
    this.tvCurrencyCode = tvCurrencyCode;
    this.tvCurrencySymbol = tvCurrencySymbol;
  }

  public abstract void setViewModel(@Nullable SendFundsViewModel viewModel);

  @Nullable
  public SendFundsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null; the inflated layout is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSendFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_send_funds and returns the binding for its root
    // view, typed as this class.
    return ViewDataBinding.<FragmentSendFundsBinding>inflateInternal(inflater, R.layout.fragment_send_funds, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<FragmentSendFundsBinding>inflateInternal(inflater, R.layout.fragment_send_funds, null, false, component);
  }

  @NonNull
  public static FragmentSendFundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendFundsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast assumes the view's layout is
    // fragment_send_funds.
    return (FragmentSendFundsBinding)bind(component, view, R.layout.fragment_send_funds);
  }
}
