/*
 * Typed entry point for the dialog_ts_action layout; it declares no views and defines only static
 * factories. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those inflate or bind R.layout.dialog_ts_action through
 * ViewDataBinding and cast the result to this type.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.R;

public abstract class DialogTsActionBinding extends ViewDataBinding {

    /**
     * Protected, so only subclasses construct it; _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected DialogTsActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogTsActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogTsActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTsActionBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTsActionBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // The cast succeeds only if the binding registered for dialog_ts_action is a subclass of
        // this type.
        return (DialogTsActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ts_action, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogTsActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogTsActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ts_action, null,
                false, component);
    }

    @Deprecated
    public static DialogTsActionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout instead of inflating a new one.
        return (DialogTsActionBinding) ViewDataBinding.bind(component, view, R.layout.dialog_ts_action);
    }
}
