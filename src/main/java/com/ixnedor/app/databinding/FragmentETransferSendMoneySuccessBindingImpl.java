/*
 * Binds the send-money success layout without any expressions. The ten id-tagged views are located
 * once and stored, and no model value is ever pushed into them. setViewModel only stores the
 * reference, onFieldChange ignores every change and executeBindings just clears the dirty flags,
 * so this binding never writes into its views.
 */
package com.ixnedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnedor.app.R;

public class FragmentETransferSendMoneySuccessBindingImpl extends FragmentETransferSendMoneySuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots 1 to 10 of an 11-slot array; slot 0 is the root LinearLayout, which is
        // not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlFinger, 1);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.tvCurrencySymbol, 2);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.tvSendAmount, 3);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.tvCurrencyCode, 4);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.tvAccountNo, 5);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.tvMemo, 6);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.tvTransactionDate, 7);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.tvCurrencySymbolBalance, 8);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.tvNewBalance, 9);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.btnContinue, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Set to 0x2 by the constructor's invalidateAll; it only keeps hasPendingBindings true until
     * the first executeBindings pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentETransferSendMoneySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentETransferSendMoneySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false. Each cast
        // must match the view at that slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Only marks the binding as pending; with no expressions, the pass that follows changes no
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 5 is the viewModel variable id; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.ixnedor.app.ui.interac.vm.CreateMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnedor.app.ui.interac.vm.CreateMoneyViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind: the new model is only stored for getViewModel,
        // and nothing on screen reacts to it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is all that a pass does, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
