/*
 * Declares the typed view fields and an InstViewModel variable for the layout_title_ts layout, on
 * top of the data binding runtime in ViewDataBinding. Every static inflate and bind method routes
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, and the returned
 * object is cast to this abstract type. Storing the view model and updating the views is left to a
 * concrete subclass through setViewModel. The overloads without a component use
 * DataBindingUtil.getDefaultComponent, while the deprecated ones take a component explicitly.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel;
import com.garnovex.bradelio.R;

public abstract class LayoutTitleTsBinding extends ViewDataBinding {

    @Bindable
    protected InstViewModel viewModel;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView imgAtr;

    @NonNull
    public final ImageView imgBubble;

    @NonNull
    public final ImageView imgEdm;

    @NonNull
    public final ImageView imgLock;

    @NonNull
    public final ImageView ivNavTs;

    @NonNull
    public final LinearLayout layoutTS;

    @NonNull
    public final LinearLayout llBarOne;

    @NonNull
    public final LinearLayout llCombine;

    @NonNull
    public final LinearLayout lyAtr;

    /**
     * Nullable, unlike the other views here except tvHdUnit and tvSdUnit, so callers must check it
     * before use.
     */
    @Nullable
    public final LinearLayout lyDistance;

    @NonNull
    public final TextView tvHa;

    @NonNull
    public final TextView tvHaTitle;

    @NonNull
    public final TextView tvHd;

    @NonNull
    public final TextView tvHdTitle;

    @Nullable
    public final TextView tvHdUnit;

    @NonNull
    public final TextView tvSd;

    @NonNull
    public final TextView tvSdTitle;

    @Nullable
    public final TextView tvSdUnit;

    @NonNull
    public final TextView tvVa;

    @NonNull
    public final TextView tvVaTitle;

    protected LayoutTitleTsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnBack, ImageView imgAtr, ImageView imgBubble, ImageView imgEdm,
        ImageView imgLock, ImageView ivNavTs, LinearLayout layoutTS, LinearLayout llBarOne,
        LinearLayout llCombine, LinearLayout lyAtr, LinearLayout lyDistance, TextView tvHa,
        TextView tvHaTitle, TextView tvHd, TextView tvHdTitle, TextView tvHdUnit, TextView tvSd,
        TextView tvSdTitle, TextView tvSdUnit, TextView tvVa, TextView tvVaTitle) {
        // _localFieldCount tells the base class how many observable slots to reserve. The views
        // are assigned after super returns, so they are still null while the base constructor
        // runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.imgAtr = imgAtr;
        this.imgBubble = imgBubble;
        this.imgEdm = imgEdm;
        this.imgLock = imgLock;
        this.ivNavTs = ivNavTs;
        this.layoutTS = layoutTS;
        this.llBarOne = llBarOne;
        this.llCombine = llCombine;
        this.lyAtr = lyAtr;
        this.lyDistance = lyDistance;
        this.tvHa = tvHa;
        this.tvHaTitle = tvHaTitle;
        this.tvHd = tvHd;
        this.tvHdTitle = tvHdTitle;
        this.tvHdUnit = tvHdUnit;
        this.tvSd = tvSd;
        this.tvSdTitle = tvSdTitle;
        this.tvSdUnit = tvSdUnit;
        this.tvVa = tvVa;
        this.tvVaTitle = tvVaTitle;
    }

    /**
     * Abstract, so each concrete subclass decides how a new view model is stored and pushed to the
     * views. The argument may be null.
     */
    public abstract void setViewModel(@Nullable InstViewModel viewModel);

    @Nullable
    public InstViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static LayoutTitleTsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null root and attachToRoot false, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTitleTsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTitleTsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_title_ts into root, attaching it when attachToRoot is
        // true, and binds the result. The cast assumes the binding created for this layout is a
        // LayoutTitleTsBinding.
        return (LayoutTitleTsBinding)ViewDataBinding.inflateInternal(inflater
            , R.layout.layout_title_ts
            , root
            , attachToRoot
            , component
        );
    }

    @NonNull
    @Deprecated
    public static LayoutTitleTsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (LayoutTitleTsBinding)ViewDataBinding.inflateInternal(inflater
            , R.layout.layout_title_ts
            , null
            , false
            , component
        );
    }

    public static LayoutTitleTsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTitleTsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view. ViewDataBinding.bind selects the binding for
        // layout_title_ts from the layout id.
        return (LayoutTitleTsBinding)ViewDataBinding.bind(component, view, R.layout.layout_title_ts);
    }
}
