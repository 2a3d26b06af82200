/*
 * Data binding with no variables and no observable fields, so it only maps views and tracks one
 * dirty bit. The constructor maps eleven slots, passes them in order to the superclass, clears the
 * root layout's tag and calls invalidateAll. executeBindings then only clears the flag, because
 * there is nothing to push into views.
 */
package com.garnovex.bradelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.bradelio.R;

public class LanguageBinding extends ActivitySettingsSoftRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 are the views found by id. Slot 0 is not listed; it is the root
        // ConstraintLayout, mainLayout, whose tag the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.scrollViewContainer, 2);
        sViewsWithIds.put(R.id.ll_language, 3);
        sViewsWithIds.put(R.id.tv_language, 4);
        sViewsWithIds.put(R.id.tv_authorized_language, 5);
        sViewsWithIds.put(R.id.container1, 6);
        sViewsWithIds.put(R.id.edRegisterCode, 7);
        sViewsWithIds.put(R.id.iv_scan, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.bottomLinearlayout, 10);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public LanguageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass: with no bound expressions, hasPendingBindings turns
        // false after one execution.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

private LanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 is the local observable field count. The cast order here must match the superclass
    // constructor's parameter order.
    super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.garnovex.ui.widget.EditTextWithDeleteButton) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.garnovex.customwidget.widget.UnFocusableRecyclerView) bindings[9]
            , (com.garnovex.daldelin.commonview.UnFocusableScrollView) bindings[2]
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
    // mapBindings found the root by its tag, so the tag is cleared once the view is held in
    // mainLayout.
    this.mainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
}

}
