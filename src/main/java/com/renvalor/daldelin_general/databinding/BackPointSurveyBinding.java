/*
 * Binds a LinearLayout-rooted screen of three coordinate inputs, an edit bar, a result view, a
 * title bar and a bottom bar. It maps the tagged views into an eight-slot array and casts each
 * slot into the superclass constructor. No variables or observable fields are bound, so
 * executeBindings only clears dirtyFlags, and that flag just tracks whether a rebind has run since
 * the last invalidateAll.
 */
package com.renvalor.daldelin_general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.commonview.CoordinateResultView;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public class BackPointSurveyBinding extends AngleBisectorCalculationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    // Maps view ids to their slots in the bindings array.
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is left out because it holds the root. Slots 1 to 7 must match the indexes cast
        // in the private constructor, so a change here has to be mirrored there.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.titleBar, 1);
        viewsWithIds.put(R.id.point_a, 2);
        viewsWithIds.put(R.id.point_b, 3);
        viewsWithIds.put(R.id.point_c, 4);
        viewsWithIds.put(R.id.bpBar, 5);
        viewsWithIds.put(R.id.point_result, 6);
        viewsWithIds.put(R.id.bottomLinearlayout, 7);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts nonzero so hasPendingBindings reports true before the first executeBindings.
     */
    private long dirtyFlags = -1;

    public BackPointSurveyBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 8 covers slot 0 plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private BackPointSurveyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false. null fills the three arguments that have no view in this binding.
        super(bindingComponent, root, 0
                , (BottomLinearlayout) bindings[7]
                , (SettingItemEditTextBar) bindings[5]
                , null
                , null
                , (CoordinateView) bindings[2]
                , (CoordinateView) bindings[3]
                , (CoordinateView) bindings[4]
                , (CoordinateResultView) bindings[6]
                , null
                , (CustomTitleBar) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests the first rebind, which executeBindings then clears.
        invalidateAll();
    }

}
