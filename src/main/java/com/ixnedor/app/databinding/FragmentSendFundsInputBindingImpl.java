/*
 * Concrete two-way binding for the send-funds input layout: the amount, last name and card number
 * fields show the matching MutableLiveData strings in the view model's sendFundsForm, and text
 * typed into them is written back to those same LiveData objects. mDirtyFlags, guarded by
 * synchronized(this), records what changed: bits 0x1, 0x2 and 0x4 for the three LiveData slots,
 * 0x8 for a new view model and 0x10 for a full invalidate. setViewModel and onFieldChange set bits
 * and a rebind follows. executeBindings takes and clears the bits, re-reads only the affected
 * chains, re-registers their observers and pushes the values into the fields.
 */
package com.ixnedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnedor.GTAA_prepaid.R;

public class FragmentSendFundsInputBindingImpl extends FragmentSendFundsInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids listed here get fixed indices 5 to 8, while the text fields at 2 to 4 and the two
        // LinearLayouts at 0 and 1 take their indices from layout tags, giving 9 slots in all.
        // edtEmail is mapped but has no binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBalanceDate, 5);
        sViewsWithIds.put(R.id.edtEmail, 6);
        sViewsWithIds.put(R.id.ivFeeInfo, 7);
        sViewsWithIds.put(R.id.buttonContinue, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in edtAmount and copies the current text into
        // viewModel.sendFundsForm.amount. The chain is walked from mViewModel at the time of the
        // change, so a model swapped in later is picked up without reinstalling the watcher.
        @Override
        public void onChange() {
            // Inverse of viewModel.sendFundsForm.amount
            //         is viewModel.sendFundsForm.amount.setValue((java.lang.String) value)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAmount);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ixnedor.app.ui.main.vm.sendFunds.SendFundsInputViewModel viewModel = mViewModel;
            // viewModel.sendFundsForm.amount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendFundsFormAmount = null;
            // viewModel.sendFundsForm != null
            boolean viewModelSendFundsFormJavaLangObjectNull = false;
            // viewModel.sendFundsForm
            com.ixnedor.app.ui.main.vm.sendFunds.SendFundsForm viewModelSendFundsForm = null;
            // viewModel.sendFundsForm.amount != null
            boolean viewModelSendFundsFormAmountJavaLangObjectNull = false;



            // If the view model, its form or the amount LiveData is null, the typed text is
            // dropped and nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSendFundsForm = viewModel.getSendFundsForm();

                viewModelSendFundsFormJavaLangObjectNull = (viewModelSendFundsForm) != (null);
                if (viewModelSendFundsFormJavaLangObjectNull) {


                    viewModelSendFundsFormAmount = viewModelSendFundsForm.getAmount();

                    viewModelSendFundsFormAmountJavaLangObjectNull = (viewModelSendFundsFormAmount) != (null);
                    if (viewModelSendFundsFormAmountJavaLangObjectNull) {




                        // setValue must run on the main thread. It notifies the slot 0 observer,
                        // which sets bit 0x1 and rebinds; setText then sees the same text and
                        // leaves the field and its cursor alone.
                        viewModelSendFundsFormAmount.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back as for amount, into sendFundsForm.lastName, with the same silent drop when
     * any link of the chain is null.
     */
    private androidx.databinding.InverseBindingListener edtLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sendFundsForm.lastName
            //         is viewModel.sendFundsForm.lastName.setValue((java.lang.String) value)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtLastName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sendFundsForm != null
            boolean viewModelSendFundsFormJavaLangObjectNull = false;
            // viewModel
            com.ixnedor.app.ui.main.vm.sendFunds.SendFundsInputViewModel viewModel = mViewModel;
            // viewModel.sendFundsForm.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendFundsFormLastName = null;
            // viewModel.sendFundsForm.lastName != null
            boolean viewModelSendFundsFormLastNameJavaLangObjectNull = false;
            // viewModel.sendFundsForm
            com.ixnedor.app.ui.main.vm.sendFunds.SendFundsForm viewModelSendFundsForm = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSendFundsForm = viewModel.getSendFundsForm();

                viewModelSendFundsFormJavaLangObjectNull = (viewModelSendFundsForm) != (null);
                if (viewModelSendFundsFormJavaLangObjectNull) {


                    viewModelSendFundsFormLastName = viewModelSendFundsForm.getLastName();

                    viewModelSendFundsFormLastNameJavaLangObjectNull = (viewModelSendFundsFormLastName) != (null);
                    if (viewModelSendFundsFormLastNameJavaLangObjectNull) {




                        viewModelSendFundsFormLastName.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back again, into sendFundsForm.toCardNumber; edtEmail has no such listener, so
     * its text never reaches the model through this binding.
     */
    private androidx.databinding.InverseBindingListener edtToCardNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sendFundsForm.toCardNumber
            //         is viewModel.sendFundsForm.toCardNumber.setValue((java.lang.String) value)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtToCardNumber);
            // localize variables for thread safety
            // viewModel.sendFundsForm != null
            boolean viewModelSendFundsFormJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sendFundsForm
            com.ixnedor.app.ui.main.vm.sendFunds.SendFundsForm viewModelSendFundsForm = null;
            // viewModel.sendFundsForm.toCardNumber != null
            boolean viewModelSendFundsFormToCardNumberJavaLangObjectNull = false;
            // viewModel
            com.ixnedor.app.ui.main.vm.sendFunds.SendFundsInputViewModel viewModel = mViewModel;
            // viewModel.sendFundsForm.toCardNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendFundsFormToCardNumber = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSendFundsForm = viewModel.getSendFundsForm();

                viewModelSendFundsFormJavaLangObjectNull = (viewModelSendFundsForm) != (null);
                if (viewModelSendFundsFormJavaLangObjectNull) {


                    viewModelSendFundsFormToCardNumber = viewModelSendFundsForm.getToCardNumber();

                    viewModelSendFundsFormToCardNumberJavaLangObjectNull = (viewModelSendFundsFormToCardNumber) != (null);
                    if (viewModelSendFundsFormToCardNumberJavaLangObjectNull) {




                        viewModelSendFundsFormToCardNumber.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public FragmentSendFundsInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-element array using the layout tags and the id table; the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSendFundsInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves live data slots 0 to 2, used by updateLiveDataRegistration and dispatched
        // back through onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The binding tags on the bound views are cleared once mapping is done; setRootTag then
        // stores this binding on the root.
        this.edtAmount.setTag(null);
        this.edtLastName.setTag(null);
        this.edtToCardNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 so the first executeBindings installs the text watchers and fills all
        // three fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet every section mask below includes it, so a full pass
                // re-reads all three values and also reinstalls the watchers.
                mDirtyFlags = 0x10L;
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
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.ixnedor.app.ui.main.vm.sendFunds.SendFundsInputViewModel) variable);
        }
        else {
            // Any other id is refused with false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixnedor.app.ui.main.vm.sendFunds.SendFundsInputViewModel ViewModel) {
        // The field is written before the flags, so the next executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three section masks (0x19, 0x1a, 0x1c), so each LiveData is fetched
            // from the new model and its observer moved. The watchers under 0x10 are left in
            // place.
            mDirtyFlags |= 0x8L;
        }
        // 5 is the viewModel id, matching setVariable, so observers of this binding's viewModel
        // property are told.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 amount, 1 toCardNumber,
        // 2 lastName. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendFundsFormAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSendFundsFormToCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSendFundsFormLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendFundsFormAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSendFundsFormAmount, int fieldId) {
        // Live data observers report fieldId 0; any other id leaves the flags untouched and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendFundsFormToCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSendFundsFormToCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendFundsFormLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSendFundsFormLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change arriving while the views
        // are being set sets fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSendFundsFormAmountGetValue = null;
        com.ixnedor.app.ui.main.vm.sendFunds.SendFundsForm viewModelSendFundsForm = null;
        com.ixnedor.app.ui.main.vm.sendFunds.SendFundsInputViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendFundsFormLastName = null;
        java.lang.String viewModelSendFundsFormLastNameGetValue = null;
        java.lang.String viewModelSendFundsFormToCardNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendFundsFormAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendFundsFormToCardNumber = null;

        // 0x1f covers every bit, so the form is read once per pass whenever anything is dirty and
        // is shared by the three sections below.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                // read viewModel.sendFundsForm
                viewModelSendFundsForm = viewModel.getSendFundsForm();
            }


            // Mask 0x19 is 0x10, 0x8 and 0x1: a full invalidate, a new model or an amount change.
            // For a last-name change alone the flags are 0x4, and 0x4 & 0x19 = 0, so amount is
            // neither re-read nor re-set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelSendFundsForm != null) {
                        // read viewModel.sendFundsForm.amount
                        viewModelSendFundsFormAmount = viewModelSendFundsForm.getAmount();
                    }
                    // Points slot 0 at the LiveData now in the form, replacing any earlier one;
                    // passing null when the chain breaks drops the observer. LiveData is only
                    // observed once a lifecycle owner has been set on this binding.
                    updateLiveDataRegistration(0, viewModelSendFundsFormAmount);


                    // With a null LiveData the value stays null, and the field is then given null
                    // text, which shows as empty.
                    if (viewModelSendFundsFormAmount != null) {
                        // read viewModel.sendFundsForm.amount.getValue()
                        viewModelSendFundsFormAmountGetValue = viewModelSendFundsFormAmount.getValue();
                    }
            }
            // Mask 0x1a, the card number section, runs for 0x10, 0x8 or its own bit 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelSendFundsForm != null) {
                        // read viewModel.sendFundsForm.toCardNumber
                        viewModelSendFundsFormToCardNumber = viewModelSendFundsForm.getToCardNumber();
                    }
                    updateLiveDataRegistration(1, viewModelSendFundsFormToCardNumber);


                    if (viewModelSendFundsFormToCardNumber != null) {
                        // read viewModel.sendFundsForm.toCardNumber.getValue()
                        viewModelSendFundsFormToCardNumberGetValue = viewModelSendFundsFormToCardNumber.getValue();
                    }
            }
            // Mask 0x1c, the last name section, runs for 0x10, 0x8 or bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModelSendFundsForm != null) {
                        // read viewModel.sendFundsForm.lastName
                        viewModelSendFundsFormLastName = viewModelSendFundsForm.getLastName();
                    }
                    updateLiveDataRegistration(2, viewModelSendFundsFormLastName);


                    if (viewModelSendFundsFormLastName != null) {
                        // read viewModel.sendFundsForm.lastName.getValue()
                        viewModelSendFundsFormLastNameGetValue = viewModelSendFundsFormLastName.getValue();
                    }
            }
        }
        // Uses the same mask as the read above, so the value set is always the one just computed
        // on this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAmount, viewModelSendFundsFormAmountGetValue);
        }
        // Runs only when 0x10 is set, which happens on the constructor's invalidateAll and on any
        // later call to it. View model swaps keep the existing watchers, since the listeners read
        // mViewModel when fired.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the inverse listener is supplied; the before, on and after text-changed
            // callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtToCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtToCardNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtLastName, viewModelSendFundsFormLastNameGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtToCardNumber, viewModelSendFundsFormToCardNumberGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sendFundsForm.amount
        flag 1 (0x2L): viewModel.sendFundsForm.toCardNumber
        flag 2 (0x4L): viewModel.sendFundsForm.lastName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
