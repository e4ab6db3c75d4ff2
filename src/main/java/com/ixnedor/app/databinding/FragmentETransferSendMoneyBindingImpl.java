/*
 * Keeps three EditTexts and three MutableLiveData strings of the view model's amountToSend form in
 * step in both directions. From model to view, setViewModel or a LiveData change sets a bit in
 * mDirtyFlags, and requestRebind schedules executeBindings. That pass rereads only the values
 * whose masks match, re-registers observers and calls setText. From view to model, text watchers
 * attached on the first full pass run the inverse listeners, which copy the view text into the
 * matching LiveData. mDirtyFlags is shared by setters, observers and the binding pass, so every
 * method that touches it holds the binding's monitor.
 */
package com.ixnedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ixnedor.app.ui.interac.vm.AmountToSendForm;
import com.ixnedor.app.ui.interac.vm.CreateMoneyViewModel;

/**
 * Binding for the Interac send money layout: the from account, the recipient and the memo are
 * two-way bound to the view model's amountToSend form, as on the confirmation screen.
 */
public class FragmentETransferSendMoneyBindingImpl extends FragmentETransferSendMoneyBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three bound fields are found by their binding tags, slots 1 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // Two-way bindings: push view edits back into the amountToSend form
    private InverseBindingListener edtDepositandroidTextAttrChanged = new InverseBindingListener() {
        // Runs through the text watcher after each edit of edtDeposit and stores the text in
        // amountToSend.sendTo, so the deposit field and the sendTo value are one piece of data.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(edtDeposit);
            // Reads the field at fire time, so the listener follows whichever model was set last;
            // a null link anywhere in the chain simply drops the edit.
            CreateMoneyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                AmountToSendForm amountToSend = viewModel.getAmountToSend();
                if (amountToSend != null) {
                    MutableLiveData<String> sendTo = amountToSend.getSendTo();
                    if (sendTo != null) {
                        // setValue wakes the registered observer, which sets flag 0x2 and
                        // schedules a pass that writes the same text back.
                        // TextViewBindingAdapter.setText skips unchanged text, so the round trip
                        // stops there.
                        sendTo.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * Same path for edtFrom into amountToSend.fromAccount; the resulting observer call sets flag
     * 0x4.
     */
    private InverseBindingListener edtFromandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(edtFrom);
            CreateMoneyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                AmountToSendForm amountToSend = viewModel.getAmountToSend();
                if (amountToSend != null) {
                    MutableLiveData<String> fromAccount = amountToSend.getFromAccount();
                    if (fromAccount != null) {
                        fromAccount.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * Same path for edtMemo into amountToSend.memo, which raises flag 0x1.
     */
    private InverseBindingListener edtMemoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(edtMemo);
            CreateMoneyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                AmountToSendForm amountToSend = viewModel.getAmountToSend();
                if (amountToSend != null) {
                    MutableLiveData<String> memo = amountToSend.getMemo();
                    if (memo != null) {
                        memo.setValue(text);
                    }
                }
            }
        }
    };

    public FragmentETransferSendMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three tagged fields at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentETransferSendMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed LiveData: 0 memo, 1 sendTo, 2 fromAccount.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        // The tags used for mapping are cleared now that each view sits in its field.
        this.edtDeposit.setTag(null);
        this.edtFrom.setTag(null);
        this.edtMemo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind on the same view finds it.
        setRootTag(root);
        // Starts with flag 0x10, replacing the all-ones initial value, so the first pass reads
        // everything and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because each section mask (0x19, 0x1a, 0x1c, 0x1f)
                // includes it, so a full pass rereads all three values.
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
        // 5 is the viewModel variable id; other ids leave the binding unchanged and report false.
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
            // Flag 0x8 is inside every section mask, so a new model refreshes all three fields,
            // but because 0x10 is not set it does not reattach the watchers.
            mDirtyFlags |= 0x8L;
        }
        // Tells property-change callbacks on this binding that the viewModel property changed.
        notifyPropertyChanged(5);
        // Schedules the pass instead of running it, so changes made before it runs share one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; an unknown
        // slot reports false, so no rebind follows.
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
        // LiveData changes arrive with fieldId 0, and any other id is ignored. Returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountToSendSendTo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountToSendSendTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountToSendFromAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountToSendFromAccount, int fieldId) {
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
            // Snapshot and clear under the lock, so a change arriving during the pass sets fresh
            // bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAmountToSendMemoGet = null;
        java.lang.String viewModelAmountToSendSendToGet = null;
        java.lang.String viewModelAmountToSendFromAccountGet = null;
        // Read once so that all three sections use the same model.
        com.ixnedor.app.ui.interac.vm.CreateMoneyViewModel viewModel = mViewModel;
        com.ixnedor.app.ui.interac.vm.AmountToSendForm viewModelAmountToSend = null;

        // Example: after only a memo change the flags are 0x1. Both 0x1 & 0x1f and 0x1 & 0x19 are
        // nonzero, but 0x1 & 0x1a and 0x1 & 0x1c are 0, so only memo is reread and only edtMemo is
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {

                    // read viewModel.amountToSend
                    viewModelAmountToSend = (viewModel != null) ? viewModel.getAmountToSend() : null;

            if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel.amountToSend.memo
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountToSendMemo = null;
                        if (viewModelAmountToSend != null) {
                            viewModelAmountToSendMemo = viewModelAmountToSend.getMemo();
                        }
                        // Observes the current memo LiveData in slot 0 and swaps out any earlier
                        // one; a null chain clears the slot.
                        updateLiveDataRegistration(0, viewModelAmountToSendMemo);

                        if (viewModelAmountToSendMemo != null) {
                            viewModelAmountToSendMemoGet = viewModelAmountToSendMemo.getValue();
                        }
            }
            // Mask 0x1a matches the sendTo bit, a new model or a full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {
                        // read viewModel.amountToSend.sendTo
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountToSendSendTo = null;
                        if (viewModelAmountToSend != null) {
                            viewModelAmountToSendSendTo = viewModelAmountToSend.getSendTo();
                        }
                        updateLiveDataRegistration(1, viewModelAmountToSendSendTo);

                        if (viewModelAmountToSendSendTo != null) {
                            viewModelAmountToSendSendToGet = viewModelAmountToSendSendTo.getValue();
                        }
            }
            // Mask 0x1c matches the fromAccount bit, a new model or a full invalidate; slot 2 is
            // re-registered as for memo.
            if ((dirtyFlags & 0x1cL) != 0) {
                        // read viewModel.amountToSend.fromAccount
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountToSendFromAccount = null;
                        if (viewModelAmountToSend != null) {
                            viewModelAmountToSendFromAccount = viewModelAmountToSend.getFromAccount();
                        }
                        updateLiveDataRegistration(2, viewModelAmountToSendFromAccount);

                        if (viewModelAmountToSendFromAccount != null) {
                            viewModelAmountToSendFromAccountGet = viewModelAmountToSendFromAccount.getValue();
                        }
            }
        }
        // edtDeposit shows sendTo; when the model or form is null, the value stays null and is
        // passed to setText as is.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDeposit, viewModelAmountToSendSendToGet);
        }
        // The watchers are attached on the full invalidate (0x10) only; they read mViewModel when
        // they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDeposit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDepositandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFrom, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFromandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMemo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMemoandroidTextAttrChanged);
        }
        // This is the same mask as the fromAccount read above, so the value here has always just
        // been read when it is used.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFrom, viewModelAmountToSendFromAccountGet);
        }
        // Mask 0x19 pairs with the memo read, so edtMemo gets the value just read.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMemo, viewModelAmountToSendMemoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.amountToSend.memo
        flag 1 (0x2L): viewModel.amountToSend.sendTo
        flag 2 (0x4L): viewModel.amountToSend.fromAccount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
