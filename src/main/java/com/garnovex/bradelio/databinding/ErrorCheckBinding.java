/*
 * Wraps a layout of nineteen views, a root ConstraintLayout plus eighteen id-bearing children such
 * as check boxes, checked text views and text views, for a superclass that takes all but the root
 * as typed references. mapBindings fills a 19-slot array from sViewsWithIds. The private
 * constructor casts the slots in the superclass's parameter order and keeps slot 0 itself as
 * rootLayout. With no variables or observed fields, a single dirty flag is the only state;
 * invalidateAll sets it and executeBindings clears it.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public class ErrorCheckBinding extends SettingCorrectGroupBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds  = new SparseIntArray();

  static {
      // Values are array slots for mapBindings; 0 is the root, so the largest value, 18, sets the
      // array size of 19 passed below.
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
      sViewsWithIds.put(R.id.llViewError, 16);
      sViewsWithIds.put(R.id.checkAtr, 17);
      sViewsWithIds.put(R.id.bottomLinearlayout, 18);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ErrorCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ErrorCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is the superclass's, not slot order: bindings[18] comes first, and the text
    // views run through slots 7, 9, 3, 14, 6, 8, 2, 13. If the parameter list is reordered, these
    // casts must be reordered to match.
    super(bindingComponent, root, 0
        ,(BottomLinearlayout) bindings[18]
        ,(CheckedTextView) bindings[1]
        ,(CheckedTextView) bindings[10]
        ,(CheckedTextView) bindings[4]
        ,(CheckedTextView) bindings[15]
        ,(CheckBox) bindings[17]
        ,(LinearLayout) bindings[11]
        ,(LinearLayout) bindings[5]
        ,(LinearLayout) bindings[12]
        ,(LinearLayout) bindings[16]
        ,(TextView) bindings[7]
        ,(TextView) bindings[9]
        ,(TextView) bindings[3]
        ,(TextView) bindings[14]
        ,(TextView) bindings[6]
        ,(TextView) bindings[8]
        ,(TextView) bindings[2]
        ,(TextView) bindings[13]
        );
    // The root is not passed up, so this class holds it. Its tag is cleared before setRootTag
    // links root to this binding.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because the flag is only ever tested for being nonzero.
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
