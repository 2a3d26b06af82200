/*
 * Wires a 28-slot view map from one layout root into the superclass fields. Slots 1 to 27 come
 * from the id table, and slot 0 is the root, kept in this class. Seven slots hold roots of nested
 * layouts, which are turned into their own binding objects before being passed up. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag long under synchronized(this). No
 * variable or field change feeds the views, so a binding pass only resets the flags.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnovex.bradelio.R;

public class FragmentMonitorLimitSettingBindingImpl extends FragmentMonitorLimitSettingBinding {

    /**
     * No included layouts are listed by index; nested layouts are reached through their ids in the
     * table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its slot; for example lvLimit maps to 18 and becomes the
        // RecyclerView argument, and slots 11 to 17 are nested layout roots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLinearlayout, 1);
        sViewsWithIds.put(R.id.etLimitName, 2);
        sViewsWithIds.put(R.id.imageViewAdd, 3);
        sViewsWithIds.put(R.id.ivCoarseToleranceLimitSetting, 4);
        sViewsWithIds.put(R.id.ivHorizontalAngleToleranceSetting, 5);
        sViewsWithIds.put(R.id.ivLearningPointSettings, 6);
        sViewsWithIds.put(R.id.ivSlantDistanceToleranceSetting, 7);
        sViewsWithIds.put(R.id.ivSurveyLineDifference, 8);
        sViewsWithIds.put(R.id.ivTargetBlockedSetting, 9);
        sViewsWithIds.put(R.id.ivVerticalAngleToleranceSetting, 10);
        sViewsWithIds.put(R.id.llCoarseToleranceLimitSetting, 11);
        sViewsWithIds.put(R.id.llHorizontalAngleToleranceSetting, 12);
        sViewsWithIds.put(R.id.llLearningPointSetting, 13);
        sViewsWithIds.put(R.id.llSlantDistanceToleranceSetting, 14);
        sViewsWithIds.put(R.id.llSurveyLineDifference, 15);
        sViewsWithIds.put(R.id.llTargetBlockedSetting, 16);
        sViewsWithIds.put(R.id.llVerticalAngleToleranceSetting, 17);
        sViewsWithIds.put(R.id.lvLimit, 18);
        sViewsWithIds.put(R.id.mainContainer, 19);
        sViewsWithIds.put(R.id.textView, 20);
        sViewsWithIds.put(R.id.titleCoarseToleranceLimitSetting, 21);
        sViewsWithIds.put(R.id.titleHorizontalAngleToleranceSetting, 22);
        sViewsWithIds.put(R.id.titleLearningPointSettings, 23);
        sViewsWithIds.put(R.id.titleSlantDistanceToleranceSetting, 24);
        sViewsWithIds.put(R.id.titleSurveyLineDifference, 25);
        sViewsWithIds.put(R.id.titleTargetBlockedSetting, 26);
        sViewsWithIds.put(R.id.titleVerticalAngleToleranceSetting, 27);
    }

    /**
     * Holds slot 0, the root LinearLayout, which the superclass constructor does not receive.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMonitorLimitSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one root slot plus the 27 table entries; an index of 28 or more would not fit the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentMonitorLimitSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which superclass parameter each view fills. For slots 11 to 17, each
        // non-null root is passed to that layout's own bind method, so the field holds a nested
        // binding; a missing root gives a null field rather than a bind call with null.
        super(bindingComponent, root, 0
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[1]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (bindings[11] != null) ? LayoutMonitorCoarseToleranceLimitSettingBinding.bind((android.view.View) bindings[11]) : null
            , (bindings[12] != null) ? LayoutMonitorHorizontalAngleToleranceSettingBinding.bind((android.view.View) bindings[12]) : null
            , (bindings[13] != null) ? LayoutMonitorLearningPointSettingBinding.bind((android.view.View) bindings[13]) : null
            , (bindings[14] != null) ? MonitorSlantDistanceToleranceSettingBinding.bind((android.view.View) bindings[14]) : null
            , (bindings[15] != null) ? LayoutMonitorSurveyLineDifferenceSettingBinding.bind((android.view.View) bindings[15]) : null
            , (bindings[16] != null) ? LayoutMonitorTargetBlockedSettingBinding.bind((android.view.View) bindings[16]) : null
            , (bindings[17] != null) ? MonitorVerticalAngleToleranceSettingBinding.bind((android.view.View) bindings[17]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag puts this binding there instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass is scheduled at once so that hasPendingBindings becomes false only after
        // it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1, which is the only bit this class tracks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; the return is true whatever variableId is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Having no cases, the switch lets no field change request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside one lock; nothing is written to the views
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
