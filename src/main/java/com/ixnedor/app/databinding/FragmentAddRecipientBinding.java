/*
 * Declares the binding type for the add-recipient layout. It holds the button, the four entry
 * fields and the balance-date text as final fields, plus a bindable view model that subclasses set
 * through setViewModel. Callers get an instance from inflate, which builds the view tree from
 * R.layout.fragment_add_recipient, or from bind, which wraps a view already inflated from that
 * layout. Both resolve through the data binding library, which supplies the concrete subclass. The
 * overloads without a component argument forward the default component from DataBindingUtil.
 */
package com.ixnedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnedor.app.R;
import com.ixnedor.app.ui.main.vm.sendFunds.AddRecipientViewModel;

public abstract class FragmentAddRecipientBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonAddRecipient;

  @NonNull
  public final EditText edtCardNumber;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtNickName;

  @NonNull
  public final TextView tvBalanceDate;

  /**
   * Written only by subclasses; getViewModel returns it as is, so it stays null until a view model
   * is supplied.
   */
  @Bindable
  protected AddRecipientViewModel mViewModel;

  protected FragmentAddRecipientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonAddRecipient, EditText edtCardNumber, EditText edtEmail,
      EditText edtName, EditText edtNickName, TextView tvBalanceDate) {
    // The view arguments arrive already cast from the subclass's slot array; _localFieldCount
    // tells the base class how many observables it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddRecipient = buttonAddRecipient;
    this.edtCardNumber = edtCardNumber;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtNickName = edtNickName;
    this.tvBalanceDate = tvBalanceDate;
  }

  public abstract void setViewModel(@Nullable AddRecipientViewModel viewModel);

  @Nullable
  public AddRecipientViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRecipientBinding>inflateInternal(inflater, R.layout.fragment_add_recipient, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root view receives no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRecipientBinding>inflateInternal(inflater, R.layout.fragment_add_recipient, null, false, component);
  }

  public static FragmentAddRecipientBinding bind(@NonNull View view) {
    // The view must come from fragment_add_recipient; the cast in the overload below assumes the
    // library returned this layout's binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddRecipientBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddRecipientBinding)bind(component, view, R.layout.fragment_add_recipient);
  }
}
