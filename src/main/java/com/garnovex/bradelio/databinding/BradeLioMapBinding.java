/*
 * Concrete data binding for a layout holding a SurvMapView, tool fragments, angle and height text
 * views and an input row. It finds sixteen mapped views plus the root in one pass and hands them
 * to the LandRoundLineBinding constructor. The layout has no variables or observable fields, so
 * the binding cycle only moves dirtyFlags. The constructor marks it dirty through invalidateAll,
 * executeBindings clears it, and hasPendingBindings reports whether that clear is still pending.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public class BradeLioMapBinding extends LandRoundLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.lyMap, 1);
        viewIdMap.put(R.id.mapView, 2);
        viewIdMap.put(R.id.bradeLioToolFragment, 3);
        viewIdMap.put(R.id.tsRightToolbarView, 4);
        viewIdMap.put(R.id.lyData, 5);
        viewIdMap.put(R.id.llLeft, 6);
        viewIdMap.put(R.id.bradeLioToolFragment2, 7);
        viewIdMap.put(R.id.tvAAngle, 8);
        viewIdMap.put(R.id.tvBAngle, 9);
        viewIdMap.put(R.id.tvHDKey, 10);
        viewIdMap.put(R.id.tvHD, 11);
        viewIdMap.put(R.id.tvUnit, 12);
        viewIdMap.put(R.id.lyInputInfo, 13);
        viewIdMap.put(R.id.btn_ts_height, 14);
        viewIdMap.put(R.id.et_ts_height, 15);
        viewIdMap.put(R.id.bottomLinearlayout, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BradeLioMapBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // mapBindings walks the root's view tree once and fills an Object[17] using the slots in
        // viewIdMap. For example, the view with id mapView lands in bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts,
                viewIdMap));
    }

    private BradeLioMapBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The casts must follow the superclass parameter order, not the slot order. bindings[16]
        // goes first, and tvHD (slot 11) comes before tvHDKey (slot 10).
        super(bindingComponent, root, 0, (BottomLinearlayout) bindings[16],
                (AppCompatImageView) bindings[14], (SkinCustomEdittext) bindings[15],
                (LinearLayout) bindings[6], (LinearLayout) bindings[5], (LinearLayout) bindings[13]
                , (LinearLayout) bindings[1], (SurvMapView) bindings[2],
                (FragmentContainerView) bindings[3], (FragmentContainerView) bindings[7],
                (SurveyToolbarView) bindings[4], (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[12]);
        // initialize
        this.rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // Clears any tag the root view holds; setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is enough because the layout has no variables. The flag is
            // written under this lock, while requestRebind runs outside it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no observables whose changes need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only clears the dirty bits.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
