/*
 * Wraps an inflated layout of fourteen views for a superclass that receives them as typed
 * references. The public constructor has ViewDataBinding.mapBindings walk root and fill a 14-slot
 * array, placing the root at slot 0 and each view whose id is in sViewsWithIds at its mapped slot.
 * The private constructor then casts the slots in the superclass's parameter order. There are no
 * variables or observed fields, so the dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public class ContainUnitListBinding extends SettingCalibrationResultsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds  = new SparseIntArray();

  static {
      // Each value is a slot in the mapBindings array; slot 0 is kept for the root, so ids start
      // at 1.
      sViewsWithIds.put(R.id.titleBar, 1);
      sViewsWithIds.put(R.id.scrollViewContainer, 2);
      sViewsWithIds.put(R.id.tvContain1, 3);
      sViewsWithIds.put(R.id.tvUnit1, 4);
      sViewsWithIds.put(R.id.tvContain2, 5);
      sViewsWithIds.put(R.id.tvUnit2, 6);
      sViewsWithIds.put(R.id.tvContain3, 7);
      sViewsWithIds.put(R.id.tvUnit3, 8);
      sViewsWithIds.put(R.id.tvContain4, 9);
      sViewsWithIds.put(R.id.tvUnit4, 10);
      sViewsWithIds.put(R.id.tvContain5, 11);
      sViewsWithIds.put(R.id.tvUnit5, 12);
      sViewsWithIds.put(R.id.bottomLinearlayout, 13);
  }

  public ContainUnitListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // The count 14 is the highest slot, 13, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ContainUnitListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked. The casts follow the superclass's parameter
    // order, not slot order, so slot 13 goes second.
    super(bindingComponent, root, 0
        ,(ConstraintLayout) bindings[0]
        ,(BottomLinearlayout) bindings[13]
        ,(NestedScrollView) bindings[2]
        ,(CustomTitleBar) bindings[1]
        ,(TextView) bindings[3]
        ,(TextView) bindings[5]
        ,(TextView) bindings[7]
        ,(TextView) bindings[9]
        ,(TextView) bindings[11]
        ,(TextView) bindings[4]
        ,(TextView) bindings[6]
        ,(TextView) bindings[8]
        ,(TextView) bindings[10]
        ,(TextView) bindings[12]
        );
    this.activityMain.setTag(null);
    setRootTag(root);
    // Marks the binding dirty at once so the first bindings pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so every id is accepted and the value is dropped.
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
        this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
