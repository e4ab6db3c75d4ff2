/*
 * Adds the payee search layout's bound views to the usual binding factories. The constructor
 * receives the search EditText, the RecyclerView and the TextView tvNoData from the subclass and
 * stores them as final public fields, so screen code can reach them straight from the binding.
 * Inflate and bind overloads route through ViewDataBinding with R.layout.fragment_add_new_payee,
 * and the short forms add DataBindingUtil's default component. The subclass implements
 * setViewModel for the PayeeViewModel slot.
 */
package com.ixnedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnedor.app.R;
import com.ixnedor.app.ui.payees.vm.PayeeViewModel;

/**
 * Binding base for fragment_add_new_payee: the add-payee search screen.
 * Exposes the layout's views with an id; the subclass does the wiring.
 */
public abstract class FragmentAddNewPayeeBinding extends ViewDataBinding {
  @NonNull
  public final EditText edEnterSearchPayee;

  /**
   * Stored as passed, and nothing in this class configures it, so any adapter or layout manager
   * comes from other code.
   */
  @NonNull
  public final RecyclerView rvPayees;

  @NonNull
  public final TextView tvNoData;

  /**
   * Holds the PayeeViewModel, and it stays null until setViewModel stores one.
   */
  @Bindable
  protected PayeeViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name, so passing them in a different
   * order would swap the references.
   */
  protected FragmentAddNewPayeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edEnterSearchPayee, RecyclerView rvPayees, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edEnterSearchPayee = edEnterSearchPayee;
    this.rvPayees = rvPayees;
    this.tvNoData = tvNoData;
  }

  public abstract void setViewModel(@Nullable PayeeViewModel viewModel);

  @Nullable
  public PayeeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddNewPayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewPayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewPayeeBinding>inflateInternal(inflater, R.layout.fragment_add_new_payee, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddNewPayeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewPayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<FragmentAddNewPayeeBinding>inflateInternal(inflater, R.layout.fragment_add_new_payee, null, false, component);
  }

  @NonNull
  public static FragmentAddNewPayeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewPayeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_add_new_payee for the cast to hold.
    return (FragmentAddNewPayeeBinding)bind(component, view, R.layout.fragment_add_new_payee);
  }
}
