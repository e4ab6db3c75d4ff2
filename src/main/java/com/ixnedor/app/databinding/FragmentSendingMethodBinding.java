/*
 * Declares a typed binding for R.layout.fragment_sending_method with two public view fields and a
 * bindable view-model slot. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload taking one, which
 * calls into ViewDataBinding with the layout id. A concrete subclass supplies the views through
 * the constructor and implements setViewModel.
 */
package com.ixnedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnedor.app.R;
import com.ixnedor.app.ui.main.vm.sendFunds.SendingMethodViewModel;

public abstract class FragmentSendingMethodBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonCancel;
    @NonNull
    public final android.widget.TextView tvType;
  /**
   * Written by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
    protected SendingMethodViewModel mViewModel;

    /**
     * The views arrive already looked up, so the fields are final; _localFieldCount goes straight
     * to ViewDataBinding.
     */
    protected FragmentSendingMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton buttonCancel
        , android.widget.TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.tvType = tvType;
    }
    public abstract void setViewModel(@Nullable SendingMethodViewModel viewModel);
    @Nullable
    public SendingMethodViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSendingMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSendingMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding is whatever the library maps to this layout id, typed through the
        // explicit type argument.
        return ViewDataBinding.<FragmentSendingMethodBinding>inflateInternal(inflater, R.layout.fragment_sending_method, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSendingMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSendingMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the inflated root gets no layout params from a container.
        return ViewDataBinding.<FragmentSendingMethodBinding>inflateInternal(inflater, R.layout.fragment_sending_method, null, false, component);
    }
    @NonNull
    public static FragmentSendingMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSendingMethodBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the binding found for the view is not of this type.
        return (FragmentSendingMethodBinding)bind(component, view, R.layout.fragment_sending_method);
    }
}
