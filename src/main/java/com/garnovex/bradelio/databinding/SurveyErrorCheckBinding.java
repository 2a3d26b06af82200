/*
 * Implements SettingCorrectGroupBinding for a layout whose root is a ConstraintLayout and whose 27
 * identified views are listed in a static table. The public constructor calls mapBindings to walk
 * the view tree and fill a 28-slot array. Slot 0 is the root, and slots 1 to 27 hold the views
 * whose IDs the table maps to those indexes. The private constructor hands the views to the
 * superclass in its parameter order. It also tags the root with this binding and schedules a first
 * rebind. No variables or expressions are bound, so executeBindings only clears the dirty flags.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.R;

public class SurveyErrorCheckBinding extends SettingCorrectGroupBinding {
  /**
   * No included layouts, so mapBindings is given null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cbAll, 1);
    sViewsWithIds.put(R.id.tvOldIndexError, 2);
    sViewsWithIds.put(R.id.tvNewIndexError, 3);
    sViewsWithIds.put(R.id.cbIndexError, 4);
    sViewsWithIds.put(R.id.llCanRefreshBulb, 5);
    sViewsWithIds.put(R.id.tvOldBulbH, 6);
    sViewsWithIds.put(R.id.tvNewBulbH, 7);
    sViewsWithIds.put(R.id.tvOldBulbV, 8);
    sViewsWithIds.put(R.id.tvNewBulbV, 9);
    sViewsWithIds.put(R.id.cbBulbError, 10);
    sViewsWithIds.put(R.id.llBulbError, 11);
    sViewsWithIds.put(R.id.llCanRefreshViewError, 12);
    sViewsWithIds.put(R.id.tvOldViewError, 13);
    sViewsWithIds.put(R.id.tvNewViewError, 14);
    sViewsWithIds.put(R.id.cbViewError, 15);
    sViewsWithIds.put(R.id.llCanRefreshATR, 16);
    sViewsWithIds.put(R.id.tvOldFX1, 17);
    sViewsWithIds.put(R.id.tvNewFX1, 18);
    sViewsWithIds.put(R.id.tvOldFY1, 19);
    sViewsWithIds.put(R.id.tvNewFY1, 20);
    sViewsWithIds.put(R.id.tvOldFX2, 21);
    sViewsWithIds.put(R.id.tvNewFX2, 22);
    sViewsWithIds.put(R.id.tvOldFY2, 23);
    sViewsWithIds.put(R.id.tvNewFY2, 24);
    sViewsWithIds.put(R.id.cbAtrError, 25);
    sViewsWithIds.put(R.id.llViewError, 26);
    sViewsWithIds.put(R.id.bottomLinearlayout, 27);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public SurveyErrorCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 28 slots: index 0 for the root plus the 27 entries of sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private SurveyErrorCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The indexes here follow the superclass parameter order, not the table order. Each cast
      // must match the type of the view at that ID, or construction throws ClassCastException.
      super(bindingComponent, root, 0
      , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[27]
      , (android.widget.CheckedTextView) bindings[1]
      , (android.widget.CheckedTextView) bindings[25]
      , (android.widget.CheckedTextView) bindings[10]
      , (android.widget.CheckedTextView) bindings[4]
      , (android.widget.CheckedTextView) bindings[15]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[26]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[13]
      );
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the root view, which then receives the binding itself through setRootTag.
    this.mRoot.setTag(null);
    // Stores this binding on root, so later lookups of the binding for that view find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flags are read and written under the binding's own lock, since rebinds and queries can
    // come from different calls.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports true from construction until executeBindings has run and set the flags to 0.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored: any ID is accepted and the value is ignored.
    boolean variableSet = true;
      return variableSet;
  }

    @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so there are no observed fields and nothing here
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is all this binding does: it has no expressions to apply to its
        // views.
        mDirtyFlags = 0;
    }
  }
}
