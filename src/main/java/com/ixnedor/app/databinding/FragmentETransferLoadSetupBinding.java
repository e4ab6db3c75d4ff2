/*
 * Declares the typed binding for the e-transfer load setup form. The form has buttons, three text
 * inputs for address, email and telephone, image views, grouping layouts and an address suggestion
 * list. A subclass locates fourteen views plus a toolbar view marked nullable and passes them
 * through the constructor, which stores them in public final fields for direct access. The
 * VerifyAccountViewModel variable lives in a protected bindable field that the subclass setter
 * writes. Every static inflate and bind overload targets the same layout resource, and they
 * default the component from DataBindingUtil when none is given.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnedor.app.R;

public abstract class FragmentETransferLoadSetupBinding extends ViewDataBinding {

    public final AppCompatButton btnScanID;

    public final AppCompatButton btnVerify;

    public final EditText edtAddress;

    public final EditText edtEmail;

    public final EditText edtTelephoneNumber;

    public final ImageView ivOfficialID;

    public final ImageView ivVerifyInfo;

    public final LinearLayout layoutName;

    public final LinearLayout llAddress;

    public final LinearLayout llEmail;

    public final LinearLayout llListAddress;

    public final LinearLayout llTelephone;

    public final LinearLayout llWhatIsOfficialID;

    public final RecyclerView rvAddressSuggestion;

    @Nullable
    public final View toolbarMain;


    /**
     * The argument order must match what the subclass reads from its bindings array.
     * _localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    protected FragmentETransferLoadSetupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnScanID
        , AppCompatButton btnVerify
        , EditText edtAddress
        , EditText edtEmail
        , EditText edtTelephoneNumber
        , ImageView ivOfficialID
        , ImageView ivVerifyInfo
        , LinearLayout layoutName
        , LinearLayout llAddress
        , LinearLayout llEmail
        , LinearLayout llListAddress
        , LinearLayout llTelephone
        , LinearLayout llWhatIsOfficialID
        , RecyclerView rvAddressSuggestion
        , View toolbarMain
        ) {
        // The parent is set up before the view fields are assigned, so its bookkeeping exists when
        // the subclass constructor continues.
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



    public abstract void setViewModel(@Nullable com.ixnedor.app.ui.interac.vm.VerifyAccountViewModel viewModel);

    @Nullable
    public com.ixnedor.app.ui.interac.vm.VerifyAccountViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Bindable so that a setter can announce changes with notifyPropertyChanged. getViewModel
     * returns null until a model is set.
     */
    @Bindable
    @Nullable
    protected com.ixnedor.app.ui.interac.vm.VerifyAccountViewModel mViewModel;

    @NonNull
    public static FragmentETransferLoadSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentETransferLoadSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_e_transfer_load_setup and returns the binding created
        // for it, cast to this type.
        return ViewDataBinding.<FragmentETransferLoadSetupBinding>inflateInternal(inflater, R.layout.fragment_e_transfer_load_setup, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentETransferLoadSetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentETransferLoadSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached.
        return ViewDataBinding.<FragmentETransferLoadSetupBinding>inflateInternal(inflater, R.layout.fragment_e_transfer_load_setup, null, false, component);
    }
    public static FragmentETransferLoadSetupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentETransferLoadSetupBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view. The cast only holds if that view was inflated from this same
        // layout.
        return (FragmentETransferLoadSetupBinding)bind(component, view, R.layout.fragment_e_transfer_load_setup);
    }



}
