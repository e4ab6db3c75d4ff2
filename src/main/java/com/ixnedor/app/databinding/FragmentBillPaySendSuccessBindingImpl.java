/*
 * Binds the bill-payment success layout to an AmountPayBillViewModel in both directions. On each
 * binding pass it walks viewModel.getPayBillerSuccess() to three MutableLiveData strings
 * (payeeName, accountNo, nickname), observes each one and writes its value into a text view. Three
 * inverse listeners push edited text back into the same LiveData. mDirtyFlags is the shared state:
 * setViewModel and onFieldChange set bits, invalidateAll sets the full-refresh bit, and
 * executeBindings takes and clears the bits under the lock. It then refreshes only the views whose
 * masks match, and installs text watchers only on a full refresh, which the constructor requests.
 */
package com.ixnedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnedor.app.R;

public class FragmentBillPaySendSuccessBindingImpl extends FragmentBillPaySendSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers only views without binding expressions. The root (slot 0) and the three bound text
     * views (slots 1 to 3) are found by their layout tags instead, and the constructor clears
     * those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlFinger, 4);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.tvCurrencySymbol, 5);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.tvSendAmount, 6);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.tvCurrencyCode, 7);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.tvReferenceId, 8);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.btnContinue, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundLinearLayout;
    /**
     * Kept here rather than in the base class; both receive text from LiveData and report edits
     * back through the listeners below.
     */
    @NonNull
    private final android.widget.TextView tvAccountNo;
    @NonNull
    private final android.widget.TextView tvPayeeName;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvPayeeNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when tvPayeeName's text changes once its watcher is installed. It reads the current
        // text, then follows viewModel, payBillerSuccess and payeeName, stopping silently at the
        // first null, so an edit made before the view model or its data exists is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.payBillerSuccess.payeeName.getValue()
            //         is viewModel.payBillerSuccess.payeeName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPayeeName);
            // localize variables for thread safety
            // viewModel
            com.ixnedor.app.ui.payees.vm.AmountPayBillViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.payBillerSuccess.payeeName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayBillerSuccessPayeeName = null;
            // viewModel.payBillerSuccess.payeeName != null
            boolean viewModelPayBillerSuccessPayeeNameJavaLangObjectNull = false;
            // viewModel.payBillerSuccess
            com.ixnedor.app.ui.payees.vm.PayBillerSuccess viewModelPayBillerSuccess = null;
            // viewModel.payBillerSuccess != null
            boolean viewModelPayBillerSuccessJavaLangObjectNull = false;



            // mViewModel was copied into a local above, so a setViewModel call on another thread
            // cannot swap it between this null check and the getter.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPayBillerSuccess = viewModel.getPayBillerSuccess();

                viewModelPayBillerSuccessJavaLangObjectNull = (viewModelPayBillerSuccess) != (null);
                if (viewModelPayBillerSuccessJavaLangObjectNull) {


                    viewModelPayBillerSuccessPayeeName = viewModelPayBillerSuccess.getPayeeName();

                    viewModelPayBillerSuccessPayeeNameJavaLangObjectNull = (viewModelPayBillerSuccessPayeeName) != (null);
                    if (viewModelPayBillerSuccessPayeeNameJavaLangObjectNull) {




                        // Setting the value notifies the observer registered in executeBindings,
                        // which sets bit 0x4 and schedules a rebind that writes this text back to
                        // tvPayeeName.
                        viewModelPayBillerSuccessPayeeName.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvAccountNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null-guarded walk as the payee-name listener, ending at accountNo; the locals are
        // declared in a different order, but the checks run in the same order.
        @Override
        public void onChange() {
            // Inverse of viewModel.payBillerSuccess.accountNo.getValue()
            //         is viewModel.payBillerSuccess.accountNo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAccountNo);
            // localize variables for thread safety
            // viewModel.payBillerSuccess.accountNo
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayBillerSuccessAccountNo = null;
            // viewModel.payBillerSuccess.accountNo != null
            boolean viewModelPayBillerSuccessAccountNoJavaLangObjectNull = false;
            // viewModel.payBillerSuccess != null
            boolean viewModelPayBillerSuccessJavaLangObjectNull = false;
            // viewModel.payBillerSuccess
            com.ixnedor.app.ui.payees.vm.PayBillerSuccess viewModelPayBillerSuccess = null;
            // viewModel
            com.ixnedor.app.ui.payees.vm.AmountPayBillViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPayBillerSuccess = viewModel.getPayBillerSuccess();

                viewModelPayBillerSuccessJavaLangObjectNull = (viewModelPayBillerSuccess) != (null);
                if (viewModelPayBillerSuccessJavaLangObjectNull) {


                    viewModelPayBillerSuccessAccountNo = viewModelPayBillerSuccess.getAccountNo();

                    viewModelPayBillerSuccessAccountNoJavaLangObjectNull = (viewModelPayBillerSuccessAccountNo) != (null);
                    if (viewModelPayBillerSuccessAccountNoJavaLangObjectNull) {




                        // Notifies the accountNo observer, which sets bit 0x2 and schedules a
                        // rebind.
                        viewModelPayBillerSuccessAccountNo.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvNicknameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same walk, ending at nickname; a null anywhere along the path discards the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.payBillerSuccess.nickname.getValue()
            //         is viewModel.payBillerSuccess.nickname.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvNickname);
            // localize variables for thread safety
            // viewModel
            com.ixnedor.app.ui.payees.vm.AmountPayBillViewModel viewModel = mViewModel;
            // viewModel.payBillerSuccess.nickname
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayBillerSuccessNickname = null;
            // viewModel.payBillerSuccess.nickname != null
            boolean viewModelPayBillerSuccessNicknameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.payBillerSuccess != null
            boolean viewModelPayBillerSuccessJavaLangObjectNull = false;
            // viewModel.payBillerSuccess
            com.ixnedor.app.ui.payees.vm.PayBillerSuccess viewModelPayBillerSuccess = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPayBillerSuccess = viewModel.getPayBillerSuccess();

                viewModelPayBillerSuccessJavaLangObjectNull = (viewModelPayBillerSuccess) != (null);
                if (viewModelPayBillerSuccessJavaLangObjectNull) {


                    viewModelPayBillerSuccessNickname = viewModelPayBillerSuccess.getNickname();

                    viewModelPayBillerSuccessNicknameJavaLangObjectNull = (viewModelPayBillerSuccessNickname) != (null);
                    if (viewModelPayBillerSuccessNicknameJavaLangObjectNull) {




                        // Notifies the nickname observer, which sets bit 0x1 and schedules a
                        // rebind.
                        viewModelPayBillerSuccessNickname.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public FragmentBillPaySendSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the three tagged text views at 1 to 3, and the six registered
        // ids at 4 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBillPaySendSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slots 0, 1 and 2 for the nickname, accountNo
        // and payeeName LiveData; onFieldChange and updateLiveDataRegistration use the same
        // numbers.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.boundLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLinearLayout.setTag(null);
        this.tvPayeeName = (android.widget.TextView) bindings[2];
        this.tvPayeeName.setTag(null);
        this.tvAccountNo = (android.widget.TextView) bindings[3];
        this.tvAccountNo.setTag(null);
        // tvNickname was already set by the base constructor from slot 1, so only its tag needs
        // clearing here.
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and it is part of every mask in executeBindings.
                // One invalidate therefore rewrites all three texts and installs the watchers, so
                // overwriting the other bits loses no work.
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
            setViewModel((com.ixnedor.app.ui.payees.vm.AmountPayBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnedor.app.ui.payees.vm.AmountPayBillViewModel ViewModel) {
        // Bit 0x8 makes the next pass re-read payBillerSuccess and all three LiveData and
        // re-register their observers. notifyPropertyChanged(5) tells listeners on this binding
        // that the view model changed, and requestRebind schedules the pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observer slot to its handler. Returning true makes the base class request a
        // rebind, while an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayBillerSuccessNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPayBillerSuccessAccountNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPayBillerSuccessPayeeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayBillerSuccessNickname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayBillerSuccessNickname, int fieldId) {
        // Only field id 0, the whole-value change a LiveData observer reports, sets the nickname
        // bit; any other id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayBillerSuccessAccountNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayBillerSuccessAccountNo, int fieldId) {
        // Sets the accountNo bit 0x2 under the same field-id rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayBillerSuccessPayeeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayBillerSuccessPayeeName, int fieldId) {
        // Sets the payeeName bit 0x4 under the same field-id rule.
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
        // The flags are copied and cleared together under the lock, so a change arriving mid-pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPayBillerSuccessPayeeNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayBillerSuccessNickname = null;
        java.lang.String viewModelPayBillerSuccessAccountNoGet = null;
        java.lang.String viewModelPayBillerSuccessNicknameGet = null;
        // Reading mViewModel once keeps every step of this pass on the same view model, even if
        // setViewModel runs concurrently.
        com.ixnedor.app.ui.payees.vm.AmountPayBillViewModel viewModel = mViewModel;
        com.ixnedor.app.ui.payees.vm.PayBillerSuccess viewModelPayBillerSuccess = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayBillerSuccessPayeeName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayBillerSuccessAccountNo = null;

        // 0x1f covers every bit, and any pending change needs payBillerSuccess, so it is re-read
        // from the view model here.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (viewModel != null) {
                // read viewModel.payBillerSuccess
                viewModelPayBillerSuccess = viewModel.getPayBillerSuccess();
            }

            // 0x19 is nickname (0x1), viewModel (0x8) and full refresh (0x10). For example, a new
            // nickname value sets only 0x1: 0x1 & 0x19 is nonzero, but 0x1 & 0x1a and 0x1 & 0x1c
            // are zero, so only tvNickname is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelPayBillerSuccess != null) {
                        // read viewModel.payBillerSuccess.nickname
                        viewModelPayBillerSuccessNickname = viewModelPayBillerSuccess.getNickname();
                    }
                    // Points observer slot 0 at the current nickname LiveData, or stops observing
                    // when it is null, so a replaced LiveData no longer marks this binding dirty.
                    updateLiveDataRegistration(0, viewModelPayBillerSuccessNickname);


                // With no LiveData the value stays null, and that null is what gets written to
                // tvNickname below.
                if (viewModelPayBillerSuccessNickname != null) {
                    // read viewModel.payBillerSuccess.nickname.getValue()
                    viewModelPayBillerSuccessNicknameGet = viewModelPayBillerSuccessNickname.getValue();
                }
            }
            // 0x1a is accountNo (0x2), viewModel and full refresh; a payee-name or nickname change
            // alone skips this read.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelPayBillerSuccess != null) {
                        // read viewModel.payBillerSuccess.accountNo
                        viewModelPayBillerSuccessAccountNo = viewModelPayBillerSuccess.getAccountNo();
                    }
                    updateLiveDataRegistration(1, viewModelPayBillerSuccessAccountNo);


                if (viewModelPayBillerSuccessAccountNo != null) {
                    // read viewModel.payBillerSuccess.accountNo.getValue()
                    viewModelPayBillerSuccessAccountNoGet = viewModelPayBillerSuccessAccountNo.getValue();
                }
            }
            // 0x1c is payeeName (0x4), viewModel and full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModelPayBillerSuccess != null) {
                        // read viewModel.payBillerSuccess.payeeName
                        viewModelPayBillerSuccessPayeeName = viewModelPayBillerSuccess.getPayeeName();
                    }
                    updateLiveDataRegistration(2, viewModelPayBillerSuccessPayeeName);


                if (viewModelPayBillerSuccessPayeeName != null) {
                    // read viewModel.payBillerSuccess.payeeName.getValue()
                    viewModelPayBillerSuccessPayeeNameGet = viewModelPayBillerSuccessPayeeName.getValue();
                }
            }
        }
        // Uses the same mask as the payeeName read, so the view is written only when its value was
        // read in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayeeName, viewModelPayBillerSuccessPayeeNameGet);
        }
        // Only a full refresh installs the inverse-binding watchers, so they are added once after
        // construction or invalidateAll rather than on every value change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPayeeName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPayeeNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAccountNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAccountNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNicknameandroidTextAttrChanged);
        }
        // Same mask as the accountNo read above.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNo, viewModelPayBillerSuccessAccountNoGet);
        }
        // Same mask as the nickname read above.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, viewModelPayBillerSuccessNicknameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payBillerSuccess.nickname
        flag 1 (0x2L): viewModel.payBillerSuccess.accountNo
        flag 2 (0x4L): viewModel.payBillerSuccess.payeeName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
