/*
 * Connects the add-recipient layout to FragmentAddRecipientBinding. mapBindings fills a seven-slot
 * array: slot 0 is the root linear layout kept here, and slots 1 to 6 go to the base class in its
 * own parameter order rather than slot order. The layout has no binding expressions, so setting
 * the view model only stores it, and a binding pass only clears the dirty flag.
 */
package com.ixnedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnedor.GTAA_prepaid.R;

public class FragmentAddRecipientBindingImpl extends FragmentAddRecipientBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must agree with the indices read in the private constructor; for example
     * edtEmail is slot 2 and becomes the base class's third view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvBalanceDate, 1);
        sViewsWithIds.put(R.id.edtEmail, 2);
        sViewsWithIds.put(com.ixnedor.app.R.id.edtName, 3);
        sViewsWithIds.put(com.ixnedor.app.R.id.edtNickName, 4);
        sViewsWithIds.put(com.ixnedor.app.R.id.edtCardNumber, 5);
        sViewsWithIds.put(R.id.buttonAddRecipient, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundLinearLayout;

    public FragmentAddRecipientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover index 0 for the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddRecipientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: button (slot 6), card number (5), email
        // (2), name (3), nickname (4), balance date (1). Swapping two EditText slots would still
        // compile but would bind the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.boundLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLinearLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used; invalidation always replaces the whole value.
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
        // Variable id 5 is the view model; any other id returns false without touching state.
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.ixnedor.app.ui.main.vm.sendFunds.AddRecipientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnedor.app.ui.main.vm.sendFunds.AddRecipientViewModel ViewModel) {
        // Stores the reference only; nothing is redrawn because no view reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
