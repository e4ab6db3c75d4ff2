/*
 * Abstract binding for the wallet-to-card amount layout: it keeps a WalletToCardViewModel
 * reference and exposes inflate and bind factories tied to fragment_wallet_to_card_input. Each
 * non-deprecated factory forwards to its deprecated sibling with DataBindingUtil's default
 * component, and only those siblings reach ViewDataBinding with the layout id. The success-screen
 * binding holds the same view-model type, so one instance can be set on both.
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
 * Binding base for fragment_wallet_to_card_input: the wallet-to-card amount screen.
 */
public abstract class FragmentWalletToCardInputBinding extends ViewDataBinding {
  /**
   * Protected so the concrete subclass can assign it in setViewModel; other code reads it through
   * getViewModel.
   */
  @Bindable
  protected WalletToCardViewModel mViewModel;

  protected FragmentWalletToCardInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WalletToCardViewModel viewModel);

  @Nullable
  public WalletToCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWalletToCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegation keeps a single inflation path: this call and the deprecated overload end in the
    // same inflateInternal request.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletToCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletToCardInputBinding>inflateInternal(inflater, R.layout.fragment_wallet_to_card_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletToCardInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletToCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletToCardInputBinding>inflateInternal(inflater, R.layout.fragment_wallet_to_card_input, null, false, component);
  }

  @NonNull
  public static FragmentWalletToCardInputBinding bind(@NonNull View view) {
    // Used for a view already inflated from this layout; the default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletToCardInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWalletToCardInputBinding)bind(component, view, R.layout.fragment_wallet_to_card_input);
  }
}
