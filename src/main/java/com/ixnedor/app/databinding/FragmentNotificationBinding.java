/*
 * Declares the notification screen's binding. It holds the payee list and the no-data text from
 * layout fragment_notification, plus a bindable ActivityViewModel, and offers static inflate and
 * bind helpers that return a concrete subclass. Subclasses implement setViewModel and decide there
 * whether setting the model triggers a rebind.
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

import com.ixnedor.app.ui.main.vm.ActivityViewModel;

public abstract class FragmentNotificationBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Assigned once by the constructor from the views the subclass has found.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPayees;
    @NonNull
    public final TextView tvNoData;

 @Bindable
 protected ActivityViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass may register.
     */
    protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvPayees
        , TextView tvNoData
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPayees = rvPayees;
        this.tvNoData = tvNoData;
    }
    public abstract void setViewModel(@Nullable ActivityViewModel viewModel);

    @Nullable
    public ActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Fills in the default component and delegates to the overload that inflates
     * fragment_notification with the given parent and attach choice.
     */
    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, com.ixnedor.app.R.layout.fragment_notification, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, com.ixnedor.app.R.layout.fragment_notification, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_notification, using the default component.
     */
    @NonNull
    public static FragmentNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNotificationBinding)bind(component, view, com.ixnedor.app.R.layout.fragment_notification);
    }
}
