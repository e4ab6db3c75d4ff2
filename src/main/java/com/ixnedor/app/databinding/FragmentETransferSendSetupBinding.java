/*
 * Declares typed handles to fifteen id-tagged views of the send-setup layout and a
 * VerifyAccountViewModel slot. The views are buttons, address, email and telephone inputs, info
 * images, their container rows and an address-suggestion list. Fragments obtain an instance
 * through the static inflate or bind methods, which pass the layout resource to ViewDataBinding.
 * The overloads without a component use DataBindingUtil's default component, and the concrete
 * subclass supplies setViewModel.
 */
package com.ixnedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnedor.app.R;
import com.ixnedor.app.ui.interac.vm.VerifyAccountViewModel;

public abstract class FragmentETransferSendSetupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnScanID;

  @NonNull
  public final AppCompatButton btnVerify;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtTelephoneNumber;

  @NonNull
  public final ImageView ivOfficialID;

  @NonNull
  public final ImageView ivVerifyInfo;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llListAddress;

  @NonNull
  public final LinearLayout llTelephone;

  @NonNull
  public final LinearLayout llWhatIsOfficialID;

  @NonNull
  public final RecyclerView rvAddressSuggestion;

  /**
   * Typed as a plain View, so toolbar-specific calls need a cast by the caller.
   */
  @NonNull
  public final View toolbarMain;

  /**
   * Read through getViewModel and written only by the subclass's setViewModel.
   */
  @Bindable
  protected VerifyAccountViewModel mViewModel;

  /**
   * Views arrive already cast by the subclass, in the order of the parameter list.
   * _localFieldCount is how many observable fields the subclass watches.
   */
  protected FragmentETransferSendSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnScanID, AppCompatButton btnVerify,
      EditText edtAddress, EditText edtEmail, EditText edtTelephoneNumber, ImageView ivOfficialID,
      ImageView ivVerifyInfo, LinearLayout layoutName, LinearLayout llAddress,
      LinearLayout llEmail, LinearLayout llListAddress, LinearLayout llTelephone,
      LinearLayout llWhatIsOfficialID, RecyclerView rvAddressSuggestion, View toolbarMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScanID = btnScanID;
    this.btnVerify = btnVerify;
    this.edtAddress = edtAddress;
    this.edtEmail = edtEmail;
    this.edtTelephoneNumber = edtTelephoneNumber;
    this.ivOfficialID = ivOfficialID;
    this.ivVerifyInfo = ivVerifyInfo;
    this.layoutName = layoutName;
    this.llAddress = llAddress;
    this.llEmail = llEmail;
    this.llListAddress = llListAddress;
    this.llTelephone = llTelephone;
    this.llWhatIsOfficialID = llWhatIsOfficialID;
    this.rvAddressSuggestion = rvAddressSuggestion;
    this.toolbarMain = toolbarMain;
  }

  /**
   * Left to the concrete subclass, which decides how a model change reaches the views.
   */
  public abstract void setViewModel(@Nullable VerifyAccountViewModel viewModel);

  @Nullable
  public VerifyAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null unless the app sets one.
   */
  @NonNull
  public static FragmentETransferSendSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root; a non-null root also gives layout
   * params.
   */
  @NonNull
  @Deprecated
  public static FragmentETransferSendSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentETransferSendSetupBinding>inflateInternal(inflater, R.layout.fragment_e_transfer_send_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentETransferSendSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached and with no parent, so the caller adds the returned root view.
   */
  @NonNull
  @Deprecated
  public static FragmentETransferSendSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentETransferSendSetupBinding>inflateInternal(inflater, R.layout.fragment_e_transfer_send_setup, null, false, component);
  }

  /**
   * Same default-component delegation as the inflate overloads.
   */
  public static FragmentETransferSendSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view must be the root of this layout; the component is
   * passed on to the base bind.
   */
  @Deprecated
  public static FragmentETransferSendSetupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentETransferSendSetupBinding)bind(component, view, R.layout.fragment_e_transfer_send_setup);
  }
}
