/*
 * Abstract binding for the wallet-to-card result layout, shaped like the input binding: one
 * protected WalletToCardViewModel field, a getter, an abstract setter and static factories for
 * fragment_wallet_to_card_success. inflate creates the view tree and bind wraps an existing one.
 * The overloads without a component fetch DataBindingUtil's default and call the deprecated
 * variants, which pass the layout id to ViewDataBinding.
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
import com.ixnedor.app.ui.wallet.vm.WalletToCardViewModel;

/**
 * Binding base for fragment_wallet_to_card_success: the wallet-to-card result screen.
 */
public abstract class FragmentWalletToCardSuccessBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs, which can take the same instance already set on the input
   * binding.
   */
  @Bindable
  protected WalletToCardViewModel mViewModel;

  protected FragmentWalletToCardSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract here, so each concrete binding decides what storing a new view model does.
   */
  public abstract void setViewModel(@Nullable WalletToCardViewModel viewModel);

  @Nullable
  public WalletToCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWalletToCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletToCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only thing tying these factories to fragment_wallet_to_card_success;
    // reusing them for another layout means changing it here and in the two other calls.
    return ViewDataBinding.<FragmentWalletToCardSuccessBinding>inflateInternal(inflater, R.layout.fragment_wallet_to_card_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletToCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletToCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletToCardSuccessBinding>inflateInternal(inflater, R.layout.fragment_wallet_to_card_success, null, false, component);
  }

  @NonNull
  public static FragmentWalletToCardSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletToCardSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWalletToCardSuccessBinding)bind(component, view, R.layout.fragment_wallet_to_card_success);
  }
}
