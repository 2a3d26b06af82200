/*
 * Binds activity_setting_automatic to seventeen typed view fields. These are four
 * SettingItemEditTextBar bars, four SettingItemSwitchBar bars, one SettingItemSelectDialogBar, two
 * SkinCustomEdittext fields with two unit TextViews, a CustomTitleBar, a BottomLinearlayout, a
 * ConstraintLayout and an UnFocusableScrollView. Every static method ends in ViewDataBinding.bind
 * or inflateInternal with the same layout id. The default component from DataBindingUtil is used
 * when none is given. Screens read the views straight from these public final fields, so adding or
 * removing a view means changing the field, the constructor parameter and its assignment together.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.daldelin.commonview.UnFocusableScrollView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public abstract class SettingAutomaticBinding extends ViewDataBinding {
    @NonNull
    public final TextView farthestUnitText;

    @NonNull
    public final TextView nearestUnitText;

    @NonNull
    public final SettingItemEditTextBar barCenPointHorAngle;

    @NonNull
    public final SettingItemEditTextBar barCenPointVerAngle;

    @NonNull
    public final SettingItemEditTextBar barHorDir;

    @NonNull
    public final SettingItemEditTextBar barVerDir;

    @NonNull
    public final BottomLinearlayout bottomLayout;

    @NonNull
    public final SettingItemSelectDialogBar windowSearchBar;

    @NonNull
    public final SettingItemSwitchBar apfWindowSearch;

    @NonNull
    public final SettingItemSwitchBar apfWithResetVA;

    @NonNull
    public final SettingItemSwitchBar setEffectiveDistance;

    @NonNull
    public final SettingItemSwitchBar setWindow;

    @NonNull
    public final UnFocusableScrollView scrollViewContainer;

    @NonNull
    public final ConstraintLayout settingsUnitMain;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final SkinCustomEdittext farthestEdit;

    @NonNull
    public final SkinCustomEdittext nearestEdit;

    /**
     * Seventeen views follow the three base arguments in a fixed order. Many of them share a type:
     * four edit-text bars, four switch bars, two TextViews and two edit fields. A misordered
     * argument would therefore still compile yet wire the wrong view to a field.
     */
    protected SettingAutomaticBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView farthestUnitText, TextView nearestUnitText,
                                      SettingItemEditTextBar barCenPointHorAngle,
                                      SettingItemEditTextBar barCenPointVerAngle,
                                      SettingItemEditTextBar barHorDir,
                                      SettingItemEditTextBar barVerDir,
                                      BottomLinearlayout bottomLayout,
                                      SettingItemSelectDialogBar windowSearchBar,
                                      SettingItemSwitchBar apfWindowSearch,
                                      SettingItemSwitchBar apfWithResetVA,
                                      SettingItemSwitchBar setEffectiveDistance,
                                      SettingItemSwitchBar setWindow,
                                      UnFocusableScrollView scrollViewContainer,
                                      ConstraintLayout settingsUnitMain, CustomTitleBar titleBar,
                                      SkinCustomEdittext farthestEdit,
                                      SkinCustomEdittext nearestEdit) {
        // The base class must be initialized first, so the root and the local field count are
        // registered with ViewDataBinding before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment maps one constructor parameter to the field of the same name. Keep the
        // names aligned when editing, because the types alone do not catch a swap.
        this.farthestUnitText = farthestUnitText;
        this.nearestUnitText = nearestUnitText;
        this.barCenPointHorAngle = barCenPointHorAngle;
        this.barCenPointVerAngle = barCenPointVerAngle;
        this.barHorDir = barHorDir;
        this.barVerDir = barVerDir;
        this.bottomLayout = bottomLayout;
        this.windowSearchBar = windowSearchBar;
        this.apfWindowSearch = apfWindowSearch;
        this.apfWithResetVA = apfWithResetVA;
        this.setEffectiveDistance = setEffectiveDistance;
        this.setWindow = setWindow;
        this.scrollViewContainer = scrollViewContainer;
        this.settingsUnitMain = settingsUnitMain;
        this.titleBar = titleBar;
        this.farthestEdit = farthestEdit;
        this.nearestEdit = nearestEdit;
    }

    /**
     * Expects a root inflated from activity_setting_automatic. Any other layout breaks the cast in
     * bindViewWithComponent.
     */
    public static SettingAutomaticBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingAutomaticBinding bindViewWithComponent(@NonNull View root,
                                                               @Nullable Object component) {
        // The cast relies on the data-binding mapper returning this binding type for the
        // activity_setting_automatic id.
        return (SettingAutomaticBinding) bind(component, root, R.layout.activity_setting_automatic);
    }

    @NonNull
    public static SettingAutomaticBinding inflateView(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is detached. Layout params on the XML root take effect
        // only after the caller adds getRoot() to a container.
        return inflateViewNoParent(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    public static SettingAutomaticBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToRoot) {
        // When attachToRoot is true, parent must be non-null, because the inflated layout is
        // attached to it.
        return inflateViewWithComponent(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingAutomaticBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToRoot,
                                                                 @Nullable Object component) {
        // Same layout id as in bind and inflateViewNoParent. Keep all three in step when the
        // layout resource changes.
        return (SettingAutomaticBinding) inflateInternal(inflater, R.layout.activity_setting_automatic, parent, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SettingAutomaticBinding inflateViewNoParent(@NonNull
                                                             LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attachment give a free-standing view tree, which suits a root that
        // the caller attaches itself.
        return (SettingAutomaticBinding) inflateInternal(inflater, R.layout.activity_setting_automatic, null, false, component);
    }
}
