/*
 * A concrete MapLayerListBinding for a layout with seven id-bearing views. The constructor fills a
 * bindings array through mapBindings, hands the views to the superclass in its parameter order,
 * and keeps the root ConstraintLayout. With no variables or observable fields, binding reduces to
 * a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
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

public class OfflineMapListBinding extends MapLayerListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids take slots 1 to 7, with slot 0 reserved for the root. That is why mapBindings is called
   * with size 8.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mapTypeBar, 1);
    sViewsWithIds.put(R.id.offlineMapFolderPath, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.bottomButtonBar, 4);
    sViewsWithIds.put(R.id.buttonAdd, 5);
    sViewsWithIds.put(R.id.buttonEdit, 6);
    sViewsWithIds.put(R.id.buttonConfirm, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public OfflineMapListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private OfflineMapListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order. The second is null because no id here feeds
    // bottomLinearLayout. bindings[2], mapped from offlineMapFolderPath, becomes
    // offlineMapFolderText.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[4]
      , null
      , (android.widget.Button) bindings[5]
      , (android.widget.Button) bindings[7]
      , (android.widget.Button) bindings[6]
      , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (com.garnovex.customwidget.widget.CustomRecyclerView) bindings[3]
      );
    // Slot 0 is the root ConstraintLayout.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view after its tag is cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending, and bit 0 is the only bit used.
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
      // Reports every variableId as set while storing nothing.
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
      // Clearing the flag is the entire bind step, so hasPendingBindings turns false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
