/*
 * Binds the login screen's views to a LoginViewModel's LoginForm in both directions. LiveData
 * values for card number, password, expiry, CVV and the remember-me flag are pushed into the
 * views, and edits in those views are written back into the same LiveData. Changes are tracked as
 * bits in mDirtyFlags: setViewModel, invalidateAll and the LiveData observers set bits, and
 * executeBindings later takes and clears them so it refreshes only the affected views. Two pairs
 * of fields share one LiveData each, so expiry and password stay mirrored between the plain and
 * remember-card layouts, and the write-back listeners are attached only on a pass that carries the
 * 0x40 bit.
 */
package com.ixnedor.app.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ixnedor.GTAA_prepaid.R;
import com.ixnedor.app.ui.login.vm.LoginForm;
import com.ixnedor.app.ui.login.vm.LoginViewModel;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; these are slots 8 to 18, and executeBindings
     * never touches any of them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutUnCheckedRememberCard, 8);
        sViewsWithIds.put(R.id.ivView, 9);
        sViewsWithIds.put(R.id.layoutRememberCard, 10);
        sViewsWithIds.put(R.id.edtDigitsSaved, 11);
        sViewsWithIds.put(R.id.ivViewPassword, 12);
        sViewsWithIds.put(R.id.buttonNext, 13);
        sViewsWithIds.put(R.id.buttonRegister, 14);
        sViewsWithIds.put(R.id.buttonForgot, 15);
        sViewsWithIds.put(R.id.buttonRetrieve, 16);
        sViewsWithIds.put(R.id.btnScanCard, 17);
        sViewsWithIds.put(R.id.tvAppVersion, 18);
    }
    /**
     * Root ScrollView from slot 0, kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    // Two-way bindings: push view edits back into the login form
    private InverseBindingListener checkRememberMeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The state is read before the null chain is walked; if the view model, its form or
            // the LiveData is null, the edit is dropped rather than stored anywhere.
            boolean checked = checkRememberMe.isChecked();
            // mViewModel is read at event time, so after setViewModel swaps the model, edits go to
            // the new form without reinstalling the listener.
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LoginForm loginForm = viewModel.getLoginForm();
                if (loginForm != null) {
                    MutableLiveData<Boolean> rememberMe = loginForm.getRememberMe();
                    if (rememberMe != null) {
                        rememberMe.setValue(checked);
                    }
                }
            }
        }
    };
    /**
     * Same pattern for the CVV field: writing loginForm.cvv fires its observer, which sets flag
     * 0x8, and the next pass pushes the value back into edtCVV.
     */
    private InverseBindingListener edtCVVandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(edtCVV);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LoginForm loginForm = viewModel.getLoginForm();
                if (loginForm != null) {
                    MutableLiveData<String> cvv = loginForm.getCvv();
                    if (cvv != null) {
                        cvv.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * Writes the card-number field into loginForm.cardNumber, which feeds flag 0x2 and edtDidgits
     * on the next pass.
     */
    private InverseBindingListener edtDidgitsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(edtDidgits);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LoginForm loginForm = viewModel.getLoginForm();
                if (loginForm != null) {
                    MutableLiveData<String> cardNumber = loginForm.getCardNumber();
                    if (cardNumber != null) {
                        cardNumber.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * Writes into loginForm.expiry, the same LiveData that edtExpiryRemember writes.
     */
    private InverseBindingListener edtExpiryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(edtExpiry);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LoginForm loginForm = viewModel.getLoginForm();
                if (loginForm != null) {
                    MutableLiveData<String> expiry = loginForm.getExpiry();
                    if (expiry != null) {
                        expiry.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * Shares loginForm.expiry with edtExpiry, so typing in either field sets flag 0x10 and the
     * next pass copies the value into both expiry fields.
     */
    private InverseBindingListener edtExpiryRememberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(edtExpiryRemember);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LoginForm loginForm = viewModel.getLoginForm();
                if (loginForm != null) {
                    MutableLiveData<String> expiry = loginForm.getExpiry();
                    if (expiry != null) {
                        expiry.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * Writes into loginForm.password, the same LiveData used by edtPasswordRemember.
     */
    private InverseBindingListener edtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(edtPassword);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LoginForm loginForm = viewModel.getLoginForm();
                if (loginForm != null) {
                    MutableLiveData<String> password = loginForm.getPassword();
                    if (password != null) {
                        password.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * Shares loginForm.password with edtPassword; a write here sets flag 0x1 and the next pass
     * copies the text into both password fields.
     */
    private InverseBindingListener edtPasswordRememberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(edtPasswordRemember);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LoginForm loginForm = viewModel.getLoginForm();
                if (loginForm != null) {
                    MutableLiveData<String> password = loginForm.getPassword();
                    if (password != null) {
                        password.setValue(text);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 19-slot array (indexes 0 to 18): slots 8 to 18 come
     * from sViewsWithIds and the rest are the bound views.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, one per LiveData registered in executeBindings
        // (0 to 4, matching onFieldChange's switch). Views are passed by slot index in the order
        // the base constructor declares its fields.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            );
        // The bound views' tags are cleared once mapBindings has used them to find the views.
        this.checkRememberMe.setTag(null);
        this.edtCVV.setTag(null);
        this.edtDidgits.setTag(null);
        this.edtExpiry.setTag(null);
        this.edtExpiryRemember.setTag(null);
        this.edtPassword.setTag(null);
        this.edtPasswordRemember.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, and invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value rather than OR-ing into it. 0x40 alone
                // passes every mask in executeBindings (0x7f and 0x61 to 0x70 all contain it), so
                // the first pass reads every field and attaches the write-back listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value and the
            // 0x40 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the only variable id this binding accepts; any other id returns false so the caller
        // can tell that it was ignored.
        if (5 == variableId) {
            setViewModel((com.ixnedor.app.ui.login.vm.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnedor.app.ui.login.vm.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every field mask, so the next pass re-reads all five LiveData and moves
            // each observer registration onto the new form's objects. 0x40 is not set, so the
            // listeners are not reinstalled; they already read mViewModel when they fire.
            mDirtyFlags |= 0x20L;
        }
        // Notifies anyone observing this binding under the same id 5 that setVariable accepts,
        // then asks for a rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 password, 1 card
        // number, 2 remember-me, 3 CVV, 4 expiry. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginFormPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoginFormCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoginFormRememberMe((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLoginFormCvv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLoginFormExpiry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler treats only fieldId 0 as a change, ORs its own bit into mDirtyFlags and returns
     * true so the base class schedules a rebind; any other fieldId leaves the flags untouched and
     * returns false.
     */
    private boolean onChangeViewModelLoginFormPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoginFormPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginFormCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoginFormCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginFormRememberMe(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoginFormRememberMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginFormCvv(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoginFormCvv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginFormExpiry(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoginFormExpiry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a LiveData change arriving mid-pass sets
        // fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoginFormPasswordGet = null;
        java.lang.String viewModelLoginFormCardNumberGet = null;
        com.ixnedor.app.ui.login.vm.LoginViewModel viewModel = mViewModel;
        boolean viewModelLoginFormRememberMeGet = false;
        java.lang.String viewModelLoginFormCvvGet = null;
        java.lang.String viewModelLoginFormExpiryGet = null;
        com.ixnedor.app.ui.login.vm.LoginForm viewModelLoginForm = null;

        // 0x7f is any of the seven bits; loginForm is fetched once here and shared by the five
        // reads below.
        if ((dirtyFlags & 0x7fL) != 0) {

                    // read viewModel.loginForm
                    viewModelLoginForm = (viewModel != null) ? viewModel.getLoginForm() : null;

            // Example: after a password edit only 0x1 is set, so 0x7f and 0x61 pass while 0x62,
            // 0x64, 0x68 and 0x70 fail, and only the password is read and written into the two
            // password fields.
            if ((dirtyFlags & 0x61L) != 0) {
                        // read viewModel.loginForm.password
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoginFormPassword = null;
                        if (viewModelLoginForm != null) {
                            // read viewModel.loginForm.password
                            viewModelLoginFormPassword = viewModelLoginForm.getPassword();
                        }
                        // Moves observer slot 0 onto this LiveData, or drops it when null, so a
                        // replaced form stops driving the views.
                        updateLiveDataRegistration(0, viewModelLoginFormPassword);


                        // With no LiveData the text stays null and both password fields are set to
                        // null.
                        if (viewModelLoginFormPassword != null) {
                            // read viewModel.loginForm.password.getValue()
                            viewModelLoginFormPasswordGet = viewModelLoginFormPassword.getValue();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                        // read viewModel.loginForm.cardNumber
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoginFormCardNumber = null;
                        if (viewModelLoginForm != null) {
                            // read viewModel.loginForm.cardNumber
                            viewModelLoginFormCardNumber = viewModelLoginForm.getCardNumber();
                        }
                        updateLiveDataRegistration(1, viewModelLoginFormCardNumber);


                        if (viewModelLoginFormCardNumber != null) {
                            // read viewModel.loginForm.cardNumber.getValue()
                            viewModelLoginFormCardNumberGet = viewModelLoginFormCardNumber.getValue();
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                        // read viewModel.loginForm.rememberMe
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoginFormRememberMe = null;
                        if (viewModelLoginForm != null) {
                            // read viewModel.loginForm.rememberMe
                            viewModelLoginFormRememberMe = viewModelLoginForm.getRememberMe();
                        }
                        // safeUnbox below turns a missing LiveData or a null value into false, so
                        // the checkbox ends up unchecked instead of failing on unboxing.
                        updateLiveDataRegistration(2, viewModelLoginFormRememberMe);


                        // read ViewModel.loginForm.rememberMe.getValue() ? true : false
                        viewModelLoginFormRememberMeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginFormRememberMe != null ? viewModelLoginFormRememberMe.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                        // read viewModel.loginForm.cvv
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoginFormCvv = null;
                        if (viewModelLoginForm != null) {
                            // read viewModel.loginForm.cvv
                            viewModelLoginFormCvv = viewModelLoginForm.getCvv();
                        }
                        updateLiveDataRegistration(3, viewModelLoginFormCvv);


                        if (viewModelLoginFormCvv != null) {
                            // read viewModel.loginForm.cvv.getValue()
                            viewModelLoginFormCvvGet = viewModelLoginFormCvv.getValue();
                        }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                        // read viewModel.loginForm.expiry
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoginFormExpiry = null;
                        if (viewModelLoginForm != null) {
                            // read viewModel.loginForm.expiry
                            viewModelLoginFormExpiry = viewModelLoginForm.getExpiry();
                        }
                        updateLiveDataRegistration(4, viewModelLoginFormExpiry);


                        if (viewModelLoginFormExpiry != null) {
                            // read viewModel.loginForm.expiry.getValue()
                            viewModelLoginFormExpiryGet = viewModelLoginFormExpiry.getValue();
                        }
            }
        }
        // The checkbox is updated only when the rememberMe or viewModel bit (or 0x40) is set.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkRememberMe, viewModelLoginFormRememberMeGet);
        }
        // Runs only when invalidateAll has set 0x40. The plain text and check callbacks are passed
        // as null, so the inverse listener is the only hook installed on each view.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkRememberMe, (CompoundButton.OnCheckedChangeListener)null, checkRememberMeandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCVV, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCVVandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDidgits, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDidgitsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtExpiry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtExpiryandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtExpiryRemember, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtExpiryRememberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPasswordRemember, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordRememberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null CVV value leaves the field set to null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCVV, viewModelLoginFormCvvGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDidgits, viewModelLoginFormCardNumberGet);
        }
        // One expiry value feeds both expiry fields, keeping them identical.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtExpiry, viewModelLoginFormExpiryGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtExpiryRemember, viewModelLoginFormExpiryGet);
        }
        // One password value feeds both password fields, as with expiry.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, viewModelLoginFormPasswordGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPasswordRemember, viewModelLoginFormPasswordGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginForm.password
        flag 1 (0x2L): viewModel.loginForm.cardNumber
        flag 2 (0x4L): viewModel.loginForm.rememberMe
        flag 3 (0x8L): viewModel.loginForm.cvv
        flag 4 (0x10L): viewModel.loginForm.expiry
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
