/*
 * A concrete data binding for a layout whose root is a ConstraintLayout, filling the view fields
 * declared by FragmentLandDistanceOffsetBinding. The public constructor maps the inflated tree
 * into a 20-slot array using the static table from view id to slot. The private constructor then
 * casts each slot to its view type and passes it to the superclass. This class declares no
 * variables and observes no fields, so the dirty-flag methods only record whether a rebind is
 * still pending.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.R;

public class LevelAxisOffsetSettingBinding extends FragmentLandDistanceOffsetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.container1, 1);
    sViewsWithIds.put(R.id.radioGroupLR, 2);
    sViewsWithIds.put(R.id.rdLeft, 3);
    sViewsWithIds.put(R.id.rdRight, 4);
    sViewsWithIds.put(R.id.lvlr, 5);
    sViewsWithIds.put(R.id.tvUnit1, 6);
    sViewsWithIds.put(R.id.container2, 7);
    sViewsWithIds.put(R.id.radioGroupFB, 8);
    sViewsWithIds.put(R.id.rdfront, 9);
    sViewsWithIds.put(R.id.rdback, 10);
    sViewsWithIds.put(R.id.lvfb, 11);
    sViewsWithIds.put(R.id.tvUnit2, 12);
    sViewsWithIds.put(R.id.container3, 13);
    sViewsWithIds.put(R.id.radioGroupUD, 14);
    sViewsWithIds.put(R.id.rdup, 15);
    sViewsWithIds.put(R.id.rddown, 16);
    sViewsWithIds.put(R.id.lvud, 17);
    sViewsWithIds.put(R.id.tvUnit3, 18);
    sViewsWithIds.put(R.id.layoutBottomToolbar, 19);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public LevelAxisOffsetSettingBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 20 is one more than the highest slot in sViewsWithIds, so the root at slot 0 and
    // all 19 mapped views fit.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, sViewsWithIds));
  }
  private LevelAxisOffsetSettingBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because nothing is observed. The views follow the superclass's
    // parameter order rather than slot order; for example, slot 11 (lvfb) comes before slot 5
    // (lvlr) and slot 17 (lvud).
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[13]
        , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[19]
        , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[11]
        , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[5]
        , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[17]
        , (android.widget.RadioGroup) bindings[8]
        , (android.widget.RadioGroup) bindings[2]
        , (android.widget.RadioGroup) bindings[14]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[10]
        , (android.widget.RadioButton) bindings[16]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.RadioButton) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[18]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, where DataBindingUtil can later find it for the same
    // view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This class uses only bit 0, so setting the flags to 1 marks the whole binding dirty.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the all-ones starting value, which
      // invalidateAll replaces with 1 in the constructor.
      if (mDirtyFlags != 0) {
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
    // Returning false means field changes never trigger a rebind, which matches the local field
    // count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so running the bindings only clears the flags, after
    // which hasPendingBindings returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
