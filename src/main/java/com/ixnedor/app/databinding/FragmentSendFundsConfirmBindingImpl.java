/*
 * Keeps two text fields of the confirmation form, edtToCardNumber and edtLastName, in two-way sync
 * with the toCardNumber and lastName LiveData of viewModel.getSendFundsForm(). In the
 * model-to-view direction, setViewModel and LiveData changes set bits in mDirtyFlags and
 * requestRebind schedules executeBindings. That pass rereads the LiveData, re-registers it in
 * slots 0 and 1, and pushes the values with TextViewBindingAdapter.setText. In the view-to-model
 * direction, two InverseBindingListeners, installed once on the first pass, copy each edit back
 * into the matching LiveData. The flag mapping at the end of the class gives the bit for each
 * source.
 */
package com.ixnedor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnedor.GTAA_prepaid.R;

public class FragmentSendFundsConfirmBindingImpl extends FragmentSendFundsConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 9 are filled by id. Slots 0 to 3 come from binding tags, and of those only
        // slots 2 and 3 hold bound EditTexts.
        sViewsWithIds.put(R.id.tvBalanceDate, 4);
        sViewsWithIds.put(R.id.edtEmail, 5);
        sViewsWithIds.put(R.id.edtAmount, 6);
        sViewsWithIds.put(R.id.ivFeeInfo, 7);
        sViewsWithIds.put(R.id.edtTotal, 8);
        sViewsWithIds.put(R.id.buttonConfirm, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in edtLastName. It reads the current text, then walks
        // viewModel, its SendFundsForm and lastName, and writes only if all three are non-null, so
        // edits made before a model with a form is set are dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.SendFundsForm.lastName.getValue()
            //         is viewModel.SendFundsForm.lastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtLastName);
            // localize variables for thread safety
            // viewModel.SendFundsForm != null
            boolean viewModelSendFundsFormJavaLangObjectNull = false;
            // viewModel
            com.ixnedor.app.ui.main.vm.sendFunds.SendFundsInputViewModel viewModel = mViewModel;
            // viewModel.SendFundsForm
            com.ixnedor.app.ui.main.vm.sendFunds.SendFundsForm viewModelSendFundsForm = null;
            // viewModel.SendFundsForm.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendFundsFormLastName = null;



            // viewModel != null
            viewModelSendFundsFormJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSendFundsFormJavaLangObjectNull) {


                viewModelSendFundsForm = viewModel.getSendFundsForm();

                viewModelSendFundsFormJavaLangObjectNull = (viewModelSendFundsForm) != (null);
                if (viewModelSendFundsFormJavaLangObjectNull) {


                    viewModelSendFundsFormLastName = viewModelSendFundsForm.getLastName();

                    viewModelSendFundsFormJavaLangObjectNull = (viewModelSendFundsFormLastName) != (null);
                    if (viewModelSendFundsFormJavaLangObjectNull) {




                        // setValue notifies the registered observer, which sets flag 0x2 and leads
                        // to a rebind. That rebind writes the same text back, and setText leaves a
                        // field whose contents have not changed alone.
                        viewModelSendFundsFormLastName.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtToCardNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the lastName listener for edtToCardNumber: the text is dropped unless
        // viewModel, its form and toCardNumber are all non-null.
        @Override
        public void onChange() {
            // Inverse of viewModel.SendFundsForm.toCardNumber.getValue()
            //         is viewModel.SendFundsForm.toCardNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtToCardNumber);
            // localize variables for thread safety
            // viewModel.SendFundsForm != null
            boolean viewModelSendFundsFormJavaLangObjectNull = false;
            // viewModel
            com.ixnedor.app.ui.main.vm.sendFunds.SendFundsInputViewModel viewModel = mViewModel;
            // viewModel.SendFundsForm
            com.ixnedor.app.ui.main.vm.sendFunds.SendFundsForm viewModelSendFundsForm = null;
            // viewModel.SendFundsForm.toCardNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendFundsFormToCardNumber = null;



            // viewModel != null
            viewModelSendFundsFormJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSendFundsFormJavaLangObjectNull) {


                viewModelSendFundsForm = viewModel.getSendFundsForm();

                viewModelSendFundsFormJavaLangObjectNull = (viewModelSendFundsForm) != (null);
                if (viewModelSendFundsFormJavaLangObjectNull) {


                    viewModelSendFundsFormToCardNumber = viewModelSendFundsForm.getToCardNumber();

                    viewModelSendFundsFormJavaLangObjectNull = (viewModelSendFundsFormToCardNumber) != (null);
                    if (viewModelSendFundsFormJavaLangObjectNull) {




                        // Same round trip as for lastName, except that the observer sets flag 0x1,
                        // so only edtToCardNumber is rewritten.
                        viewModelSendFundsFormToCardNumber.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public FragmentSendFundsConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 and 1 are the two LinearLayouts, 2 and 3 the bound EditTexts, and 4 to 9
        // the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSendFundsConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for toCardNumber and slot 1 for lastName, which are the indices
        // that updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Only the tagged views have their binding tags cleared once mapBindings has read them.
        this.edtLastName.setTag(null);
        this.edtToCardNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // First pass: invalidateAll sets flag 0x8, which makes executeBindings read both fields
        // and install the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x8 alone already matches both the 0xd and
                // 0xe masks, so it covers every update any other bit could request.
                mDirtyFlags = 0x8L;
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
        // Id 5 is also the property id that setViewModel notifies, so setVariable(5, model)
        // behaves like setViewModel; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.ixnedor.app.ui.main.vm.sendFunds.SendFundsInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnedor.app.ui.main.vm.sendFunds.SendFundsInputViewModel ViewModel) {
        // A new model sets 0x4, which both 0xd and 0xe include, so the next pass rereads and
        // re-registers both LiveData fields; 0x8 stays clear, so the watchers are not installed a
        // second time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged lets anything observing this binding's view model property react,
        // and requestRebind then schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; true asks for a rebind,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendFundsFormToCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSendFundsFormLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendFundsFormToCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSendFundsFormToCardNumber, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; only then is flag 0x1 set, which
        // limits the next pass to edtToCardNumber.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendFundsFormLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSendFundsFormLastName, int fieldId) {
        // Same as for toCardNumber, but this sets 0x2, so only edtLastName is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during the pass
        // set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSendFundsFormToCardNumberGetValue = null;
        java.lang.String viewModelSendFundsFormLastNameGetValue = null;
        com.ixnedor.app.ui.main.vm.sendFunds.SendFundsInputViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendFundsFormToCardNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendFundsFormLastName = null;
        com.ixnedor.app.ui.main.vm.sendFunds.SendFundsForm viewModelSendFundsForm = null;

        // 0xf covers all four flags; the form is looked up once and shared by both field blocks
        // below.
        if ((dirtyFlags & 0xfL) != 0) {


            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // read viewModel.SendFundsForm != null
            boolean viewModelSendFundsFormJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {


                viewModelSendFundsForm = viewModel.getSendFundsForm();

                viewModelSendFundsFormJavaLangObjectNull = (viewModelSendFundsForm) != (null);
            }
            // 0xd is 0x1 | 0x4 | 0x8, meaning toCardNumber changed, the model changed, or this is
            // the first pass. For example, a lastName edit sets only 0x2, and since 0x2 & 0xd is
            // 0, this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelSendFundsFormJavaLangObjectNull) {
                        // read viewModel.SendFundsForm.toCardNumber
                        viewModelSendFundsFormToCardNumber = viewModelSendFundsForm.getToCardNumber();
                    }
                    // Called even with null, so a missing model or form removes the observer from
                    // the previously registered LiveData; a LiveData is only observed once a
                    // lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelSendFundsFormToCardNumber);


                    // When the LiveData is null the value stays null, and setText below then
                    // empties the field.
                    if (viewModelSendFundsFormToCardNumber != null) {
                        // read viewModel.SendFundsForm.toCardNumber.getValue()
                        viewModelSendFundsFormToCardNumberGetValue = viewModelSendFundsFormToCardNumber.getValue();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8, meaning lastName changed, the model changed, or this is the
            // first pass.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModelSendFundsFormJavaLangObjectNull) {
                        // read viewModel.SendFundsForm.lastName
                        viewModelSendFundsFormLastName = viewModelSendFundsForm.getLastName();
                    }
                    // Slot 1 holds lastName, so a later change to it reaches
                    // onChangeViewModelSendFundsFormLastName.
                    updateLiveDataRegistration(1, viewModelSendFundsFormLastName);


                    if (viewModelSendFundsFormLastName != null) {
                        // read viewModel.SendFundsForm.lastName.getValue()
                        viewModelSendFundsFormLastNameGetValue = viewModelSendFundsFormLastName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtLastName, viewModelSendFundsFormLastNameGetValue);
        }
        // Only the first pass after invalidateAll carries 0x8, so each field gets its watcher
        // once; the three null callbacks leave only the inverse listener active.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtToCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtToCardNumberandroidTextAttrChanged);
        }
        // setText skips the view when its text already matches the value, which is what ends the
        // round trip started by the inverse listener.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtToCardNumber, viewModelSendFundsFormToCardNumberGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.SendFundsForm.toCardNumber
        flag 1 (0x2L): viewModel.SendFundsForm.lastName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
