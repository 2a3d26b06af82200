/*
 * Generated data-binding implementation for a settings layout: the public constructor maps the
 * inflated view tree into an eight-slot array, and the private constructor passes those views to
 * the superclass. The layout has no variables and no observed fields, so the dirty flag is the
 * only state. invalidateAll sets the flag, hasPendingBindings reads it and executeBindings clears
 * it, each inside a lock on the binding.
 */
package com.renvalor.daldelin_general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.renvalor.daldelin_general.R;

public class ActivitySettingDeviceConnectConfigBindingImpl extends SettingDeviceConnectConfigBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // Gives each view ID its slot in the bindings array. Slots 0 and 1 are not listed here, so
    // those two views are found through their layout tags.
    viewsWithIds.put(R.id.layoutTransformParameterDataTips, 2);
    viewsWithIds.put(R.id.titleBar, 3);
    viewsWithIds.put(R.id.list, 4);
    viewsWithIds.put(R.id.bottom_button_bar, 5);
    viewsWithIds.put(R.id.buttonCreate, 6);
    viewsWithIds.put(R.id.buttonApply, 7);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts non-zero, so the binding already counts as pending before the constructor's call to
   * invalidateAll sets it to 1.
   */
  private long dirtyFlags = -1L;

  public ActivitySettingDeviceConnectConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 8 covers slots 0 through 7: the root, the container and the six IDs in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
  }

  private ActivitySettingDeviceConnectConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The included tips layout is bound only when slot 2 holds a view; otherwise the superclass
    // receives null for it. The 0 declares that no local fields are observed.
    super(bindingComponent, root, 0, (LinearLayout) bindings[5], (Button) bindings[7], (Button) bindings[6], (FrameLayout) bindings[1], bindings[2] != null ? LayoutNoDataTipsBinding.bind((View) bindings[2]) : null, (CustomRecyclerView) bindings[4], (CustomTitleBar) bindings[3]);
    // Clears the binding tag on the container once it has been mapped; the root gets the same
    // treatment below.
    this.containerLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the root view to this binding, so later lookups on that root find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value means a rebind is pending; requestRebind then schedules
      // executeBindings.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No values are pushed to views here; clearing the flag only ends the pending state that
      // hasPendingBindings reports.
      this.dirtyFlags = 0;
    }
  }
}
