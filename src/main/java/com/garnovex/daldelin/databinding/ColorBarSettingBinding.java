/*
 * A concrete binding for a colour-bar settings layout. It maps fourteen view ids to slots in a
 * bindings array, passes those views to ActivityInformationShowSettingBinding's constructor, and
 * keeps only the root ConstraintLayout itself. It declares no variables and no observable fields,
 * so its rebind cycle only tracks a single dirty flag. invalidateAll sets the flag and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.garnovex.daldelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.R;

public class ColorBarSettingBinding extends ActivityInformationShowSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.containerName, 2);
    sViewsWithIds.put(R.id.colorBarName, 3);
    sViewsWithIds.put(R.id.switchCompatName, 4);
    sViewsWithIds.put(R.id.containerCode, 5);
    sViewsWithIds.put(R.id.colorBarCode, 6);
    sViewsWithIds.put(R.id.switchCompatCode, 7);
    sViewsWithIds.put(R.id.containerHeight, 8);
    sViewsWithIds.put(R.id.colorBarHeight, 9);
    sViewsWithIds.put(R.id.switchCompatHeight, 10);
    sViewsWithIds.put(R.id.textSizeSeekBar, 11);
    sViewsWithIds.put(R.id.textProgress, 12);
    sViewsWithIds.put(R.id.buttonBar, 13);
    sViewsWithIds.put(R.id.buttonSure, 14);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ColorBarSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 15 must be one more than the highest slot in sViewsWithIds, which is 14. A
    // smaller size would leave no room for slot 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ColorBarSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order. For example,
    // bindings[13] (buttonBar) comes before bindings[14] (buttonSure), and bindings[1] (titleBar)
    // comes last. The first view argument is null because no slot supplies it, and the field count
    // is 0.
    super(bindingComponent, root, 0
      , null
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.Button) bindings[14]
      , (android.view.View) bindings[6]
      , (android.view.View) bindings[9]
      , (android.view.View) bindings[3]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[2]
      , (androidx.appcompat.widget.SwitchCompat) bindings[7]
      , (androidx.appcompat.widget.SwitchCompat) bindings[10]
      , (androidx.appcompat.widget.SwitchCompat) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
      , (androidx.appcompat.widget.AppCompatSeekBar) bindings[11]
      , (com.garnovex.ui.widget.CustomTitleBar) bindings[1]
      );
    // Slot 0 holds the layout root.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then stores this binding on root so
    // the binding can be found from the view again.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used because nothing else is bound. Any nonzero value means a rebind is
        // pending.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for every variableId and stores nothing.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole bind step. After it, hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
