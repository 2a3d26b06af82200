/*
 * Binds layout views to the fields declared by FragmentMonitorLimitSettingBinding, with no
 * variables or expressions to evaluate. The static table sViewsWithIds maps view ids to slot
 * numbers, and the public constructor has mapBindings walk the root into a 29-slot array. The
 * private constructor casts each slot to its view type and hands it to the superclass, wrapping
 * slots 2 to 8 in the bindings of their own included layouts. mDirtyFlags is the only changing
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each
 * under the instance lock.
 */
package com.garnovex.bradelio.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.garnovex.bradelio.R;

public class SettingsToleranceBinding extends FragmentMonitorLimitSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot that view fills in the array from mapBindings. Numbering starts
        // at 2 because slots 0 and 1 go to rootLayout and limitLayout, which have no entry here,
        // so mapBindings must find them by their tags. A slot of 29 or more would fall outside the
        // array sized in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSurveyLineDifference, 2);
        sViewsWithIds.put(R.id.llLearningPointSetting, 3);
        sViewsWithIds.put(R.id.llCoarseToleranceLimitSetting, 4);
        sViewsWithIds.put(R.id.llHorizontalAngleToleranceSetting, 5);
        sViewsWithIds.put(R.id.llVerticalAngleToleranceSetting, 6);
        sViewsWithIds.put(R.id.llSlantDistanceToleranceSetting, 7);
        sViewsWithIds.put(R.id.llTargetBlockedSetting, 8);
        sViewsWithIds.put(R.id.mainContainer, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.imageViewAdd, 11);
        sViewsWithIds.put(R.id.lvLimit, 12);
        sViewsWithIds.put(R.id.etLimitName, 13);
        sViewsWithIds.put(R.id.titleSurveyLineDifference, 14);
        sViewsWithIds.put(R.id.ivSurveyLineDifference, 15);
        sViewsWithIds.put(R.id.titleLearningPointSettings, 16);
        sViewsWithIds.put(R.id.ivLearningPointSettings, 17);
        sViewsWithIds.put(R.id.titleCoarseToleranceLimitSetting, 18);
        sViewsWithIds.put(R.id.ivCoarseToleranceLimitSetting, 19);
        sViewsWithIds.put(R.id.titleHorizontalAngleToleranceSetting, 20);
        sViewsWithIds.put(R.id.ivHorizontalAngleToleranceSetting, 21);
        sViewsWithIds.put(R.id.titleVerticalAngleToleranceSetting, 22);
        sViewsWithIds.put(R.id.ivVerticalAngleToleranceSetting, 23);
        sViewsWithIds.put(R.id.titleSlantDistanceToleranceSetting, 24);
        sViewsWithIds.put(R.id.ivSlantDistanceToleranceSetting, 25);
        sViewsWithIds.put(R.id.titleTargetBlockedSetting, 26);
        sViewsWithIds.put(R.id.ivTargetBlockedSetting, 27);
        sViewsWithIds.put(R.id.bottomLinearlayout, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout limitLayout;

    public SettingsToleranceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one more than the highest slot, 28 for bottomLinearlayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private SettingsToleranceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields. When a slot from 2 to 8 is null, for
        // example bindings[4] if that included view is absent, the superclass gets null in place
        // of a binding, and bind is never called on a null view.
        super(bindingComponent, root, 0
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[28]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , bindings[4] != null ? LayoutMonitorCoarseToleranceLimitSettingBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? LayoutMonitorHorizontalAngleToleranceSettingBinding.bind((android.view.View) bindings[5]) : null
            , bindings[3] != null ? LayoutMonitorLearningPointSettingBinding.bind((android.view.View) bindings[3]) : null
            , bindings[7] != null ? MonitorSlantDistanceToleranceSettingBinding.bind((android.view.View) bindings[7]) : null
            , bindings[2] != null ? LayoutMonitorSurveyLineDifferenceSettingBinding.bind((android.view.View) bindings[2]) : null
            , bindings[8] != null ? LayoutMonitorTargetBlockedSettingBinding.bind((android.view.View) bindings[8]) : null
            , bindings[6] != null ? MonitorVerticalAngleToleranceSettingBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings.
        this.rootLayout.setTag(null);
        this.limitLayout = (android.widget.LinearLayout) bindings[1];
        this.limitLayout.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags holds all ones until this
        // call sets it to 0x1 and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id, as the binding declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag is the whole pass and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
