/*
 * Gives typed access to the fragment_contacts_enroll layout: two buttons, a logo image and a slot
 * for a ForgotPasswordViewModel. Its inflate and bind overloads pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. setViewModel is left for that subclass to
 * define.
 */
package com.ixnedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnedor.app.R;
import com.ixnedor.app.ui.login.vm.ForgotPasswordViewModel;

public abstract class FragmentContactsEnrollBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonAddressBook;

  @NonNull
  public final AppCompatButton buttonNotnow;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as ForgotPasswordViewModel. getViewModel returns it as stored, and null until it is set.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  /**
   * The three views arrive resolved from the inflated tree and are kept as final references.
   */
  protected FragmentContactsEnrollBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonAddressBook, AppCompatButton buttonNotnow,
      ImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddressBook = buttonAddressBook;
    this.buttonNotnow = buttonNotnow;
    this.ivLogo = ivLogo;
  }

  /**
   * The subclass decides whether setting the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContactsEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the tree is also
    // added to it.
    return ViewDataBinding.<FragmentContactsEnrollBinding>inflateInternal(inflater, R.layout.fragment_contacts_enroll, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<FragmentContactsEnrollBinding>inflateInternal(inflater, R.layout.fragment_contacts_enroll, null, false, component);
  }

  public static FragmentContactsEnrollBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, which is null unless one was installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactsEnrollBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_contacts_enroll layout for the cast to
    // hold.
    return (FragmentContactsEnrollBinding)bind(component, view, R.layout.fragment_contacts_enroll);
  }
}
