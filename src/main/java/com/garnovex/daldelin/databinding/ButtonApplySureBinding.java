/*
 * Data binding for a layout with an apply button and a sure button; it maps both views into the
 * Button fields of its IncludeDeviceConfigBottomButtonBarBinding superclass. It declares no
 * variables or observed fields, so its dirty-flag cycle only records that one initial binding pass
 * is pending and clears that record when executeBindings runs.
 */
package com.garnovex.daldelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.R;

public class ButtonApplySureBinding extends IncludeDeviceConfigBottomButtonBarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // These numbers are slots in the bindings array: mapBindings stores the views with these ids
    // at index 1 and 2, and the constructor casts them to Button.
    viewsWithIds.put(R.id.buttonApply, 1);
    viewsWithIds.put(R.id.buttonSure, 2);
  }

  private long dirtyFlags;

  @NonNull
  private final LinearLayout rootLayout;

  public ButtonApplySureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: index 0 for the root LinearLayout, and 1 and 2 for the buttons registered in
    // viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private ButtonApplySureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        );
    this.dirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so executeBindings runs once after construction.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flag; there are no expressions to evaluate, and hasPendingBindings
        // returns false from here on.
        this.dirtyFlags = 0;
    }
  }
}
