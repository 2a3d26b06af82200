/*
 * Binds the full correction-group layout: the root LinearLayout plus 27 id-tagged views, namely a
 * bottom bar, five CheckedTextViews, five LinearLayouts and sixteen TextViews in tvNew and tvOld
 * groups. mapBindings fills a 28-slot array, the private constructor casts slots 1 to 27 into the
 * superclass in order, and invalidateAll marks the binding dirty and asks for a rebind. No
 * variables or observed fields exist, so executeBindings only clears the dirty mask that
 * hasPendingBindings reports.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnovex.bradelio.BR;
import com.garnovex.bradelio.R;

public class SettingCorrectGroupBindingImpl extends SettingCorrectGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids are numbered in alphabetical order, so the tvNew ids (slots 12 to 19) come before the
     * tvOld ids (20 to 27). The slot, not the id name, decides which superclass argument a view
     * becomes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLinearlayout, 1);
        sViewsWithIds.put(R.id.cbAll, 2);
        sViewsWithIds.put(R.id.cbAtrError, 3);
        sViewsWithIds.put(R.id.cbBulbError, 4);
        sViewsWithIds.put(R.id.cbIndexError, 5);
        sViewsWithIds.put(R.id.cbViewError, 6);
        sViewsWithIds.put(R.id.llBulbError, 7);
        sViewsWithIds.put(R.id.llCanRefreshATR, 8);
        sViewsWithIds.put(R.id.llCanRefreshBulb, 9);
        sViewsWithIds.put(R.id.llCanRefreshViewError, 10);
        sViewsWithIds.put(R.id.llViewError, 11);
        sViewsWithIds.put(R.id.tvNewBulbH, 12);
        sViewsWithIds.put(R.id.tvNewBulbV, 13);
        sViewsWithIds.put(R.id.tvNewFX1, 14);
        sViewsWithIds.put(R.id.tvNewFX2, 15);
        sViewsWithIds.put(R.id.tvNewFY1, 16);
        sViewsWithIds.put(R.id.tvNewFY2, 17);
        sViewsWithIds.put(R.id.tvNewIndexError, 18);
        sViewsWithIds.put(R.id.tvNewViewError, 19);
        sViewsWithIds.put(R.id.tvOldBulbH, 20);
        sViewsWithIds.put(R.id.tvOldBulbV, 21);
        sViewsWithIds.put(R.id.tvOldFX1, 22);
        sViewsWithIds.put(R.id.tvOldFX2, 23);
        sViewsWithIds.put(R.id.tvOldFY1, 24);
        sViewsWithIds.put(R.id.tvOldFY2, 25);
        sViewsWithIds.put(R.id.tvOldIndexError, 26);
        sViewsWithIds.put(R.id.tvOldViewError, 27);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingCorrectGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root slot plus the 27 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private SettingCorrectGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout; for example, slot 3 (cbAtrError) must
        // hold a CheckedTextView, or this constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.CheckedTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag comes before setRootTag, which attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that all the views are assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer's all-ones value has been replaced by now; 0x1 is the only
                // bit this class sets.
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
        // Any variable id is reported as set, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since no local fields were registered with the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
