/*
 * Binds a LinearLayout-rooted screen with a title bar, a radio group of three point buttons, and a
 * scroll view holding three coordinate inputs. It also binds a result layout with its text and a
 * bottom bar. The thirteen-slot array from mapBindings is cast slot by slot into the superclass
 * constructor. No variables or observable fields are bound, so the dirty flag only tracks whether
 * executeBindings has run since the last invalidateAll.
 */
package com.renvalor.daldelin_general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public class IndirectSurveyBinding2 extends ThreePointCircleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    // Maps view ids to their slots in the bindings array.
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is kept for the root. These indexes must match the casts in the private
        // constructor; for example, R.id.tvResult at 11 becomes the final TextView argument.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.titleBar, 1);
        viewsWithIds.put(R.id.rg, 2);
        viewsWithIds.put(R.id.rbPointA, 3);
        viewsWithIds.put(R.id.rbPointB, 4);
        viewsWithIds.put(R.id.rbPointC, 5);
        viewsWithIds.put(R.id.scrollView, 6);
        viewsWithIds.put(R.id.point_a, 7);
        viewsWithIds.put(R.id.point_b, 8);
        viewsWithIds.put(R.id.point_c, 9);
        viewsWithIds.put(R.id.layoutIndirectSurveyResult, 10);
        viewsWithIds.put(R.id.tvResult, 11);
        viewsWithIds.put(R.id.bottomLinearlayout, 12);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 rather than 0, so a fresh binding counts as pending until executeBindings runs.
     */
    private long dirtyFlags = -1;

    public IndirectSurveyBinding2(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 is slot 0 plus the twelve mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so running bindings just clears the pending
            // state.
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
        // requestRebind asks for executeBindings to run later; until it does, hasPendingBindings
        // returns true.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private IndirectSurveyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 is the observed-field count, which matches onFieldChange always returning
        // false. The three nulls fill arguments that have no view in this binding.
        super(bindingComponent, root, 0
                , (BottomLinearlayout) bindings[12]
                , null
                , null
                , (LinearLayout) bindings[10]
                , (CoordinateView) bindings[7]
                , (CoordinateView) bindings[8]
                , (CoordinateView) bindings[9]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[5]
                , (RadioGroup) bindings[2]
                , null
                , (NestedScrollView) bindings[6]
                , (CustomTitleBar) bindings[1]
                , (TextView) bindings[11]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests the first rebind.
        invalidateAll();
    }

}
