/*
 * Keeps three edit fields in step with the address, telephone-number and email LiveData of a
 * VerifyAccountViewModel's form, in both directions. When one of those LiveData changes,
 * onFieldChange sets its bit in mDirtyFlags; setViewModel and invalidateAll set their own bits and
 * request a rebind. executeBindings then takes and clears the bits under the lock and refreshes
 * only the fields whose masks match. In the other direction, the three InverseBindingListener
 * fields are attached as text watchers on a full rebind and copy typed text back into the same
 * LiveData. The other views are only found by id and handed to the base class.
 */
package com.ixnedor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnedor.app.R;

public class FragmentETransferSendSetupBindingImpl extends FragmentETransferSendSetupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the
        // root, and slots 1 to 3, not listed here, hold the three edit fields that the private
        // constructor casts.
        sViewsWithIds = new SparseIntArray();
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
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write edtAddress text back into viewModel.verifyForm.address
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAddress);
            // Each null step ends the write silently, so text typed before a view model or form is
            // present is not stored anywhere; the same holds in the email and telephone listeners
            // below.
            com.ixnedor.app.ui.interac.vm.VerifyAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.ixnedor.app.ui.interac.vm.VerifyAccountForm verifyForm = viewModel.getVerifyForm();
                if (verifyForm != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> address = verifyForm.getAddress();
                    if (address != null) {
                        address.setValue(textString);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write edtEmail text back into viewModel.verifyForm.email
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            com.ixnedor.app.ui.interac.vm.VerifyAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.ixnedor.app.ui.interac.vm.VerifyAccountForm verifyForm = viewModel.getVerifyForm();
                if (verifyForm != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> email = verifyForm.getEmail();
                    if (email != null) {
                        email.setValue(textString);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtTelephoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write edtTelephoneNumber text back into viewModel.verifyForm.telephoneNumber
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtTelephoneNumber);
            com.ixnedor.app.ui.interac.vm.VerifyAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.ixnedor.app.ui.interac.vm.VerifyAccountForm verifyForm = viewModel.getVerifyForm();
                if (verifyForm != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> telephoneNumber = verifyForm.getTelephoneNumber();
                    if (telephoneNumber != null) {
                        telephoneNumber.setValue(textString);
                    }
                }
            }
        }
    };

    public FragmentETransferSendSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one for each index 0 to 15 that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentETransferSendSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local fields, matching the LiveData registration ids 0, 1 and 2
        // used in executeBindings and onFieldChange.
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
        this.edtAddress.setTag(null);
        this.edtEmail.setTag(null);
        this.edtTelephoneNumber.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the all-fields flag 0x10 so that the first executeBindings reads every value and
        // attaches the text watchers; until then mDirtyFlags holds all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is enough: every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any flag bit is set; executeBindings clears them all at once.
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
        // Only variable id 5 is accepted; any other id leaves the binding as it is and returns
        // false, so the caller knows the variable was not set here.
        if (5 == variableId) {
            setViewModel((com.ixnedor.app.ui.interac.vm.VerifyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnedor.app.ui.interac.vm.VerifyAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is part of the masks 0x19, 0x1a and 0x1c, so a new view model rereads all
            // three form fields and re-registers their LiveData, but the watchers are not attached
            // again because 0x10 is not set.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateLiveDataRegistration: 0 for
        // address, 1 for telephone and 2 for email; any other id reports no change.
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
        // Only fieldId 0 marks the address dirty and returns true; any other fieldId is ignored,
        // and the two methods below follow the same rule.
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
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during the
        // refresh sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerifyFormAddressGet = null;
        java.lang.String viewModelVerifyFormTelephoneNumberGet = null;
        com.ixnedor.app.ui.interac.vm.VerifyAccountForm viewModelVerifyForm = null;
        com.ixnedor.app.ui.interac.vm.VerifyAccountViewModel viewModel = mViewModel;
        java.lang.String viewModelVerifyFormEmailGet = null;

        // 0x1f covers all five flags. For example, if only the email LiveData changed, dirtyFlags
        // is 0x4: it passes this test and 0x1c but fails 0x19 and 0x1a, so only the email field is
        // reread and rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (viewModel != null) {
                // read viewModel.verifyForm
                viewModelVerifyForm = viewModel.getVerifyForm();
            }


            // 0x19 combines the address flag 0x1, the view-model flag 0x8 and the all-fields flag
            // 0x10; 0x1a and 0x1c below do the same for telephone and email.
            if ((dirtyFlags & 0x19L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyFormAddress = null;
                    if (viewModelVerifyForm != null) {
                        // read viewModel.verifyForm.address
                        viewModelVerifyFormAddress = viewModelVerifyForm.getAddress();
                    }
                    // Runs even when the LiveData is null, so the observer under id 0 follows the
                    // current form's LiveData, or none, and a replaced form no longer triggers
                    // updates.
                    updateLiveDataRegistration(0, viewModelVerifyFormAddress);


                    if (viewModelVerifyFormAddress != null) {
                        // read viewModel.verifyForm.address.getValue()
                        viewModelVerifyFormAddressGet = viewModelVerifyFormAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyFormTelephoneNumber = null;
                    if (viewModelVerifyForm != null) {
                        // read viewModel.verifyForm.telephoneNumber
                        viewModelVerifyFormTelephoneNumber = viewModelVerifyForm.getTelephoneNumber();
                    }
                    updateLiveDataRegistration(1, viewModelVerifyFormTelephoneNumber);


                    if (viewModelVerifyFormTelephoneNumber != null) {
                        // read viewModel.verifyForm.telephoneNumber.getValue()
                        viewModelVerifyFormTelephoneNumberGet = viewModelVerifyFormTelephoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyFormEmail = null;
                    if (viewModelVerifyForm != null) {
                        // read viewModel.verifyForm.email
                        viewModelVerifyFormEmail = viewModelVerifyForm.getEmail();
                    }
                    updateLiveDataRegistration(2, viewModelVerifyFormEmail);


                    if (viewModelVerifyFormEmail != null) {
                        // read viewModel.verifyForm.email.getValue()
                        viewModelVerifyFormEmailGet = viewModelVerifyFormEmail.getValue();
                    }
            }
        }
        // A null at any step of the read reaches setText as a null value.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddress, viewModelVerifyFormAddressGet);
        }
        // Watchers are attached only when 0x10 is set, as after invalidateAll; they call the
        // inverse listeners, which write the typed text back into the form.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTelephoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTelephoneNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, viewModelVerifyFormEmailGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTelephoneNumber, viewModelVerifyFormTelephoneNumberGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.verifyForm.address
        flag 1 (0x2L): viewModel.verifyForm.telephoneNumber
        flag 2 (0x4L): viewModel.verifyForm.email
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
