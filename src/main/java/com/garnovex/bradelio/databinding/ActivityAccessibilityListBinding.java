/*
 * Data binding class for R.layout.activity_settings_accessibility_list_zx: it exposes each view of
 * that layout as a public final field, so code reaches the switches, selection bars, text views
 * and containers without lookups. Instances come from the static bind and inflate helpers, which
 * defer to ViewDataBinding's protected bind and inflateInternal with that one layout id. The
 * deprecated helpers take an explicit binding component; the others pass
 * DataBindingUtil.getDefaultComponent() and otherwise behave the same.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.commonview.UnFocusableScrollView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public abstract class ActivityAccessibilityListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout activityMain;
    @NonNull
    public final BottomLinearlayout bottomLinearlayout;
    @NonNull
    public final SettingItemSelectDialogBar coordinateOrderBar;
    @NonNull
    public final SettingItemSelectDialogBar languageBar;
    @NonNull
    public final SettingItemSwitchBar laserStatue;
    @NonNull
    public final SettingItemSwitchBar layoutAutoConnect;
    @NonNull
    public final SettingItemSwitchBar layoutBootStartup;
    @NonNull
    public final SettingItemTextBar layoutDemoMode;
    @NonNull
    public final SettingItemSwitchBar layoutSoftInput;
    @NonNull
    public final SettingItemSwitchBar llLaserPointStatue;
    @NonNull
    public final LinearLayout llLaserPointStatueLight;
    @NonNull
    public final LinearLayout llLaserStatueLight;
    @NonNull
    public final LinearLayout llLight;
    @NonNull
    public final SettingItemSwitchBar llMode;
    @NonNull
    public final SettingItemSwitchBar llQuadrantBuzz;
    @NonNull
    public final SettingItemSwitchBar llQuickJCode;
    @NonNull
    public final SettingItemSwitchBar llRepeatName;
    @NonNull
    public final SettingItemSwitchBar llSurveyBeep;
    @NonNull
    public final SettingItemEditTextBar pointDisplayLimitBar;
    @NonNull
    public final SettingItemSelectDialogBar screensBar;
    @NonNull
    public final UnFocusableScrollView scrollViewContainer;
    @NonNull
    public final SettingItemSelectDialogBar snapPointTypeBar;
    /**
     * This titleBar is a CustomTitleBar, unlike the TitleBarContainer of the same name in the
     * station height binding.
     */
    @NonNull
    public final CustomTitleBar titleBar;
    @NonNull
    public final TextView tvLaserPointStatueLightLevel;
    @NonNull
    public final TextView tvLaserStatueLevel;
    @NonNull
    public final TextView tvLightLevel;
    @NonNull
    public final SettingItemSelectDialogBar viewNetworkEnvironment;
    @NonNull
    public final SettingItemSelectDialogBar viewSurveyKey;

    protected ActivityAccessibilityListBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout activityMain, BottomLinearlayout bottomLinearlayout, SettingItemSelectDialogBar coordinateOrderBar, SettingItemSelectDialogBar languageBar, SettingItemSwitchBar laserStatue, SettingItemSwitchBar layoutAutoConnect, SettingItemSwitchBar layoutBootStartup, SettingItemTextBar layoutDemoMode, SettingItemSwitchBar layoutSoftInput, SettingItemSwitchBar llLaserPointStatue, LinearLayout llLaserPointStatueLight, LinearLayout llLaserStatueLight, LinearLayout llLight, SettingItemSwitchBar llMode, SettingItemSwitchBar llQuadrantBuzz, SettingItemSwitchBar llQuickJCode, SettingItemSwitchBar llRepeatName, SettingItemSwitchBar llSurveyBeep, SettingItemEditTextBar pointDisplayLimitBar, SettingItemSelectDialogBar screensBar, UnFocusableScrollView scrollViewContainer, SettingItemSelectDialogBar snapPointTypeBar, CustomTitleBar titleBar, TextView tvLaserPointStatueLightLevel, TextView tvLaserStatueLevel, TextView tvLightLevel, SettingItemSelectDialogBar viewNetworkEnvironment, SettingItemSelectDialogBar viewSurveyKey) {
        // bindingComponent, root and localFieldCount go to ViewDataBinding unchanged before any
        // field is set.
        super(bindingComponent, root, localFieldCount);
        this.activityMain = activityMain;
        this.bottomLinearlayout = bottomLinearlayout;
        this.coordinateOrderBar = coordinateOrderBar;
        this.languageBar = languageBar;
        this.laserStatue = laserStatue;
        this.layoutAutoConnect = layoutAutoConnect;
        this.layoutBootStartup = layoutBootStartup;
        this.layoutDemoMode = layoutDemoMode;
        this.layoutSoftInput = layoutSoftInput;
        this.llLaserPointStatue = llLaserPointStatue;
        this.llLaserPointStatueLight = llLaserPointStatueLight;
        this.llLaserStatueLight = llLaserStatueLight;
        this.llLight = llLight;
        this.llMode = llMode;
        this.llQuadrantBuzz = llQuadrantBuzz;
        this.llQuickJCode = llQuickJCode;
        this.llRepeatName = llRepeatName;
        this.llSurveyBeep = llSurveyBeep;
        this.pointDisplayLimitBar = pointDisplayLimitBar;
        this.screensBar = screensBar;
        this.scrollViewContainer = scrollViewContainer;
        this.snapPointTypeBar = snapPointTypeBar;
        this.titleBar = titleBar;
        this.tvLaserPointStatueLightLevel = tvLaserPointStatueLightLevel;
        this.tvLaserStatueLevel = tvLaserStatueLevel;
        this.tvLightLevel = tvLightLevel;
        this.viewNetworkEnvironment = viewNetworkEnvironment;
        this.viewSurveyKey = viewSurveyKey;
    }

    /**
     * Reuses an already inflated view; the view must come from
     * R.layout.activity_settings_accessibility_list_zx for bind to yield a binding of this type.
     */
    @Deprecated
    public static ActivityAccessibilityListBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast is checked at run time: if bind returns a binding of another type, it throws
        // ClassCastException.
        return (ActivityAccessibilityListBinding) bind(component, view, R.layout.activity_settings_accessibility_list_zx);
    }

    public static ActivityAccessibilityListBinding bindView(@NonNull View view) {
        // Same as above with the app-wide default component, which is null unless one was set
        // through DataBindingUtil.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccessibilityListBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to the layout inflater: with attachToRoot true the new
        // tree is added under root, with false root only supplies layout parameters.
        return inflateInternal(inflater, R.layout.activity_settings_accessibility_list_zx, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccessibilityListBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated form of the method above, fixed to the default component.
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccessibilityListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null root and false, so the new view is detached and gets no parent layout
        // parameters; the caller must add it to a hierarchy itself.
        return inflateInternal(inflater, R.layout.activity_settings_accessibility_list_zx, null, false, component);
    }

    @NonNull
    public static ActivityAccessibilityListBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // Shortest entry point: inflates a detached tree with the default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
