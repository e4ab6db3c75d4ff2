/*
 * Abstract binding for the contact search layout, pairing a SearchContactsViewModel slot with
 * factories for fragment_search_contacts. The inflate overloads build a new view tree, optionally
 * attached to a parent, and the bind overloads wrap a tree that already exists. In both, the
 * public overload adds the default component and the deprecated overload calls the library with
 * the layout id. A subclass implements setViewModel to fill the protected field.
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
import com.ixnedor.app.ui.main.vm.sendFunds.SearchContactsViewModel;

/**
 * Binding base for fragment_search_contacts: the contact search screen.
 */
public abstract class FragmentSearchContactsBinding extends ViewDataBinding {
  @Bindable
  protected SearchContactsViewModel mViewModel;

  protected FragmentSearchContactsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the reference the getter returns; passing null clears it.
   */
  public abstract void setViewModel(@Nullable SearchContactsViewModel viewModel);

  @Nullable
  public SearchContactsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchContactsBinding>inflateInternal(inflater, R.layout.fragment_search_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchContactsBinding>inflateInternal(inflater, R.layout.fragment_search_contacts, null, false, component);
  }

  @NonNull
  public static FragmentSearchContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, no views are created: the binding is built over the given tree.
    return (FragmentSearchContactsBinding)bind(component, view, R.layout.fragment_search_contacts);
  }
}
