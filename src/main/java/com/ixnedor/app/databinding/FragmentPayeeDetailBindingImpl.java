/*
 * Keeps the payee detail form in two-way sync with the view model's add-biller form, where the
 * account number and the nickname are each a MutableLiveData<String>. Reading goes from the view
 * model to its form to each LiveData, which is registered as local field 0 or 1 so that a value
 * change sets a dirty bit and schedules executeBindings. That pass writes each string into both an
 * EditText and a TextView. On a full invalidation it also installs text watchers on all four
 * views, and their inverse listeners push typed text back into the same LiveData. Flag bits are
 * read and written under a lock on this binding.
 */
package com.ixnedor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnedor.app.R;

public class FragmentPayeeDetailBindingImpl extends FragmentPayeeDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 5 to 10 come from view ids. Slots 0 to 4 hold the root and the four text views, which
    // the constructor reads by index.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbarMain, 5);
    sViewsWithIds.put(R.id.layoutName, 6);
    sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.tvPayeeName, 7);
    sViewsWithIds.put(R.id.llInputForm, 8);
    sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.btnSave, 9);
    sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.btnDelete, 10);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener edtAccountNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Fires when the account-number field's text changes and copies the text to
    // viewModel.addBillerForm.accountNo. If the view model, the form or the LiveData is null, the
    // edit is dropped without error.
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAccountNumber);
      // localize variables for thread safety
      // viewModel
      com.ixnedor.app.ui.payees.vm.PayeeDetailViewModel viewModel = mViewModel;
      // viewModel.addBillerForm
      com.ixnedor.app.ui.payees.vm.AddBillerForm viewModelAddBillerForm = null;
      // viewModel.addBillerForm.accountNo
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddBillerFormAccountNoLiveData = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.addBillerForm != null
      boolean viewModelAddBillerFormJavaLangObjectNull = false;
      // viewModel.addBillerForm.accountNo != null
      boolean viewModelAddBillerFormAccountNoLiveDataJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelAddBillerForm = viewModel.getAddBillerForm();

        viewModelAddBillerFormJavaLangObjectNull = (viewModelAddBillerForm) != (null);
        if (viewModelAddBillerFormJavaLangObjectNull) {




          viewModelAddBillerFormAccountNoLiveData = viewModelAddBillerForm.getAccountNo();

          viewModelAddBillerFormAccountNoLiveDataJavaLangObjectNull = (viewModelAddBillerFormAccountNoLiveData) != (null);
          if (viewModelAddBillerFormAccountNoLiveDataJavaLangObjectNull) {




            // setValue runs on the main thread here. It notifies observers, which sets flag 0x1
            // and rewrites both account views on the next pass.
            viewModelAddBillerFormAccountNoLiveData.setValue(((java.lang.String) (callbackArg_0)));
          }
        }
      }
    }
  };
  private androidx.databinding.InverseBindingListener edtNicknameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Same chain as the account listener, but the nickname LiveData is the target.
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNickname);
      // localize variables for thread safety
      // viewModel.addBillerForm != null
      boolean viewModelAddBillerFormJavaLangObjectNull = false;
      // viewModel.addBillerForm.nickname
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddBillerFormNicknameLiveData = null;
      // viewModel
      com.ixnedor.app.ui.payees.vm.PayeeDetailViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.addBillerForm
      com.ixnedor.app.ui.payees.vm.AddBillerForm viewModelAddBillerForm = null;
      // viewModel.addBillerForm.nickname != null
      boolean viewModelAddBillerFormNicknameLiveDataJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelAddBillerForm = viewModel.getAddBillerForm();

        viewModelAddBillerFormJavaLangObjectNull = (viewModelAddBillerForm) != (null);
        if (viewModelAddBillerFormJavaLangObjectNull) {




          viewModelAddBillerFormNicknameLiveData = viewModelAddBillerForm.getNickname();

          viewModelAddBillerFormNicknameLiveDataJavaLangObjectNull = (viewModelAddBillerFormNicknameLiveData) != (null);
          if (viewModelAddBillerFormNicknameLiveDataJavaLangObjectNull) {




            // The resulting nickname change sets flag 0x2 and refreshes both edtNickname and
            // tvNickname on the next pass.
            viewModelAddBillerFormNicknameLiveData.setValue(((java.lang.String) (callbackArg_0)));
          }
        }
      }
    }
  };
  private androidx.databinding.InverseBindingListener tvAccountNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Text set on this TextView, including text set by a rebind, is written back to accountNo. The
    // loop stops because the follow-up rebind finds the text unchanged, and
    // TextViewBindingAdapter.setText leaves an unchanged view alone.
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAccountNo);
      // localize variables for thread safety
      // viewModel.addBillerForm
      com.ixnedor.app.ui.payees.vm.AddBillerForm viewModelAddBillerForm = null;
      // viewModel.addBillerForm != null
      boolean viewModelAddBillerFormJavaLangObjectNull = false;
      // viewModel
      com.ixnedor.app.ui.payees.vm.PayeeDetailViewModel viewModel = mViewModel;
      // viewModel.addBillerForm.accountNo
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddBillerFormAccountNoLiveData = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.addBillerForm.accountNo != null
      boolean viewModelAddBillerFormAccountNoLiveDataJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelAddBillerForm = viewModel.getAddBillerForm();

        viewModelAddBillerFormJavaLangObjectNull = (viewModelAddBillerForm) != (null);
        if (viewModelAddBillerFormJavaLangObjectNull) {




          viewModelAddBillerFormAccountNoLiveData = viewModelAddBillerForm.getAccountNo();

          viewModelAddBillerFormAccountNoLiveDataJavaLangObjectNull = (viewModelAddBillerFormAccountNoLiveData) != (null);
          if (viewModelAddBillerFormAccountNoLiveDataJavaLangObjectNull) {




            viewModelAddBillerFormAccountNoLiveData.setValue(((java.lang.String) (callbackArg_0)));
          }
        }
      }
    }
  };
  private androidx.databinding.InverseBindingListener tvNicknameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Mirror of the tvAccountNo listener for the nickname label.
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvNickname);
      // localize variables for thread safety
      // viewModel
      com.ixnedor.app.ui.payees.vm.PayeeDetailViewModel viewModel = mViewModel;
      // viewModel.addBillerForm != null
      boolean viewModelAddBillerFormJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.addBillerForm
      com.ixnedor.app.ui.payees.vm.AddBillerForm viewModelAddBillerForm = null;
      // viewModel.addBillerForm.nickname
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddBillerFormNicknameLiveData = null;
      // viewModel.addBillerForm.nickname != null
      boolean viewModelAddBillerFormNicknameLiveDataJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelAddBillerForm = viewModel.getAddBillerForm();

        viewModelAddBillerFormJavaLangObjectNull = (viewModelAddBillerForm) != (null);
        if (viewModelAddBillerFormJavaLangObjectNull) {




          viewModelAddBillerFormNicknameLiveData = viewModelAddBillerForm.getNickname();

          viewModelAddBillerFormNicknameLiveDataJavaLangObjectNull = (viewModelAddBillerFormNicknameLiveData) != (null);
          if (viewModelAddBillerFormNicknameLiveDataJavaLangObjectNull) {




            viewModelAddBillerFormNicknameLiveData.setValue(((java.lang.String) (callbackArg_0)));
          }
        }
      }
    }
  };

  public FragmentPayeeDetailBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: indices 0 to 4 for the views read by index and 5 to 10 for the views listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentPayeeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local field count 2 reserves observer slot 0 for accountNo and slot 1 for nickname, the
    // slots used by updateLiveDataRegistration and onFieldChange. The arguments follow the parent
    // constructor's order, so bindings[10] becomes btnDelete and bindings[1] becomes tvNickname.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the tags on the views this class writes to, once their slots are filled.
    this.edtAccountNumber.setTag(null);
    this.edtNickname.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAccountNo.setTag(null);
    this.tvNickname.setTag(null);
    setRootTag(root);
    // Sets flag 0x8 so the first pass installs the text watchers as well as the values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone matches every mask used in executeBindings (0xf, 0xd, 0xe and 0x8), so a full
        // invalidation refreshes all four views and reinstalls the watchers.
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
    // Id 5 is the same id passed to notifyPropertyChanged in setViewModel. A value of the wrong
    // type throws ClassCastException at the cast.
    if (5 == variableId) {
      setViewModel((com.ixnedor.app.ui.payees.vm.PayeeDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.ixnedor.app.ui.payees.vm.PayeeDetailViewModel ViewModel) {
    // Null is allowed. The next pass then reads null strings, clears all four views and
    // unregisters both LiveData observers.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps any bits already pending. 0x4 alone matches masks 0xd and 0xe, so both text pairs
      // are refreshed, but the watchers are not reinstalled.
      mDirtyFlags |= 0x4L;
    }
    // Notifies listeners of this binding's own property 5 before the rebind is scheduled.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the observer slot given to updateLiveDataRegistration: 0 is accountNo and 1
    // is nickname. Any other slot is not handled and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAddBillerFormAccountNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelAddBillerFormNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAddBillerFormAccountNo(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddBillerFormAccountNo,
      int fieldId) {
    // fieldId 0 is the whole-value change a LiveData reports. Returning true tells the base class
    // to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAddBillerFormNickname(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddBillerFormNickname,
      int fieldId) {
    // Same as above but sets 0x2, which only masks 0xe and 0xf match, so only the nickname views
    // are rewritten.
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
    synchronized(this) {
      // Snapshot, then clear, under the lock. A change that arrives while the views are being
      // written sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelAddBillerFormAccountNoGetValue = null;
    java.lang.String viewModelAddBillerFormNicknameGetValue = null;
    com.ixnedor.app.ui.payees.vm.PayeeDetailViewModel viewModel = mViewModel;
    com.ixnedor.app.ui.payees.vm.AddBillerForm viewModelAddBillerForm = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddBillerFormAccountNo = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddBillerFormNickname = null;

    // 0xf covers all four bits; when none is set, nothing is read or written.
    if ((dirtyFlags & 0xfL) != 0) {



        // A null view model leaves the form null, which in turn leaves both LiveData references
        // and their values null.
        if (viewModel != null) {
          // read viewModel.addBillerForm
          viewModelAddBillerForm = viewModel.getAddBillerForm();
        }


        // 0xd is accountNo, viewModel or full invalidation. Example: a nickname-only change gives
        // flags 0x2, and 0x2 & 0xd is 0, so this branch is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModelAddBillerForm != null) {
                  // read viewModel.addBillerForm.accountNo
                  viewModelAddBillerFormAccountNo = viewModelAddBillerForm.getAccountNo();
                }
                // Points slot 0 at the current LiveData, replacing the previous one if the form
                // changed. A null argument drops the observer.
                updateLiveDataRegistration(0, viewModelAddBillerFormAccountNo);


                if (viewModelAddBillerFormAccountNo != null) {
                  // read viewModel.addBillerForm.accountNo.value
                  viewModelAddBillerFormAccountNoGetValue = viewModelAddBillerFormAccountNo.getValue();
                }
        }
        // 0xe is nickname, viewModel or full invalidation; an account-only change (0x1) skips this
        // branch.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModelAddBillerForm != null) {
                  // read viewModel.addBillerForm.nickname
                  viewModelAddBillerFormNickname = viewModelAddBillerForm.getNickname();
                }
                // Keeps slot 1 pointing at the current nickname LiveData.
                updateLiveDataRegistration(1, viewModelAddBillerFormNickname);


                if (viewModelAddBillerFormNickname != null) {
                  // read viewModel.addBillerForm.nickname.value
                  viewModelAddBillerFormNicknameGetValue = viewModelAddBillerFormNickname.getValue();
                }
        }
    }
    // Uses the same mask as the read above, so the strings written here are the ones just read.
    // Outside that case the locals stay null, and writing them would blank the views.
    if ((dirtyFlags & 0xdL) != 0) {

        // The value goes to both views. TextViewBindingAdapter.setText skips a view whose text
        // already matches, which stops the two-way round trip from looping.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAccountNumber, viewModelAddBillerFormAccountNoGetValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNo, viewModelAddBillerFormAccountNoGetValue);
    }
    // Only invalidateAll sets 0x8, so the watchers are installed on the first pass and after later
    // full invalidations, not on every data change.
    if ((dirtyFlags & 0x8L) != 0) {

        // The inverse listener is the only non-null callback, so each text change just calls its
        // onChange. setTextWatcher replaces a watcher it added earlier, so repeated full
        // invalidations do not stack watchers.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAccountNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAccountNumberandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNicknameandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAccountNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAccountNoandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNicknameandroidTextAttrChanged);
    }
    // Nickname counterpart of the account block, gated by mask 0xe.
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNickname, viewModelAddBillerFormNicknameGetValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, viewModelAddBillerFormNicknameGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.addBillerForm.accountNo
      flag 1 (0x2L): viewModel.addBillerForm.nickname
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
