/*
 * Exposes the login layout's views as typed final fields and holds the login view model for a
 * subclass to bind. Construction takes the views the subclass has already found, in a fixed order,
 * and stores each once. The static inflate and bind methods are how callers get an instance for
 * the fragment_login layout. The view model sits in a protected field that only the subclass's
 * setViewModel writes, and getViewModel reads it back.
 */
package com.ixnedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnedor.app.R;
import com.ixnedor.app.ui.login.vm.LoginViewModel;

/**
 * Binding base for fragment_login: the login screen.
 * Exposes the layout's views with an id; the subclass does the wiring.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned, so a caller can hold
   * these references for the life of the binding.
   */
  @NonNull
  public final RelativeLayout btnScanCard;

  @NonNull
  public final AppCompatButton buttonForgot;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final AppCompatButton buttonRegister;

  @NonNull
  public final RelativeLayout buttonRetrieve;

  @NonNull
  public final CheckBox checkRememberMe;

  @NonNull
  public final EditText edtCVV;

  @NonNull
  public final EditText edtDidgits;

  @NonNull
  public final EditText edtDigitsSaved;

  @NonNull
  public final EditText edtExpiry;

  @NonNull
  public final EditText edtExpiryRemember;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPasswordRemember;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final ImageView ivViewPassword;

  @NonNull
  public final LinearLayout layoutRememberCard;

  @NonNull
  public final LinearLayout layoutUnCheckedRememberCard;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Arguments are stored in parameter order, and several share a type, so a caller that swaps two
   * EditText or two AppCompatButton arguments still compiles but exposes the wrong view under each
   * name.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnScanCard, AppCompatButton buttonForgot, AppCompatButton buttonNext,
      AppCompatButton buttonRegister, RelativeLayout buttonRetrieve, CheckBox checkRememberMe,
      EditText edtCVV, EditText edtDidgits, EditText edtDigitsSaved, EditText edtExpiry,
      EditText edtExpiryRemember, EditText edtPassword, EditText edtPasswordRemember,
      ImageView ivView, ImageView ivViewPassword, LinearLayout layoutRememberCard,
      LinearLayout layoutUnCheckedRememberCard, TextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScanCard = btnScanCard;
    this.buttonForgot = buttonForgot;
    this.buttonNext = buttonNext;
    this.buttonRegister = buttonRegister;
    this.buttonRetrieve = buttonRetrieve;
    this.checkRememberMe = checkRememberMe;
    this.edtCVV = edtCVV;
    this.edtDidgits = edtDidgits;
    this.edtDigitsSaved = edtDigitsSaved;
    this.edtExpiry = edtExpiry;
    this.edtExpiryRemember = edtExpiryRemember;
    this.edtPassword = edtPassword;
    this.edtPasswordRemember = edtPasswordRemember;
    this.ivView = ivView;
    this.ivViewPassword = ivViewPassword;
    this.layoutRememberCard = layoutRememberCard;
    this.layoutUnCheckedRememberCard = layoutUnCheckedRememberCard;
    this.tvAppVersion = tvAppVersion;
  }

  /**
   * Each subclass decides whether storing the model also requests a rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only
    // supplies layout parameters for the tree's top view.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's layout parameters from the layout file are not applied, and
    // the caller must attach the root itself.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_login instead of creating new views.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
