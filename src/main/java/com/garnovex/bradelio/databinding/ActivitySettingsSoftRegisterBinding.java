/*
 * Declares the typed view fields of the activity_settings_soft_register_zx layout for the data
 * binding library, which creates a concrete subclass when the layout is inflated or bound. Each
 * inflate and bind overload forwards to ViewDataBinding, either with an explicit binding component
 * or with DataBindingUtil's default component. The library collects the views and hands them to
 * the protected constructor, which stores each in a final field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.customwidget.widget.UnFocusableRecyclerView;
import com.garnovex.daldelin.commonview.UnFocusableScrollView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

/**
 * Abstract, so callers get instances only through the static inflate and bind methods. Fields map
 * to IDs with other names: for example, registerCodeEditText holds edRegisterCode, scanImageView
 * holds ivScan, and languageLayout holds llLanguage.
 */
public abstract class ActivitySettingsSoftRegisterBinding extends ViewDataBinding {

    /**
     * The view with ID activityMain.
     */
    public final @NonNull ConstraintLayout mainLayout;

    public final @NonNull BottomLinearlayout bottomBar;

    public final @NonNull LinearLayout container;

    public final @NonNull EditTextWithDeleteButton registerCodeEditText;

    public final @NonNull ImageView scanImageView;

    public final @NonNull LinearLayout languageLayout;

    public final @NonNull UnFocusableRecyclerView recyclerView;

    public final @NonNull UnFocusableScrollView scrollViewContainer;

    public final @NonNull CustomTitleBar titleBar;

    public final @NonNull TextView authorizedLanguageTextView;

    public final @NonNull TextView languageTextView;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed variables
     * from it. The view arguments are stored unchanged in the matching fields.
     */
    protected ActivitySettingsSoftRegisterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout activityMain,
            BottomLinearlayout bottomLinearlayout, LinearLayout container,
            EditTextWithDeleteButton edRegisterCode, ImageView ivScan,
            LinearLayout llLanguage, UnFocusableRecyclerView recyclerView,
            UnFocusableScrollView scrollViewContainer, CustomTitleBar titleBar,
            TextView tvAuthorizedLanguage, TextView tvLanguage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = activityMain;
        this.bottomBar = bottomLinearlayout;
        this.container = container;
        this.registerCodeEditText = edRegisterCode;
        this.scanImageView = ivScan;
        this.languageLayout = llLanguage;
        this.recyclerView = recyclerView;
        this.scrollViewContainer = scrollViewContainer;
        this.titleBar = titleBar;
        this.authorizedLanguageTextView = tvAuthorizedLanguage;
        this.languageTextView = tvLanguage;
    }

    /**
     * Unlike the ViewBinding classes in this package, attachToRoot goes straight to the library,
     * which attaches the root itself when the flag is true.
     */
    public static @NonNull ActivitySettingsSoftRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a caller-supplied component; the overloads without one pass
     * DataBindingUtil.getDefaultComponent() here.
     */
    @Deprecated
    public static @NonNull ActivitySettingsSoftRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingsSoftRegisterBinding>inflateInternal(inflater, R.layout.activity_settings_soft_register_zx, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    public static @NonNull ActivitySettingsSoftRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ActivitySettingsSoftRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingsSoftRegisterBinding>inflateInternal(inflater, R.layout.activity_settings_soft_register_zx, null, false, component);
    }

    /**
     * Binds an already inflated view tree of this layout, using the default component.
     */
    public static ActivitySettingsSoftRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsSoftRegisterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the library returning a binding created for this layout ID.
        return (ActivitySettingsSoftRegisterBinding)ViewDataBinding.bind(component, view, R.layout.activity_settings_soft_register_zx);
    }
}
