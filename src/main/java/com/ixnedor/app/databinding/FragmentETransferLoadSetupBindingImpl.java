/*
 * Keeps the three text inputs of the e-transfer setup form in two-way sync with the address, email
 * and telephone LiveData of the view model's verify form. A LiveData change reaches onFieldChange,
 * which sets one dirty bit, and setViewModel sets another. executeBindings then reads the affected
 * values and writes them into the EditTexts. In the other direction, the first pass gives each
 * EditText a text watcher that pushes typed text back into the matching LiveData through an
 * inverse listener. The mDirtyFlags word, guarded by synchronized(this), is the state these paths
 * share.
 */
package com.ixnedor.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnedor.app.R;

public class FragmentETransferLoadSetupBindingImpl extends FragmentETransferLoadSetupBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root in slot 0 and the three EditTexts in slots 1 to 3 are not looked up by ID here.
     * They are the views whose tags the constructor clears after mapping.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarMain, 4);
        sViewsWithIds.put(R.id.layoutName, 5);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.ivVerifyInfo, 6);
        sViewsWithIds.put(R.id.llTelephone, 7);
        sViewsWithIds.put(R.id.llEmail, 8);
        sViewsWithIds.put(R.id.llAddress, 9);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.llListAddress, 10);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.rvAddressSuggestion, 11);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.btnScanID, 12);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.ivOfficialID, 13);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.llWhatIsOfficialID, 14);
        sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.btnVerify, 15);
    }
    private final RelativeLayout rootLayout;
    /**
     * Bits 0 to 2 track the address, telephone and email LiveData, bit 3 the view model and bit 4
     * a full refresh. -1 sets them all until the first pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * Runs when edtAddress text changes. It walks viewModel, then verifyForm, then address, and
     * stops at the first null, so text typed before a model is set is dropped rather than causing
     * a failure.
     */
    private androidx.databinding.InverseBindingListener edtAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyForm.address
            //         is viewModel.verifyForm.address.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAddress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyForm != null
            boolean viewModelVerifyFormJavaLangObjectNull = false;
            // viewModel.verifyForm.address != null
            boolean viewModelVerifyFormAddressJavaLangObjectNull = false;
            // viewModel.verifyForm
            com.ixnedor.app.ui.interac.vm.VerifyAccountForm viewModelVerifyForm = null;
            // viewModel
            com.ixnedor.app.ui.interac.vm.VerifyAccountViewModel viewModel = mViewModel;
            // viewModel.verifyForm.address
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyFormAddress = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyForm = viewModel.getVerifyForm();

                viewModelVerifyFormJavaLangObjectNull = (viewModelVerifyForm) != (null);
                if (viewModelVerifyFormJavaLangObjectNull) {




                    viewModelVerifyFormAddress = viewModelVerifyForm.getAddress();

                    viewModelVerifyFormAddressJavaLangObjectNull = (viewModelVerifyFormAddress) != (null);
                    if (viewModelVerifyFormAddressJavaLangObjectNull) {




                        // Setting the value triggers the address observer, which sets bit 0x1 and
                        // rebinds. That pass writes the same text back, and
                        // TextViewBindingAdapter.setText skips it when unchanged, so typing does
                        // not loop.
                        viewModelVerifyFormAddress.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk as the address listener, but it copies edtEmail's text into
     * verifyForm.email.
     */
    private androidx.databinding.InverseBindingListener edtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyForm.email
            //         is viewModel.verifyForm.email.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyForm != null
            boolean viewModelVerifyFormJavaLangObjectNull = false;
            // viewModel.verifyForm.email != null
            boolean viewModelVerifyFormEmailJavaLangObjectNull = false;
            // viewModel.verifyForm
            com.ixnedor.app.ui.interac.vm.VerifyAccountForm viewModelVerifyForm = null;
            // viewModel.verifyForm.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyFormEmail = null;
            // viewModel
            com.ixnedor.app.ui.interac.vm.VerifyAccountViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyForm = viewModel.getVerifyForm();

                viewModelVerifyFormJavaLangObjectNull = (viewModelVerifyForm) != (null);
                if (viewModelVerifyFormJavaLangObjectNull) {




                    viewModelVerifyFormEmail = viewModelVerifyForm.getEmail();

                    viewModelVerifyFormEmailJavaLangObjectNull = (viewModelVerifyFormEmail) != (null);
                    if (viewModelVerifyFormEmailJavaLangObjectNull) {




                        viewModelVerifyFormEmail.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk, copying edtTelephoneNumber's text into verifyForm.telephoneNumber.
     */
    private androidx.databinding.InverseBindingListener edtTelephoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyForm.telephoneNumber
            //         is viewModel.verifyForm.telephoneNumber.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtTelephoneNumber);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyForm != null
            boolean viewModelVerifyFormJavaLangObjectNull = false;
            // viewModel.verifyForm.telephoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyFormTelephoneNumber = null;
            // viewModel.verifyForm
            com.ixnedor.app.ui.interac.vm.VerifyAccountForm viewModelVerifyForm = null;
            // viewModel
            com.ixnedor.app.ui.interac.vm.VerifyAccountViewModel viewModel = mViewModel;
            // viewModel.verifyForm.telephoneNumber != null
            boolean viewModelVerifyFormTelephoneNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyForm = viewModel.getVerifyForm();

                viewModelVerifyFormJavaLangObjectNull = (viewModelVerifyForm) != (null);
                if (viewModelVerifyFormJavaLangObjectNull) {




                    viewModelVerifyFormTelephoneNumber = viewModelVerifyForm.getTelephoneNumber();

                    viewModelVerifyFormTelephoneNumberJavaLangObjectNull = (viewModelVerifyFormTelephoneNumber) != (null);
                    if (viewModelVerifyFormTelephoneNumberJavaLangObjectNull) {




                        viewModelVerifyFormTelephoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public FragmentETransferLoadSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover the root plus fifteen views, up to the highest index 15 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentETransferLoadSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field IDs 0 to 2 for the address, telephone and email LiveData
        // registered in executeBindings. The views come out of the bindings array by slot in the
        // parent's argument order, so btnScanID comes from slot 12 and edtAddress from slot 3.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[4]
            );
        // Clears the tags the layout placed on the bound EditTexts and the root once mapping has
        // used them. setRootTag then links the root view to this binding.
        this.edtAddress.setTag(null);
        this.edtEmail.setTag(null);
        this.edtTelephoneNumber.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough. Every mask tested in executeBindings (0x19, 0x1a, 0x1c and
                // 0x10) contains it, so the first pass installs the watchers and refreshes all
                // three texts.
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
        if (5 == variableId) {
            setViewModel((com.ixnedor.app.ui.interac.vm.VerifyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.ixnedor.app.ui.interac.vm.VerifyAccountViewModel ViewModel) {
        // Bit 0x8 is in all three read masks. The next pass therefore re-reads the verify form,
        // re-registers the three LiveData and rewrites every text. notifyPropertyChanged(5)
        // informs listeners of the viewModel property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the ID passed to updateLiveDataRegistration: 0 for address, 1 for
        // telephone and 2 for email. Returning true makes the library request a rebind. An unknown
        // ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerifyFormAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyFormTelephoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVerifyFormEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerifyFormAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifyFormAddress, int fieldId) {
        // A LiveData update is reported with fieldId 0, meaning the whole value changed. Any other
        // fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyFormTelephoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifyFormTelephoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyFormEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifyFormEmail, int fieldId) {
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
        // Copies and clears the flags under the lock. Changes that arrive during the pass then set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerifyFormAddressGetValue = null;
        java.lang.String viewModelVerifyFormEmailGetValue = null;
        java.lang.String viewModelVerifyFormTelephoneNumberGetValue = null;
        com.ixnedor.app.ui.interac.vm.VerifyAccountForm viewModelVerifyForm = null;
        com.ixnedor.app.ui.interac.vm.VerifyAccountViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyFormAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyFormEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyFormTelephoneNumber = null;

        // 0x1f covers all five bits. With none set, no value needs reading.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines address 0x1, viewModel 0x8 and refresh 0x10. For example, an address
            // change sets only 0x1, so only this block and the edtAddress write run, and email and
            // telephone are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyForm
                        viewModelVerifyForm = viewModel.getVerifyForm();
                    }


                    if (viewModelVerifyForm != null) {
                        // read viewModel.verifyForm.address
                        viewModelVerifyFormAddress = viewModelVerifyForm.getAddress();
                    }
                    // Registers slot 0 with whichever LiveData is current, even null. This
                    // replaces the previous observer, so a new view model's address is watched and
                    // the old one is no longer followed.
                    updateLiveDataRegistration(0, viewModelVerifyFormAddress);


                    if (viewModelVerifyFormAddress != null) {
                        // read viewModel.verifyForm.address.getValue()
                        viewModelVerifyFormAddressGetValue = viewModelVerifyFormAddress.getValue();
                    }
            }
            // 0x1a combines telephone 0x2, 0x8 and 0x10. verifyForm is read again because the
            // address block may have been skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyForm
                        viewModelVerifyForm = viewModel.getVerifyForm();
                    }


                    if (viewModelVerifyForm != null) {
                        // read viewModel.verifyForm.telephoneNumber
                        viewModelVerifyFormTelephoneNumber = viewModelVerifyForm.getTelephoneNumber();
                    }
                    updateLiveDataRegistration(1, viewModelVerifyFormTelephoneNumber);


                    if (viewModelVerifyFormTelephoneNumber != null) {
                        // read viewModel.verifyForm.telephoneNumber.getValue()
                        viewModelVerifyFormTelephoneNumberGetValue = viewModelVerifyFormTelephoneNumber.getValue();
                    }
            }
            // 0x1c combines email 0x4, 0x8 and 0x10. It follows the same read and register steps
            // for slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyForm
                        viewModelVerifyForm = viewModel.getVerifyForm();
                    }


                    if (viewModelVerifyForm != null) {
                        // read viewModel.verifyForm.email
                        viewModelVerifyFormEmail = viewModelVerifyForm.getEmail();
                    }
                    updateLiveDataRegistration(2, viewModelVerifyFormEmail);


                    if (viewModelVerifyFormEmail != null) {
                        // read viewModel.verifyForm.email.getValue()
                        viewModelVerifyFormEmailGetValue = viewModelVerifyFormEmail.getValue();
                    }
            }
        }
        // A null value, from a missing model, form or LiveData, is written too, and it leaves the
        // field empty.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddress, viewModelVerifyFormAddressGetValue);
        }
        // Only the full-refresh bit installs the watchers, so they are attached once per
        // invalidateAll, not on every change. Each watcher carries only the inverse listener, with
        // no before, on or after callbacks.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTelephoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTelephoneNumberandroidTextAttrChanged);
        }
        // Same mask as the email read block, so the field is rewritten only when that value may
        // have changed.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, viewModelVerifyFormEmailGetValue);
        }
        // Same mask as the telephone read block, 0x1a.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTelephoneNumber, viewModelVerifyFormTelephoneNumberGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.verifyForm.address
        flag 1 (0x2L): viewModel.verifyForm.telephoneNumber
        flag 2 (0x4L): viewModel.verifyForm.email
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
