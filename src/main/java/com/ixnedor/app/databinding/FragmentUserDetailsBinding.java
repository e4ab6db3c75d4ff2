/*
 * Declares a typed binding for R.layout.fragment_user_details: 42 public final view fields, a
 * bindable UserDetailsViewModel slot and static inflate and bind entry points. A concrete subclass
 * looks the views up and passes them to the constructor, which stores each one for good. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to a deprecated overload taking one, which hands the layout id to ViewDataBinding. setViewModel
 * is left to the subclass.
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
import com.ixnedor.app.ui.main.vm.UserDetailsViewModel;

public abstract class FragmentUserDetailsBinding extends ViewDataBinding {
    /**
     * Fields run in case-sensitive name order, capitals before lowercase, so tvCardTolerance
     * precedes tvCardholderAgreement; the constructor takes its parameters in the same order. The
     * first seven are LinearLayout containers.
     */
    @NonNull
    public final android.widget.LinearLayout containerATMLocator;
    @NonNull
    public final android.widget.LinearLayout containerChangePassword;
    @NonNull
    public final android.widget.LinearLayout containerEmail;
    @NonNull
    public final android.widget.LinearLayout containerEtransfer;
    @NonNull
    public final android.widget.LinearLayout containerPhone;
    @NonNull
    public final android.widget.LinearLayout containerReserve;
    @NonNull
    public final android.widget.LinearLayout containerVisa;
    /**
     * Three ImageViews; nothing in this class sets what they show.
     */
    @NonNull
    public final android.widget.ImageView ivCard;
    @NonNull
    public final android.widget.ImageView ivInterac;
    @NonNull
    public final android.widget.ImageView ivVisa;
    /**
     * llLockCard, llManageFingerprint and llPoints are LinearLayouts, but llReserve is a
     * RelativeLayout, so it cannot be handled as a LinearLayout like the others.
     */
    @NonNull
    public final android.widget.LinearLayout llLockCard;
    @NonNull
    public final android.widget.LinearLayout llManageFingerprint;
    @NonNull
    public final android.widget.LinearLayout llPoints;
    @NonNull
    public final android.widget.RelativeLayout llReserve;
    /**
     * The two RadioButtons and the RadioGroup are separate fields; this class neither links them
     * to each other nor sets a listener.
     */
    @NonNull
    public final android.widget.RadioButton radioDarkTheme;
    @NonNull
    public final android.widget.RadioButton radioLightTheme;
    @NonNull
    public final android.widget.RadioGroup radioTheme;
    /**
     * Typed as the framework android.widget.Switch, so only that class's methods are reachable
     * through this field.
     */
    @NonNull
    public final android.widget.Switch switchLock;
    /**
     * The remaining 24 fields are all TextViews, from tvAddCompanionCard through tvStatus.
     */
    @NonNull
    public final android.widget.TextView tvAddCompanionCard;
    @NonNull
    public final android.widget.TextView tvAppTour;
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final android.widget.TextView tvBalanceDate;
    @NonNull
    public final android.widget.TextView tvCardExpiry;
    @NonNull
    public final android.widget.TextView tvCardNumber;
    @NonNull
    public final android.widget.TextView tvCardStatus;
    @NonNull
    public final android.widget.TextView tvCardTolerance;
    @NonNull
    public final android.widget.TextView tvCardholderAgreement;
    @NonNull
    public final android.widget.TextView tvCurrencyCode;
    @NonNull
    public final android.widget.TextView tvEmail;
    @NonNull
    public final android.widget.TextView tvFaq;
    @NonNull
    public final android.widget.TextView tvInterac;
    @NonNull
    public final android.widget.TextView tvLockStatus;
    @NonNull
    public final android.widget.TextView tvLogout;
    @NonNull
    public final android.widget.TextView tvManageOffers;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvPointBalanceDate;
    @NonNull
    public final android.widget.TextView tvPointsBalance;
    @NonNull
    public final android.widget.TextView tvPrivacy;
    @NonNull
    public final android.widget.TextView tvReferAFriend;
    @NonNull
    public final android.widget.TextView tvReserveBalance;
    @NonNull
    public final android.widget.TextView tvReserveLabel;
    @NonNull
    public final android.widget.TextView tvStatus;
  /**
   * Protected so the subclass's setViewModel can write it; getViewModel reads it and gives null
   * until then.
   */
  @Bindable
    protected UserDetailsViewModel mViewModel;

    /**
     * With 24 TextView parameters in a row, passing two in swapped positions compiles and runs but
     * leaves each field pointing at the other's view, so a subclass must follow this exact order.
     */
    protected FragmentUserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout containerATMLocator
        , android.widget.LinearLayout containerChangePassword
        , android.widget.LinearLayout containerEmail
        , android.widget.LinearLayout containerEtransfer
        , android.widget.LinearLayout containerPhone
        , android.widget.LinearLayout containerReserve
        , android.widget.LinearLayout containerVisa
        , android.widget.ImageView ivCard
        , android.widget.ImageView ivInterac
        , android.widget.ImageView ivVisa
        , android.widget.LinearLayout llLockCard
        , android.widget.LinearLayout llManageFingerprint
        , android.widget.LinearLayout llPoints
        , android.widget.RelativeLayout llReserve
        , android.widget.RadioButton radioDarkTheme
        , android.widget.RadioButton radioLightTheme
        , android.widget.RadioGroup radioTheme
        , android.widget.Switch switchLock
        , android.widget.TextView tvAddCompanionCard
        , android.widget.TextView tvAppTour
        , android.widget.TextView tvBalance
        , android.widget.TextView tvBalanceDate
        , android.widget.TextView tvCardExpiry
        , android.widget.TextView tvCardNumber
        , android.widget.TextView tvCardStatus
        , android.widget.TextView tvCardTolerance
        , android.widget.TextView tvCardholderAgreement
        , android.widget.TextView tvCurrencyCode
        , android.widget.TextView tvEmail
        , android.widget.TextView tvFaq
        , android.widget.TextView tvInterac
        , android.widget.TextView tvLockStatus
        , android.widget.TextView tvLogout
        , android.widget.TextView tvManageOffers
        , android.widget.TextView tvPhone
        , android.widget.TextView tvPointBalanceDate
        , android.widget.TextView tvPointsBalance
        , android.widget.TextView tvPrivacy
        , android.widget.TextView tvReferAFriend
        , android.widget.TextView tvReserveBalance
        , android.widget.TextView tvReserveLabel
        , android.widget.TextView tvStatus) {
        // _localFieldCount is handed straight to ViewDataBinding and not used again here.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored as given; @NonNull is not checked at run time, so a null argument
        // surfaces only when that field is used.
        this.containerATMLocator = containerATMLocator;
        this.containerChangePassword = containerChangePassword;
        this.containerEmail = containerEmail;
        this.containerEtransfer = containerEtransfer;
        this.containerPhone = containerPhone;
        this.containerReserve = containerReserve;
        this.containerVisa = containerVisa;
        this.ivCard = ivCard;
        this.ivInterac = ivInterac;
        this.ivVisa = ivVisa;
        this.llLockCard = llLockCard;
        this.llManageFingerprint = llManageFingerprint;
        this.llPoints = llPoints;
        this.llReserve = llReserve;
        this.radioDarkTheme = radioDarkTheme;
        this.radioLightTheme = radioLightTheme;
        this.radioTheme = radioTheme;
        this.switchLock = switchLock;
        this.tvAddCompanionCard = tvAddCompanionCard;
        this.tvAppTour = tvAppTour;
        this.tvBalance = tvBalance;
        this.tvBalanceDate = tvBalanceDate;
        this.tvCardExpiry = tvCardExpiry;
        this.tvCardNumber = tvCardNumber;
        this.tvCardStatus = tvCardStatus;
        this.tvCardTolerance = tvCardTolerance;
        this.tvCardholderAgreement = tvCardholderAgreement;
        this.tvCurrencyCode = tvCurrencyCode;
        this.tvEmail = tvEmail;
        this.tvFaq = tvFaq;
        this.tvInterac = tvInterac;
        this.tvLockStatus = tvLockStatus;
        this.tvLogout = tvLogout;
        this.tvManageOffers = tvManageOffers;
        this.tvPhone = tvPhone;
        this.tvPointBalanceDate = tvPointBalanceDate;
        this.tvPointsBalance = tvPointsBalance;
        this.tvPrivacy = tvPrivacy;
        this.tvReferAFriend = tvReferAFriend;
        this.tvReserveBalance = tvReserveBalance;
        this.tvReserveLabel = tvReserveLabel;
        this.tvStatus = tvStatus;
    }
    /**
     * getViewModel returns whatever the implementation leaves in mViewModel.
     */
    public abstract void setViewModel(@Nullable UserDetailsViewModel viewModel);
    @Nullable
    public UserDetailsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding typed through the explicit type argument.
        return ViewDataBinding.<FragmentUserDetailsBinding>inflateInternal(inflater, R.layout.fragment_user_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains through the two-argument overload, ending with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the inflated root gets no layout params from a container.
        return ViewDataBinding.<FragmentUserDetailsBinding>inflateInternal(inflater, R.layout.fragment_user_details, null, false, component);
    }
    @NonNull
    public static FragmentUserDetailsBinding bind(@NonNull View view) {
        // For a view already inflated from this layout rather than a fresh inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the binding created for the view is of another type.
        return (FragmentUserDetailsBinding)bind(component, view, R.layout.fragment_user_details);
    }
}
