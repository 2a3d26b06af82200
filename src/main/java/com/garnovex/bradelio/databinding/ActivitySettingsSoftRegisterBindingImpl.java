/*
 * Wires the soft-register settings screen's layout to its views through the data binding runtime,
 * with no variables or watched fields. mapBindings walks the root view and fills a 12-slot array:
 * slot 0 is the root LinearLayout and slots 1 to 11 follow the static id map. The private
 * constructor casts each slot to its widget type for the superclass, then marks the binding dirty.
 * executeBindings has no values to push, so a rebind just clears the flag.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnovex.bradelio.BR;
import com.garnovex.bradelio.R;

public class ActivitySettingsSoftRegisterBindingImpl extends ActivitySettingsSoftRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to array slots 1 to 11. The superclass argument list below reads the slots in
        // the same order, so reordering either one breaks the casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activityMain, 1);
        sViewsWithIds.put(R.id.bottomLinearlayout, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.edRegisterCode, 4);
        sViewsWithIds.put(R.id.ivScan, 5);
        sViewsWithIds.put(R.id.llLanguage, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.scrollViewContainer, 8);
        sViewsWithIds.put(R.id.titleBar, 9);
        sViewsWithIds.put(R.id.tvAuthorizedLanguage, 10);
        sViewsWithIds.put(R.id.tvLanguage, 11);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingsSoftRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are needed: index 0 for the root plus one for each of the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsSoftRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable-field slots are reserved; the casts below would throw ClassCastException if
        // a layout view's type stopped matching.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.garnovex.ui.widget.EditTextWithDeleteButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.garnovex.customwidget.widget.UnFocusableRecyclerView) bindings[7]
            , (com.garnovex.daldelin.commonview.UnFocusableScrollView) bindings[8]
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared on the root, and then setRootTag attaches this binding to the root
        // view so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag bit 0 exists. Setting it keeps hasPendingBindings true until the
                // scheduled rebind runs.
                mDirtyFlags = 0x1L;
        }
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
        // Returns true for any id without storing a value, because the layout has no variables to
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, the rebind only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set, so a pending rebind is reported from construction onward.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
