/*
 * Binds a correction-group layout: its root LinearLayout and 18 id-tagged views, namely a bottom
 * bar, four CheckedTextViews, one CheckBox, four LinearLayouts and eight TextViews. Construction
 * fills a 19-slot array through mapBindings, hands slots 1 to 18 to the superclass in that order
 * and calls invalidateAll to request a rebind. With no variables and no observed fields, the dirty
 * mask of a constructed binding only moves between 0x1 after invalidateAll and 0 after
 * executeBindings.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnovex.bradelio.BR;
import com.garnovex.bradelio.R;

public class SettingCorrectGroupBinding2Impl extends SettingCorrectGroupBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 6, R.id.checkAtr, is the only CheckBox, while the cbAll to cbViewError ids in slots 2
     * to 5 are cast to CheckedTextView, so changing a view's class in the layout means changing
     * its cast too.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLinearlayout, 1);
        sViewsWithIds.put(R.id.cbAll, 2);
        sViewsWithIds.put(R.id.cbBulbError, 3);
        sViewsWithIds.put(R.id.cbIndexError, 4);
        sViewsWithIds.put(R.id.cbViewError, 5);
        sViewsWithIds.put(R.id.checkAtr, 6);
        sViewsWithIds.put(R.id.llBulbError, 7);
        sViewsWithIds.put(R.id.llCanRefreshBulb, 8);
        sViewsWithIds.put(R.id.llCanRefreshViewError, 9);
        sViewsWithIds.put(R.id.llViewError, 10);
        sViewsWithIds.put(R.id.tvNewBulbH, 11);
        sViewsWithIds.put(R.id.tvNewBulbV, 12);
        sViewsWithIds.put(R.id.tvNewIndexError, 13);
        sViewsWithIds.put(R.id.tvNewViewError, 14);
        sViewsWithIds.put(R.id.tvOldBulbH, 15);
        sViewsWithIds.put(R.id.tvOldBulbV, 16);
        sViewsWithIds.put(R.id.tvOldIndexError, 17);
        sViewsWithIds.put(R.id.tvOldViewError, 18);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingCorrectGroupBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is root slot 0 plus the 18 listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private SettingCorrectGroupBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the root; its tag is cleared and setRootTag ties this binding to it before the
        // first invalidate.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The fixed bit 0x1 marks the whole layout as needing a rebind.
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
        // Returns true for any id without storing the value, as the layout declares no variables.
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
            // Clearing the mask is the whole rebind; hasPendingBindings then reads it back as
            // false.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
