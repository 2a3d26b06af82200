/*
 * Binds the vertical distance calculation screen through the data-binding runtime with no bound
 * variables, so its views are looked up but never updated. The static table maps nine child ids to
 * slots 1 to 9 of a ten-slot array that mapBindings fills while walking the view tree. The
 * constructor passes those slots to the superclass in its parameter order, and slot 0 holds the
 * root. dirtyFlags is the only mutable state: invalidateAll and executeBindings set and clear it
 * under the instance lock, so hasPendingBindings is true only between a rebind request and its
 * execution.
 */
package com.renvalor.daldelin_general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.commonview.CoordinateResultView;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.renvalor.daldelin_general.R;

public class ActivityVerticalDistanceCalculationBindingImpl extends VerticalDistanceCalculationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout5;

    static {
        includes = null;

        // Slot numbers must match the indexes the private constructor casts; for example
        // saveButton goes to slot 8, which is passed as the second-to-last superclass argument.
        viewsWithIds.put(R.id.titleBar, 1);
        viewsWithIds.put(R.id.point_a, 2);
        viewsWithIds.put(R.id.point_b, 3);
        viewsWithIds.put(R.id.point_c, 4);
        viewsWithIds.put(R.id.resultDistance, 5);
        viewsWithIds.put(R.id.point_result, 6);
        viewsWithIds.put(R.id.buttonBar, 7);
        viewsWithIds.put(R.id.saveButton, 8);
        viewsWithIds.put(R.id.calculateButton, 9);
    }

    public ActivityVerticalDistanceCalculationBindingImpl(@Nullable DataBindingComponent parent, @NonNull View root) {
        // 10 is one more than the highest slot in viewsWithIds, which leaves index 0 for the root
        // layout.
        this(parent, root, androidx.databinding.ViewDataBinding.mapBindings(parent, root, 10, includes, viewsWithIds));
    }

    private ActivityVerticalDistanceCalculationBindingImpl(DataBindingComponent parent, View root, Object[] bindings) {
        super(parent, root, 0, null, (LinearLayout) bindings[7],
                (Button) bindings[9],
                (CoordinateView) bindings[2],
                (CoordinateView) bindings[3],
                (CoordinateView) bindings[4],
                (CoordinateResultView) bindings[6],
                (SettingItemTextBar) bindings[5],
                (Button) bindings[8],
                (CustomTitleBar) bindings[1]);
        // Starts with every bit set; invalidateAll below replaces it with 1 and requests the first
        // rebind.
        this.dirtyFlags = -1;

        rootLayout5 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root layout, then setRootTag records this
        // binding on root.
        rootLayout5.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so executing only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
