/*
 * Declares the pay-bills screen's binding. It holds seven views from layout fragment_pay_bills,
 * which make up an add-payee form and a list of the user's payees with an empty-state text, plus a
 * bindable PayBillsViewModel. Static inflate and bind helpers create or attach a concrete
 * subclass, and subclasses implement setViewModel.
 */
package com.ixnedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnedor.app.ui.main.vm.PayBillsViewModel;

public abstract class FragmentPayBillsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each view field is final and non-null, set once by the constructor from the views the
     * subclass found.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnAddAPayee;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnAddNewPayee;
    @NonNull
    public final android.widget.EditText edEnterAPayee;
    @NonNull
    public final android.widget.LinearLayout layoutAddAPayee;
    @NonNull
    public final android.widget.LinearLayout layoutMyPayees;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMyPayees;
    @NonNull
    public final TextView tvNoPayee;

 /**
  * Filled only through a subclass's setViewModel; getViewModel returns null until then.
  */
 @Bindable
 protected PayBillsViewModel mViewModel;

    /**
     * The view parameters must arrive in this order, because the subclass passes them positionally
     * from its bindings array.
     */
    protected FragmentPayBillsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnAddAPayee
        , androidx.appcompat.widget.AppCompatButton btnAddNewPayee
        , android.widget.EditText edEnterAPayee
        , android.widget.LinearLayout layoutAddAPayee
        , android.widget.LinearLayout layoutMyPayees
        , androidx.recyclerview.widget.RecyclerView rvMyPayees
        , TextView tvNoPayee
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddAPayee = btnAddAPayee;
        this.btnAddNewPayee = btnAddNewPayee;
        this.edEnterAPayee = edEnterAPayee;
        this.layoutAddAPayee = layoutAddAPayee;
        this.layoutMyPayees = layoutMyPayees;
        this.rvMyPayees = rvMyPayees;
        this.tvNoPayee = tvNoPayee;
    }
    public abstract void setViewModel(@Nullable PayBillsViewModel viewModel);

    @Nullable
    public PayBillsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; the default component is
     * filled in before delegating.
     */
    @NonNull
    public static FragmentPayBillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component and inflates fragment_pay_bills; the shorter overloads route
     * through this one with the default component.
     */
    @NonNull
    @Deprecated
    public static FragmentPayBillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPayBillsBinding>inflateInternal(inflater, com.ixnedor.app.R.layout.fragment_pay_bills, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the root's layout parameters are not applied and nothing is attached.
     */
    @NonNull
    public static FragmentPayBillsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayBillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPayBillsBinding>inflateInternal(inflater, com.ixnedor.app.R.layout.fragment_pay_bills, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_pay_bills, using the default component.
     */
    @NonNull
    public static FragmentPayBillsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result of the base bind is cast to this type, since the layout id passed is
     * fragment_pay_bills.
     */
    @NonNull
    @Deprecated
    public static FragmentPayBillsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPayBillsBinding)bind(component, view, com.ixnedor.app.R.layout.fragment_pay_bills);
    }
}
