/*
 * Concrete holder for the geometry color picker row: it unpacks the row's views by index, clears
 * their tags and tracks pending work in a single dirty-flag word. The row has no bound
 * expressions, so executeBindings writes nothing to the views and only resets the flag, and
 * onFieldChange never reports a change. The constructor calls invalidateAll, which sets the flag
 * and requests a rebind. From then on hasPendingBindings returns true until executeBindings clears
 * the flag.
 */
package com.garnovex.customwidget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSettingItemGeometrySelectColorDialogBarBindingImpl extends LayoutSettingItemGeometrySelectColorDialogBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public LayoutSettingItemGeometrySelectColorDialogBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings is told to expect 3 views and returns them in an array indexed by position,
        // which the private constructor unpacks.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSettingItemGeometrySelectColorDialogBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Index 0 becomes the key label and index 1 the color image; index 2 is a third image view
        // kept only in this class. The 0 is the observable field count, since nothing here is
        // observed.
        super(bindingComponent, roots[0]
            , 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        // The tags are nulled once each view has been found, so the views keep no tag from the
        // layout.
        this.imageViewColor.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvKey.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, and setting it marks that a full rebind is
                // due.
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
            // Clearing the flag under the same lock as invalidateAll and hasPendingBindings is all
            // the work done here, because no view values depend on variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
