/*
 * Maps the dialog's two labels, two edit fields and button bar into the parent binding's fields.
 * mapBindings fills a slot array, the private constructor casts each slot, and invalidateAll then
 * schedules the first rebind. With no variables, a rebind only clears the dirty flag.
 */
package com.renvalor.daldelin_general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.customwidget.widget.DialogEditText;
import com.renvalor.daldelin_general.R;

/** Binding of dialog_earth_work_filter, as the data binding compiler generates it: no variables. */
public class DialogEarthWorkFilterBindingImpl extends DialogEarthWorkFilterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is a slot in the bindings array; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.firstLabel, 1);
        sViewsWithIds.put(R.id.firstEditText, 2);
        sViewsWithIds.put(R.id.secondLabel, 3);
        sViewsWithIds.put(R.id.secondEditText, 4);
        sViewsWithIds.put(R.id.buttonBar, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so a pending rebind is reported until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public DialogEarthWorkFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest slot in sViewsWithIds (5) plus one; a new slot means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogEarthWorkFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: buttonBar (slot 5) comes
        // first, then the edit texts (2, 4) and the labels (1, 3).
        super(bindingComponent, root, 0
            , (DialogBottomButtonBar) bindings[5]
            , (DialogEditText) bindings[2]
            , (DialogEditText) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as set without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
