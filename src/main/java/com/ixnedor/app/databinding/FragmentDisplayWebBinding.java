/*
 * Declares the typed binding for the web display layout. It exposes the progress bar and web view
 * and holds the activity view model that a subclass setter assigns. Every static inflate and bind
 * overload resolves to the same layout resource. The overloads without a component pass the
 * default component from DataBindingUtil, and those that take a component are deprecated. A
 * subclass supplies the located views through the protected constructor.
 */
package com.ixnedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnedor.app.R;

public abstract class FragmentDisplayWebBinding extends ViewDataBinding {

    public final ProgressBar progressLoading;

    public final WebView wvContent;


    /**
     * _localFieldCount is how many observable fields the subclass tracks. It goes straight to
     * ViewDataBinding.
     */
    protected FragmentDisplayWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressLoading
        , WebView wvContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLoading = progressLoading;
        this.wvContent = wvContent;
    }



    public abstract void setViewModel(@Nullable com.ixnedor.app.ui.main.vm.ActivityViewModel viewModel);

    @Nullable
    public com.ixnedor.app.ui.main.vm.ActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    @Nullable
    protected com.ixnedor.app.ui.main.vm.ActivityViewModel mViewModel;

    @NonNull
    public static FragmentDisplayWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDisplayWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the resource and returns the binding created for it, cast to
        // this type.
        return ViewDataBinding.<FragmentDisplayWebBinding>inflateInternal(inflater, R.layout.fragment_display_web, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDisplayWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDisplayWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false detach the tree, so the caller must add the root view to a
        // hierarchy.
        return ViewDataBinding.<FragmentDisplayWebBinding>inflateInternal(inflater, R.layout.fragment_display_web, null, false, component);
    }
    public static FragmentDisplayWebBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDisplayWebBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast holds only when that view came from
        // fragment_display_web.
        return (FragmentDisplayWebBinding)bind(component, view, R.layout.fragment_display_web);
    }



}
