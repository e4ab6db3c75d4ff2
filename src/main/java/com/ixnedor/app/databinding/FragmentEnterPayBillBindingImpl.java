/*
 * Links the enter-pay-bill layout to a binding whose executeBindings only clears its dirty flags,
 * because no expression in the layout reads a variable. The constructor walks the view tree once
 * through mapBindings, which fills a 19-slot array: slot 0 is the root, and slots 1 to 18 are the
 * views keyed in sViewsWithIds. Those views are cast and handed to the superclass, then
 * invalidateAll marks the binding dirty and requests the first pass. setVariable and setViewModel
 * only store the view model, so later changes to it trigger nothing.
 */
package com.ixnedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnedor.GTAA_prepaid.R;

/**
 * Binding for fragment_enter_pay_bill. No expression reads the variables, so binding never changes a view.
 * The views with an id are only looked up, each into its slot below.
 */
public class FragmentEnterPayBillBindingImpl extends FragmentEnterPayBillBinding  {

    /**
     * Null because the layout pulls in no other layouts through include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression; the value is the view's slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnPayNow, 1);
        sViewsWithIds.put(R.id.edMemo, 2);
        sViewsWithIds.put(R.id.edtAmount, 3);
        sViewsWithIds.put(R.id.ivFeeInfo, 4);
        sViewsWithIds.put(R.id.layoutName, 5);
        sViewsWithIds.put(R.id.llPaymentHistory, 6);
        sViewsWithIds.put(R.id.llTotalFees, 7);
        sViewsWithIds.put(R.id.rvPayHistory, 8);
        sViewsWithIds.put(R.id.toolbarMain, 9);
        sViewsWithIds.put(R.id.tvAccountNo, 10);
        sViewsWithIds.put(R.id.tvBillPayFeeDefault, 11);
        sViewsWithIds.put(R.id.tvCurrencyCode, 12);
        sViewsWithIds.put(R.id.tvCurrencySymbol, 13);
        sViewsWithIds.put(R.id.tvFeeLabel, 14);
        sViewsWithIds.put(R.id.tvNickname, 15);
        sViewsWithIds.put(R.id.tvNoPaymentActivity, 16);
        sViewsWithIds.put(R.id.tvPayeeName, 17);
        sViewsWithIds.put(R.id.tvTotalFees, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 19 is the array size: the root at index 0 plus the 18 slots listed above, so every slot
     * number used there must stay below 19.
     */
    public FragmentEnterPayBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentEnterPayBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count means no observable field is watched; each cast
        // must match the view type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used to find the root, leaving the view's tag free for
        // other use.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later DataBindingUtil.getBinding on the root finds
        // it.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag mapped to null in the table below; any nonzero value is enough
                // for hasPendingBindings to report true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock as the writers; the result is true from construction
        // until executeBindings first runs, since the field starts with every bit set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable; any other id reports false.
        if (5 == variableId) {
            // A non-null value of another type throws ClassCastException here instead of returning
            // false.
            setViewModel((com.ixnedor.app.ui.payees.vm.AmountPayBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnedor.app.ui.payees.vm.AmountPayBillViewModel ViewModel) {
        // No expression depends on the variable, so no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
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
