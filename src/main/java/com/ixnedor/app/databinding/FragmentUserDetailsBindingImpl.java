/*
 * Concrete binding for the user details screen. mapBindings walks the inflated tree once and fills
 * a 43-slot array, with the ScrollView root in slot 0 and the 42 id-mapped views in slots 1 to 42;
 * the private constructor hands those views to the base constructor in slot order. A dirty-flag
 * long tracks pending work: construction and invalidateAll set it to 0x2, hasPendingBindings
 * reports whether it is non-zero, and executeBindings clears it without touching any view.
 * setVariable routes id 5 to setViewModel, which only stores the reference.
 */
package com.ixnedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnedor.GTAA_prepaid.R;

/**
 * Binding for fragment_user_details. No expression reads the variables, so binding never changes a view.
 * The views with an id are only looked up, each into its slot below.
 */
public class FragmentUserDetailsBindingImpl extends FragmentUserDetailsBinding  {

    /**
     * Null: this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keyed by view id, valued by slot index; mapBindings uses it to place each view that carries
     * an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression; the value is the view's slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots here must stay in step with the casts in the private constructor: slot 1 is cast
        // to LinearLayout there, slot 8 to ImageView and slot 18 to Switch. Reordering or adding
        // an entry means changing both places and the 43 passed to mapBindings.
        sViewsWithIds.put(R.id.containerATMLocator, 1);
        sViewsWithIds.put(R.id.containerChangePassword, 2);
        sViewsWithIds.put(R.id.containerEmail, 3);
        sViewsWithIds.put(R.id.containerEtransfer, 4);
        sViewsWithIds.put(R.id.containerPhone, 5);
        sViewsWithIds.put(R.id.containerReserve, 6);
        sViewsWithIds.put(R.id.containerVisa, 7);
        sViewsWithIds.put(R.id.ivCard, 8);
        sViewsWithIds.put(R.id.ivInterac, 9);
        sViewsWithIds.put(R.id.ivVisa, 10);
        sViewsWithIds.put(R.id.llLockCard, 11);
        sViewsWithIds.put(R.id.llManageFingerprint, 12);
        sViewsWithIds.put(R.id.llPoints, 13);
        sViewsWithIds.put(R.id.llReserve, 14);
        sViewsWithIds.put(R.id.radioDarkTheme, 15);
        sViewsWithIds.put(R.id.radioLightTheme, 16);
        sViewsWithIds.put(R.id.radioTheme, 17);
        sViewsWithIds.put(R.id.switchLock, 18);
        sViewsWithIds.put(R.id.tvAddCompanionCard, 19);
        sViewsWithIds.put(R.id.tvAppTour, 20);
        sViewsWithIds.put(R.id.tvBalance, 21);
        sViewsWithIds.put(R.id.tvBalanceDate, 22);
        sViewsWithIds.put(R.id.tvCardExpiry, 23);
        sViewsWithIds.put(R.id.tvCardNumber, 24);
        sViewsWithIds.put(R.id.tvCardStatus, 25);
        sViewsWithIds.put(R.id.tvCardTolerance, 26);
        sViewsWithIds.put(R.id.tvCardholderAgreement, 27);
        sViewsWithIds.put(R.id.tvCurrencyCode, 28);
        sViewsWithIds.put(R.id.tvEmail, 29);
        sViewsWithIds.put(R.id.tvFaq, 30);
        sViewsWithIds.put(R.id.tvInterac, 31);
        sViewsWithIds.put(R.id.tvLockStatus, 32);
        sViewsWithIds.put(R.id.tvLogout, 33);
        sViewsWithIds.put(R.id.tvManageOffers, 34);
        sViewsWithIds.put(R.id.tvPhone, 35);
        sViewsWithIds.put(R.id.tvPointBalanceDate, 36);
        sViewsWithIds.put(R.id.tvPointsBalance, 37);
        sViewsWithIds.put(R.id.tvPrivacy, 38);
        sViewsWithIds.put(R.id.tvReferAFriend, 39);
        sViewsWithIds.put(R.id.tvReserveBalance, 40);
        sViewsWithIds.put(R.id.tvReserveLabel, 41);
        sViewsWithIds.put(R.id.tvStatus, 42);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentUserDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array size: one root slot plus 42 mapped slots, so the highest index is 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentUserDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is watched, so onFieldChange never has a field
        // to react to. Each cast throws ClassCastException if the view found at that id is of
        // another type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.Switch) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            );
        // Slot 0 holds the layout root, a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag that mapBindings read to find this view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup of the binding for that view returns
        // this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules a rebind of this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 (the "null" entry in the flag mapping), not the viewModel flag
                // 0x1, so invalidation marks pending work without naming a variable.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, but the constructor resets it to 0x2 through
            // invalidateAll, so the answer is true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * For example, setVariable(5, vm) returns true, while setVariable(7, vm) returns false and
     * leaves mViewModel unchanged; id 5 with an object of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable; any other id reports false.
        if (5 == variableId) {
            setViewModel((com.ixnedor.app.ui.main.vm.UserDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Neither sets a dirty flag nor calls notifyPropertyChanged, so hasPendingBindings is
     * unaffected.
     */
    @Override
    public void setViewModel(@Nullable com.ixnedor.app.ui.main.vm.UserDetailsViewModel ViewModel) {
        // No expression depends on the variable, so no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the library no rebind is needed; with zero local fields none is registered
        // anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero is the whole binding pass; afterwards hasPendingBindings reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
