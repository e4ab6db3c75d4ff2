/*
 * Keeps three text fields of the send-money confirmation screen in two-way sync with LiveData
 * strings reached through a CreateMoneyViewModel's amountToSend form: memo, sendTo and
 * fromAccount. Data flows out when setViewModel or a LiveData change sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes a snapshot of the bits, re-reads only the affected
 * values and pushes them into edtMemo, edtDeposit and edtFrom. Data flows back when the user edits
 * one of those fields: the matching InverseBindingListener copies the text into the LiveData,
 * which in turn marks its own flag dirty. The static id table and the array filled by mapBindings
 * decide which view lands in each superclass field.
 */
package com.ixnedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnedor.app.R;

public class FragmentETransferSendMoneyConfirmBindingImpl extends FragmentETransferSendMoneyConfirmBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array, covering slots 4 to 18. Slot 0
        // (the root) and slots 1 to 3 (the three edited fields) are not listed here, and the
        // constructor clears their tags after capture.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarMain, 4);
        sViewsWithIds.put(R.id.layoutName, 5);
        // Ids come from two R classes, and each slot number here must stay in step with the cast
        // at the same index in the private constructor.
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.ivInteracFeeWithTrademark, 6);
        sViewsWithIds.put(R.id.rlInputForm, 7);
        sViewsWithIds.put(R.id.tvReadyToSend, 8);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.llSecurityQuestion, 9);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.edtSecurityQuestion, 10);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.edtSecurityAnswer, 11);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.edtConfirmAnswer, 12);
        sViewsWithIds.put(R.id.tvMinMaxAmount, 13);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.edtAmount, 14);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.ivLimitMinMax, 15);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.ivInteracFee, 16);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.edtTotal, 17);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.btnConfirm, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtDepositandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when edtDeposit's text changes; it is wired in executeBindings under flag 0x10. It
        // reads the current text and writes it into viewModel.amountToSend.sendTo. If the view
        // model, the form or the LiveData is null at any step, the typed text is dropped without
        // error. The resulting setValue reaches the observer registered as local field 1, which
        // sets flag 0x2 and schedules a pass that writes the value back to edtDeposit.
        @Override
        public void onChange() {
            // Inverse of viewModel.amountToSend.sendTo
            //         is viewModel.amountToSend.sendTo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtDeposit);
            // localize variables for thread safety
            // viewModel
            com.ixnedor.app.ui.interac.vm.CreateMoneyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amountToSend
            com.ixnedor.app.ui.interac.vm.AmountToSendForm viewModelAmountToSend = null;
            // viewModel.amountToSend != null
            boolean viewModelAmountToSendJavaLangObjectNull = false;
            // viewModel.amountToSend.sendTo
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountToSendSendTo = null;
            // viewModel.amountToSend.sendTo != null
            boolean viewModelAmountToSendSendToJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Each level is checked before the next getter is called, so a missing view model or
            // form leaves the LiveData untouched instead of throwing.
            if (viewModelJavaLangObjectNull) {


                // viewModel.amountToSend
                viewModelAmountToSend = viewModel.getAmountToSend();
                // viewModel.amountToSend != null
                viewModelAmountToSendJavaLangObjectNull = (viewModelAmountToSend) != (null);
                if (viewModelAmountToSendJavaLangObjectNull) {


                    // viewModel.amountToSend.sendTo
                    viewModelAmountToSendSendTo = viewModelAmountToSend.getSendTo();
                    // viewModel.amountToSend.sendTo != null
                    viewModelAmountToSendSendToJavaLangObjectNull = (viewModelAmountToSendSendTo) != (null);
                    if (viewModelAmountToSendSendToJavaLangObjectNull) {

                        // LiveData.setValue must be called on the main thread; this listener is
                        // reached from the EditText's text watcher.
                        viewModelAmountToSendSendTo.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtFromandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the edtDeposit listener, but for edtFrom and
        // viewModel.amountToSend.fromAccount; the write feeds local field 2 and flag 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.amountToSend.fromAccount
            //         is viewModel.amountToSend.fromAccount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFrom);
            // localize variables for thread safety
            // viewModel.amountToSend
            com.ixnedor.app.ui.interac.vm.AmountToSendForm viewModelAmountToSend = null;
            // viewModel.amountToSend.fromAccount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountToSendFromAccount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ixnedor.app.ui.interac.vm.CreateMoneyViewModel viewModel = mViewModel;
            // viewModel.amountToSend != null
            boolean viewModelAmountToSendJavaLangObjectNull = false;
            // viewModel.amountToSend.fromAccount != null
            boolean viewModelAmountToSendFromAccountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.amountToSend
                viewModelAmountToSend = viewModel.getAmountToSend();
                // viewModel.amountToSend != null
                viewModelAmountToSendJavaLangObjectNull = (viewModelAmountToSend) != (null);
                if (viewModelAmountToSendJavaLangObjectNull) {


                    // viewModel.amountToSend.fromAccount
                    viewModelAmountToSendFromAccount = viewModelAmountToSend.getFromAccount();
                    // viewModel.amountToSend.fromAccount != null
                    viewModelAmountToSendFromAccountJavaLangObjectNull = (viewModelAmountToSendFromAccount) != (null);
                    if (viewModelAmountToSendFromAccountJavaLangObjectNull) {


                        viewModelAmountToSendFromAccount.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtMemoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for edtMemo and viewModel.amountToSend.memo; the write feeds local field 0
        // and flag 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.amountToSend.memo
            //         is viewModel.amountToSend.memo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtMemo);
            // localize variables for thread safety
            // viewModel.amountToSend.memo != null
            boolean viewModelAmountToSendMemoJavaLangObjectNull = false;
            // viewModel.amountToSend != null
            boolean viewModelAmountToSendJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ixnedor.app.ui.interac.vm.CreateMoneyViewModel viewModel = mViewModel;
            // viewModel.amountToSend
            com.ixnedor.app.ui.interac.vm.AmountToSendForm viewModelAmountToSend = null;
            // viewModel.amountToSend.memo
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountToSendMemo = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.amountToSend
                viewModelAmountToSend = viewModel.getAmountToSend();
                // viewModel.amountToSend != null
                viewModelAmountToSendJavaLangObjectNull = (viewModelAmountToSend) != (null);
                if (viewModelAmountToSendJavaLangObjectNull) {


                    // viewModel.amountToSend.memo
                    viewModelAmountToSendMemo = viewModelAmountToSend.getMemo();
                    // viewModel.amountToSend.memo != null
                    viewModelAmountToSendMemoJavaLangObjectNull = (viewModelAmountToSendMemo) != (null);
                    if (viewModelAmountToSendMemoJavaLangObjectNull) {


                        viewModelAmountToSendMemo.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 at
     * once. Every read and write happens under this object's monitor, because setters and LiveData
     * callbacks mark bits while executeBindings reads and clears them.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 19-slot array (indices 0 to 18), which the private
     * constructor hands out to the fields.
     */
    public FragmentETransferSendMoneyConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentETransferSendMoneyConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three slots used by
        // updateLiveDataRegistration and onFieldChange. Each cast below must match the view type
        // found at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Tags on the three two-way fields and on the root are cleared once the views are held in
        // fields.
        this.edtDeposit.setTag(null);
        this.edtFrom.setTag(null);
        this.edtMemo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so that the text watchers get attached and the initial
        // values are shown; until then hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full pass because it lies inside every mask tested in
                // executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x10). All three values are therefore
                // re-read and all three text watchers are reattached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed counts, including bits set by LiveData changes that have
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for viewModel, and any other id is reported as not handled. A value
        // of the wrong type fails the cast with ClassCastException.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside the 0x19, 0x1a and 0x1c masks. The next pass therefore
            // re-registers and refreshes all three text fields from the new model, but it does not
            // reattach the watchers (0x10).
            mDirtyFlags |= 0x8L;
        }
        // Tells callbacks that observe this binding's viewModel property that it changed, before
        // the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // memo, 1 is sendTo and 2 is fromAccount. Any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmountToSendMemo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAmountToSendSendTo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAmountToSendFromAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmountToSendMemo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountToSendMemo, int fieldId) {
        // fieldId 0 means the LiveData's value as a whole changed, and returning true tells the
        // base class a rebind is needed. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountToSendSendTo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountToSendSendTo, int fieldId) {
        // Same rule, marking bit 0x2 so that edtDeposit is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountToSendFromAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountToSendFromAccount, int fieldId) {
        // Same rule, marking bit 0x4 so that edtFrom is refreshed.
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
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while this
            // pass runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAmountToSendMemoGet = null;
        java.lang.String viewModelAmountToSendSendToGet = null;
        java.lang.String viewModelAmountToSendFromAccountGet = null;
        com.ixnedor.app.ui.interac.vm.CreateMoneyViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountToSendSendTo = null;
        com.ixnedor.app.ui.interac.vm.AmountToSendForm viewModelAmountToSend = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountToSendFromAccount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountToSendMemo = null;

        // amountToSend is read whenever any bit is set, because each of the three branches below
        // needs it.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.amountToSend
                    viewModelAmountToSend = viewModel.getAmountToSend();
                }


                // Example: a memo change alone leaves dirtyFlags at 0x1. 0x1 & 0x19 is nonzero,
                // while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only memo is re-read and only
                // edtMemo is rewritten.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModelAmountToSend != null) {
                            // read viewModel.amountToSend.memo
                            viewModelAmountToSendMemo = viewModelAmountToSend.getMemo();
                        }
                        // Registration runs even when the LiveData is null, so observation follows
                        // whichever LiveData the current model exposes. A null LiveData leaves the
                        // text value null.
                        updateLiveDataRegistration(0, viewModelAmountToSendMemo);


                        if (viewModelAmountToSendMemo != null) {
                            // read viewModel.amountToSend.memo.getValue()
                            viewModelAmountToSendMemoGet = viewModelAmountToSendMemo.getValue();
                        }
                }
                // Same step for sendTo under bit 0x2, feeding edtDeposit.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModelAmountToSend != null) {
                            // read viewModel.amountToSend.sendTo
                            viewModelAmountToSendSendTo = viewModelAmountToSend.getSendTo();
                        }
                        updateLiveDataRegistration(1, viewModelAmountToSendSendTo);


                        if (viewModelAmountToSendSendTo != null) {
                            // read viewModel.amountToSend.sendTo.getValue()
                            viewModelAmountToSendSendToGet = viewModelAmountToSendSendTo.getValue();
                        }
                }
                // Same step for fromAccount under bit 0x4, feeding edtFrom.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModelAmountToSend != null) {
                            // read viewModel.amountToSend.fromAccount
                            viewModelAmountToSendFromAccount = viewModelAmountToSend.getFromAccount();
                        }
                        updateLiveDataRegistration(2, viewModelAmountToSendFromAccount);


                        if (viewModelAmountToSendFromAccount != null) {
                            // read viewModel.amountToSend.fromAccount.getValue()
                            viewModelAmountToSendFromAccountGet = viewModelAmountToSendFromAccount.getValue();
                        }
                }
        }
        // edtDeposit shows sendTo, and it is rewritten only when sendTo or the view model changed,
        // or on a full invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDeposit, viewModelAmountToSendSendToGet);
        }
        // Watchers are attached only on a full pass. Each one passes the matching
        // InverseBindingListener as its after-change hook, so user edits flow back into the
        // LiveData.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDeposit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDepositandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFrom, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFromandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMemo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMemoandroidTextAttrChanged);
        }
        // edtFrom shows fromAccount; a null from a missing model, form or LiveData is passed on as
        // null.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFrom, viewModelAmountToSendFromAccountGet);
        }
        // edtMemo shows memo, under the same null handling.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMemo, viewModelAmountToSendMemoGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.amountToSend.memo
        flag 1 (0x2L): viewModel.amountToSend.sendTo
        flag 2 (0x4L): viewModel.amountToSend.fromAccount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
