/*
 * Gives typed, final references to the views of layout fragment_setting_correct_group_zx on top of
 * the data binding base class ViewDataBinding. The static bind overloads wrap a view that is
 * already inflated. The inflate overloads create the view tree from the layout and bind it in one
 * step. Overloads without a component fill in DataBindingUtil's default component and delegate to
 * the deprecated ones. The class is abstract, so every binding these helpers return is a subclass
 * instance, reached through a cast.
 */
package com.garnovex.bradelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.R;

public abstract  class SettingCorrectGroupBinding2 extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.garnovex.daldelin.bradeLio.view.BottomLinearlayout bottomLinearlayout;
    @NonNull
    public final android.widget.CheckedTextView cbAll;
    @NonNull
    public final android.widget.CheckedTextView cbBulbError;
    @NonNull
    public final android.widget.CheckedTextView cbIndexError;
    @NonNull
    public final android.widget.CheckedTextView cbViewError;
    @NonNull
    public final android.widget.CheckBox checkAtr;
    @NonNull
    public final android.widget.LinearLayout llBulbError;
    @NonNull
    public final android.widget.LinearLayout llCanRefreshBulb;
    @NonNull
    public final android.widget.LinearLayout llCanRefreshViewError;
    @NonNull
    public final android.widget.LinearLayout llViewError;
    @NonNull
    public final android.widget.TextView tvNewBulbH;
    @NonNull
    public final android.widget.TextView tvNewBulbV;
    @NonNull
    public final android.widget.TextView tvNewIndexError;
    @NonNull
    public final android.widget.TextView tvNewViewError;
    @NonNull
    public final android.widget.TextView tvOldBulbH;
    @NonNull
    public final android.widget.TextView tvOldBulbV;
    @NonNull
    public final android.widget.TextView tvOldIndexError;
    @NonNull
    public final android.widget.TextView tvOldViewError;

    /**
     * Receives every view already resolved and cast by the caller. Nothing here looks views up or
     * checks them for null, so the NonNull promise on each field holds only as far as the caller
     * keeps it.
     */
    protected SettingCorrectGroupBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.garnovex.daldelin.bradeLio.view.BottomLinearlayout bottomLinearlayout
        , android.widget.CheckedTextView cbAll
        , android.widget.CheckedTextView cbBulbError
        , android.widget.CheckedTextView cbIndexError
        , android.widget.CheckedTextView cbViewError
        , android.widget.CheckBox checkAtr
        , android.widget.LinearLayout llBulbError
        , android.widget.LinearLayout llCanRefreshBulb
        , android.widget.LinearLayout llCanRefreshViewError
        , android.widget.LinearLayout llViewError
        , android.widget.TextView tvNewBulbH
        , android.widget.TextView tvNewBulbV
        , android.widget.TextView tvNewIndexError
        , android.widget.TextView tvNewViewError
        , android.widget.TextView tvOldBulbH
        , android.widget.TextView tvOldBulbV
        , android.widget.TextView tvOldIndexError
        , android.widget.TextView tvOldViewError
    ) {
        // _localFieldCount tells the ViewDataBinding base how many observable local fields it must
        // keep listeners for. Java requires this call before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLinearlayout = bottomLinearlayout;
        this.cbAll = cbAll;
        this.cbBulbError = cbBulbError;
        this.cbIndexError = cbIndexError;
        this.cbViewError = cbViewError;
        this.checkAtr = checkAtr;
        this.llBulbError = llBulbError;
        this.llCanRefreshBulb = llCanRefreshBulb;
        this.llCanRefreshViewError = llCanRefreshViewError;
        this.llViewError = llViewError;
        this.tvNewBulbH = tvNewBulbH;
        this.tvNewBulbV = tvNewBulbV;
        this.tvNewIndexError = tvNewIndexError;
        this.tvNewViewError = tvNewViewError;
        this.tvOldBulbH = tvOldBulbH;
        this.tvOldBulbV = tvOldBulbV;
        this.tvOldIndexError = tvOldIndexError;
        this.tvOldViewError = tvOldViewError;
    }

    public static SettingCorrectGroupBinding2 bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component, which stays null unless the app has
        // set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingCorrectGroupBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls the static bind inherited from ViewDataBinding with this layout's id. If the
        // binding it yields is not a SettingCorrectGroupBinding2, the cast throws
        // ClassCastException.
        return (SettingCorrectGroupBinding2)SettingCorrectGroupBinding2.bind(bindingComponent, view, R.layout.fragment_setting_correct_group_zx);
    }
    /**
     * Inflates and binds the layout for a {@link SettingCorrectGroupBinding2}.
     */
    @NonNull
    public static SettingCorrectGroupBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a {@link SettingCorrectGroupBinding2} with the given binding component.
     */
    @Deprecated
    @NonNull
    public static SettingCorrectGroupBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root is in no hierarchy and
        // LayoutInflater builds no layout params for it. The caller must add the view and give it
        // params.
        return (SettingCorrectGroupBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_correct_group_zx,
            null, false, bindingComponent);
    }
    /**
     * Inflates and binds the layout for a {@link SettingCorrectGroupBinding2}.
     */
    @NonNull
    public static SettingCorrectGroupBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing root lets the inflater create layout params that fit it, even when attachToRoot
        // is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a {@link SettingCorrectGroupBinding2} with the given binding component.
     */
    @Deprecated
    @NonNull
    public static SettingCorrectGroupBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true and a non-null root, the inflater adds the new view to root as
        // part of this call.
        return (SettingCorrectGroupBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_correct_group_zx, root, attachToRoot, bindingComponent);
    }
}
