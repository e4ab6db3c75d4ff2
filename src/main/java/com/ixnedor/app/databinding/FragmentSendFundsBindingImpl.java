/*
 * Connects the send-funds layout's views to FragmentSendFundsBinding, finding them through binding
 * tags and view ids, and keeps a dirty-flag word that schedules rebinds. The layout binds no
 * expressions. executeBindings only clears the flags, setViewModel only stores the model, and
 * onFieldChange reports every change as ignored. As a result, after construction the views are
 * never updated through this binding.
 */
package com.ixnedor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnedor.GTAA_prepaid.R;

public class FragmentSendFundsBindingImpl extends FragmentSendFundsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 3 to 17 are filled by id,
        // while slots 0 to 2 come from binding tags on the root, the inner RelativeLayout and
        // llheader.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsView, 3);
        sViewsWithIds.put(R.id.rvHorizontal, 4);
        sViewsWithIds.put(R.id.rvVertical, 5);
        sViewsWithIds.put(R.id.llAddRecipient, 6);
        // This id and ivSearch and rlCalendarBack come from com.ixnedor.app.R while the rest use
        // com.ixnedor.GTAA_prepaid.R; both must resolve to the ids in the inflated layout.
        sViewsWithIds.put(com.ixnedor.app.R.id.ivPlus, 7);
        sViewsWithIds.put(R.id.tvCurrencySymbol, 8);
        sViewsWithIds.put(R.id.tvBalance, 9);
        sViewsWithIds.put(R.id.tvCurrencyCode, 10);
        sViewsWithIds.put(R.id.tvBalanceDate, 11);
        sViewsWithIds.put(R.id.buttonSendFunds, 12);
        sViewsWithIds.put(com.ixnedor.app.R.id.ivSearch, 13);
        sViewsWithIds.put(R.id.edSearchText, 14);
        sViewsWithIds.put(com.ixnedor.app.R.id.rlCalendarBack, 15);
        sViewsWithIds.put(R.id.ivCalendar, 16);
        sViewsWithIds.put(R.id.ivCancel, 17);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentSendFundsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 18 views, one for each slot
        // from 0 to 17, which the private constructor then casts to the field types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSendFundsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding registers no observables, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings has already read the binding tags on these views, so the tags are cleared
        // once the views are mapped.
        this.llheader.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag links the root view to this binding so a later bind on the same root finds
        // it; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value makes hasPendingBindings report true until executeBindings sets the
        // flags back to zero.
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
        // Only variable id 5 is accepted; any other id returns false, which tells the caller the
        // variable was not applied.
        if (5 == variableId) {
            setViewModel((com.ixnedor.app.ui.main.vm.sendFunds.SendFundsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnedor.app.ui.main.vm.sendFunds.SendFundsViewModel ViewModel) {
        // Stores the model without setting a flag or requesting a rebind, because executeBindings
        // reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
