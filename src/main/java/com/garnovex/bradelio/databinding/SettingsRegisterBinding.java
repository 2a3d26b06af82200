/*
 * Abstract data-binding base for one settings layout, exposing ten typed view references that a
 * concrete subclass supplies through the protected constructor. Every static factory routes to
 * ViewDataBinding with the same layout resource, either inflating it or binding an existing view.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.commonview.UnFocusableScrollView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public abstract class SettingsRegisterBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout activityMain;

    @NonNull
    public final BottomLinearlayout bottomLayout;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatEditText registerCodeEdit;

    @NonNull
    public final UnFocusableScrollView scrollContainer;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final TextView expirationTimeText;

    @NonNull
    public final TextView registerIdText;

    @NonNull
    public final TextView registerPidText;

    @NonNull
    public final TextView registerTipText;

    /**
     * Parameters map to fields by position, not by name; for example edRegisterCode becomes
     * registerCodeEdit and tvRegisterID becomes registerIdText.
     */
    protected SettingsRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout activityMain, BottomLinearlayout bottomLayout, LinearLayout container1, AppCompatEditText edRegisterCode, UnFocusableScrollView scrollViewContainer, CustomTitleBar titleBar, TextView tvRegisterExpirationTime, TextView tvRegisterID, TextView tvRegisterPID, TextView tvRegisterTip) {
        // The local field count is handed to ViewDataBinding so it can size its tracking of
        // observed variables.
        super(_bindingComponent, _root, _localFieldCount); 
        this.activityMain = activityMain; 
        this.bottomLayout = bottomLayout; 
        this.container = container1; 
        this.registerCodeEdit = edRegisterCode; 
        this.scrollContainer = scrollViewContainer; 
        this.titleBar = titleBar; 
        this.expirationTimeText = tvRegisterExpirationTime; 
        this.registerIdText = tvRegisterID; 
        this.registerPidText = tvRegisterPID; 
        this.registerTipText = tvRegisterTip; 
    }

    public static SettingsRegisterBinding bindView(@NonNull View root_view) {
        // Binds a view that is already inflated, using the default binding component.
        return bindViewWithComponent(root_view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static SettingsRegisterBinding bindViewWithComponent(@NonNull View root_view, @Nullable Object component) {
        // The cast assumes the data-binding mapper resolves this layout to a subclass of this
        // type; otherwise it throws ClassCastException.
        return (SettingsRegisterBinding) ViewDataBinding.bind(component, root_view, com.garnovex.bradelio.R.layout.activity_settings_register_zx);
    }

    @NonNull

    public static SettingsRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the resulting root is detached.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static SettingsRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Attachment is left to ViewDataBinding's inflation, which receives root and attachToRoot
        // unchanged.
        return inflateInRootWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static SettingsRegisterBinding inflateInRootWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation paths share this single layout id, so changing the layout means changing
        // it here and in the overloads below.
        return ViewDataBinding.<SettingsRegisterBinding>inflateInternal(inflater, com.garnovex.bradelio.R.layout.activity_settings_register_zx, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull

    public static SettingsRegisterBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Equivalent to the three-argument overload with a null parent and attachToRoot false,
        // except that the component is chosen by the caller.
        return ViewDataBinding.<SettingsRegisterBinding>inflateInternal(inflater, com.garnovex.bradelio.R.layout.activity_settings_register_zx, null, false, component);
    }
}
