/*
 * Connects three EditText fields two ways to the three string LiveData values under the view
 * model's amountToLoad form: requestFrom, memo and depositTo. Changes arrive as dirty bits in
 * mDirtyFlags, set by setViewModel, by invalidateAll, or by onFieldChange when an observed
 * LiveData emits. executeBindings later takes and clears those bits, re-reads only the affected
 * values, re-registers the LiveData observers and writes the text. In the other direction, three
 * InverseBindingListener objects attached as text watchers copy each edit back into its LiveData.
 * All reads and writes of mDirtyFlags happen under the object's lock.
 */
package com.ixnedor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ixnedor.app.R;
import com.ixnedor.app.ui.interac.vm.CreateMoneyViewModel;

public class FragmentCardLoadBindingImpl extends FragmentCardLoadBinding {

  /**
   * There are no included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots of the bindings array. The root (slot 0) and the three bound EditTexts
   * (slots 1 to 3) are absent because mapBindings finds them through their view tags, which is why
   * the constructor clears those tags afterwards.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each value is a fixed slot index that the private constructor casts back to a concrete view
    // type, so changing an index here means changing the matching cast below.
    sViewsWithIds.put(R.id.toolbarMain, 4);
    sViewsWithIds.put(R.id.layoutName, 5);
    sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.ivInteracFeeWithTrademark, 6);
    sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.tvHeaderConfirm, 7);
    sViewsWithIds.put(R.id.rlInputForm, 8);
    sViewsWithIds.put(R.id.llTelephone, 9);
    sViewsWithIds.put(R.id.llAddress, 10);
    sViewsWithIds.put(R.id.llAmount, 11);
    sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.edtAmount, 12);
    sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.ivFeeInfo, 13);
    sViewsWithIds.put(R.id.llMemo, 14);
    sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.llTotal, 15);
    sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.ivInteracFee, 16);
    sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.edtTotal, 17);
    sViewsWithIds.put(com.ixnedor.GTAA_prepaid.R.id.btnSend, 18);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentCardLoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the size of the bindings array, one slot for each index from 0 to 18 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentCardLoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed local fields: LiveData registrations 0 to 2, used by
    // executeBindings and onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatButton) bindings[18]
        , (android.widget.EditText) bindings[12]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[17]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the tags that mapBindings used to locate the bound views.
    this.edtDeposit.setTag(null);
    this.edtMemo.setTag(null);
    this.edtRequestFrom.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so a later bind call on the same view can find it.
    setRootTag(root);
    // Schedules the first full pass. Without it, the text watchers, which need flag 0x10, would
    // not be attached.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x10 (flag 4) instead of OR-ing. Every read mask in
        // executeBindings (0x19, 0x1a, 0x1c, 0x1f) contains 0x10, so the next pass re-reads all
        // three values and re-attaches the watchers.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the only variable id handled here. Any other id returns false, and a variable of
    // another type fails the cast with ClassCastException.
    if (5 == variableId) {
      setViewModel((CreateMoneyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CreateMoneyViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 3 (0x8) is in masks 0x19, 0x1a and 0x1c, so a new view model re-reads all three
      // fields, and a null one makes every read yield null.
      mDirtyFlags |= 0x8L;
    }
    // Notifies property-change callbacks registered on this binding under id 5.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration index passed to updateLiveDataRegistration in
    // executeBindings: 0 is requestFrom, 1 is memo and 2 is depositTo. Any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAmountToLoadRequestFrom((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelAmountToLoadMemo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelAmountToLoadDepositTo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAmountToLoadRequestFrom(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountToLoadRequestFrom, int fieldId) {
    // Only fieldId 0 marks the field dirty. Returning true tells the base class to schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAmountToLoadMemo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountToLoadMemo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAmountToLoadDepositTo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountToLoadDepositTo, int fieldId) {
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
      // Taking and clearing the flags in one locked step means a change that lands during this
      // pass sets fresh bits and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelAmountToLoadRequestFromGetValue = null;
    java.lang.String viewModelAmountToLoadMemoGetValue = null;
    java.lang.String viewModelAmountToLoadDepositToGetValue = null;
    com.ixnedor.app.ui.interac.vm.AmountToLoadForm viewModelAmountToLoad = null;
    com.ixnedor.app.ui.interac.vm.CreateMoneyViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountToLoadRequestFrom = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountToLoadMemo = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountToLoadDepositTo = null;

    // 0x1f covers all five flags. When none is set, nothing is read and every later mask fails
    // too.
    if ((dirtyFlags & 0x1fL) != 0) {



        // With no view model, amountToLoad stays null. Every LiveData below is then null, its
        // observer is dropped, and each bound EditText receives null text.
        if (viewModel != null) {
          // read viewModel.amountToLoad
          viewModelAmountToLoad = viewModel.getAmountToLoad();
        }


        // 0x19 is flags 0, 3 and 4. For example, when only requestFrom emits, dirtyFlags is 0x1:
        // 0x1 & 0x19 is 1, while 0x1 & 0x1a and 0x1 & 0x1c are 0, so only edtRequestFrom is
        // re-read and rewritten.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModelAmountToLoad != null) {
                  // read viewModel.amountToLoad.requestFrom
                  viewModelAmountToLoadRequestFrom = viewModelAmountToLoad.getRequestFrom();
                }
                // Moves the observer in slot 0 to the current LiveData, or removes it when that is
                // null. The slot number must match case 0 in onFieldChange.
                updateLiveDataRegistration(0, viewModelAmountToLoadRequestFrom);


                if (viewModelAmountToLoadRequestFrom != null) {
                  // read viewModel.amountToLoad.requestFrom.getValue()
                  viewModelAmountToLoadRequestFromGetValue = viewModelAmountToLoadRequestFrom.getValue();
                }
        }
        // 0x1a is flags 1, 3 and 4, the memo path, registered in slot 1.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModelAmountToLoad != null) {
                  // read viewModel.amountToLoad.memo
                  viewModelAmountToLoadMemo = viewModelAmountToLoad.getMemo();
                }
                updateLiveDataRegistration(1, viewModelAmountToLoadMemo);


                if (viewModelAmountToLoadMemo != null) {
                  // read viewModel.amountToLoad.memo.getValue()
                  viewModelAmountToLoadMemoGetValue = viewModelAmountToLoadMemo.getValue();
                }
        }
        // 0x1c is flags 2, 3 and 4, the depositTo path, registered in slot 2.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModelAmountToLoad != null) {
                  // read viewModel.amountToLoad.depositTo
                  viewModelAmountToLoadDepositTo = viewModelAmountToLoad.getDepositTo();
                }
                updateLiveDataRegistration(2, viewModelAmountToLoadDepositTo);


                if (viewModelAmountToLoadDepositTo != null) {
                  // read viewModel.amountToLoad.depositTo.getValue()
                  viewModelAmountToLoadDepositToGetValue = viewModelAmountToLoadDepositTo.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDeposit, viewModelAmountToLoadDepositToGetValue);
    }
    // Only flag 4 attaches the watchers, and after construction only invalidateAll sets it, so
    // setViewModel or a LiveData change never re-adds them.
    if ((dirtyFlags & 0x10L) != 0) {

      // The three callback slots are null. Only the InverseBindingListener slot is filled, so each
      // text change runs edtDepositandroidTextAttrChanged.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDeposit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDepositandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMemo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMemoandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRequestFrom, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtRequestFromandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMemo, viewModelAmountToLoadMemoGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRequestFrom, viewModelAmountToLoadRequestFromGetValue);
    }
  }
  // Inverse Binding Event Handlers
  private InverseBindingListener edtDepositandroidTextAttrChanged = new InverseBindingListener() {
    // Copies the current text of edtDeposit into viewModel.amountToLoad.depositTo. Each link of
    // the chain is null-checked, and a null link drops the edit without error. mViewModel is read
    // once into a local so a concurrent setViewModel cannot swap it mid-walk. While the LiveData
    // is observed, the new value comes back through onFieldChange and writes the same string to
    // the field on the next pass.
    @Override
    public void onChange() {
      // Inverse of viewModel.amountToLoad.depositTo.getValue()
      //         is viewModel.amountToLoad.depositTo.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtDeposit);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.ixnedor.app.ui.interac.vm.CreateMoneyViewModel viewModel = mViewModel;
      // viewModel.amountToLoad != null
      boolean viewModelAmountToLoadJavaLangObjectNull = false;
      // viewModel.amountToLoad
      com.ixnedor.app.ui.interac.vm.AmountToLoadForm viewModelAmountToLoad = null;
      // viewModel.amountToLoad.depositTo
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountToLoadDepositTo = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelAmountToLoad = viewModel.getAmountToLoad();

        viewModelAmountToLoadJavaLangObjectNull = (viewModelAmountToLoad) != (null);
        if (viewModelAmountToLoadJavaLangObjectNull) {


          viewModelAmountToLoadDepositTo = viewModelAmountToLoad.getDepositTo();
          if (viewModelAmountToLoadDepositTo != null) {
            viewModelAmountToLoadDepositTo.setValue(((java.lang.String) callbackArg_0));
          }
        }
      }
    }
  };
  /**
   * Same write-back as the depositTo listener, from edtMemo into amountToLoad.memo, with the same
   * null handling.
   */
  private InverseBindingListener edtMemoandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.amountToLoad.memo.getValue()
      //         is viewModel.amountToLoad.memo.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtMemo);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.ixnedor.app.ui.interac.vm.CreateMoneyViewModel viewModel = mViewModel;
      // viewModel.amountToLoad != null
      boolean viewModelAmountToLoadJavaLangObjectNull = false;
      // viewModel.amountToLoad
      com.ixnedor.app.ui.interac.vm.AmountToLoadForm viewModelAmountToLoad = null;
      // viewModel.amountToLoad.memo
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountToLoadMemo = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelAmountToLoad = viewModel.getAmountToLoad();

        viewModelAmountToLoadJavaLangObjectNull = (viewModelAmountToLoad) != (null);
        if (viewModelAmountToLoadJavaLangObjectNull) {


          viewModelAmountToLoadMemo = viewModelAmountToLoad.getMemo();
          if (viewModelAmountToLoadMemo != null) {
            viewModelAmountToLoadMemo.setValue(((java.lang.String) callbackArg_0));
          }
        }
      }
    }
  };
  /**
   * Same write-back again, from edtRequestFrom into amountToLoad.requestFrom, dropping the edit if
   * any link is null.
   */
  private InverseBindingListener edtRequestFromandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.amountToLoad.requestFrom.getValue()
      //         is viewModel.amountToLoad.requestFrom.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtRequestFrom);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.ixnedor.app.ui.interac.vm.CreateMoneyViewModel viewModel = mViewModel;
      // viewModel.amountToLoad != null
      boolean viewModelAmountToLoadJavaLangObjectNull = false;
      // viewModel.amountToLoad
      com.ixnedor.app.ui.interac.vm.AmountToLoadForm viewModelAmountToLoad = null;
      // viewModel.amountToLoad.requestFrom
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountToLoadRequestFrom = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelAmountToLoad = viewModel.getAmountToLoad();

        viewModelAmountToLoadJavaLangObjectNull = (viewModelAmountToLoad) != (null);
        if (viewModelAmountToLoadJavaLangObjectNull) {


          viewModelAmountToLoadRequestFrom = viewModelAmountToLoad.getRequestFrom();
          if (viewModelAmountToLoadRequestFrom != null) {
            viewModelAmountToLoadRequestFrom.setValue(((java.lang.String) callbackArg_0));
          }
        }
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.amountToLoad.requestFrom
      flag 1 (0x2L): viewModel.amountToLoad.memo
      flag 2 (0x4L): viewModel.amountToLoad.depositTo
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
