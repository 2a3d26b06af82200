/*
 * Wires the views of a settings screen into the view fields of its SettingAutomaticBinding parent,
 * without any data expressions. The static table maps view ids to array indexes, mapBindings fills
 * a 17-slot array from the root, and the constructor casts each slot into the parent's constructor
 * arguments. A single dirty-flag long, guarded by the instance lock, tracks pending work.
 * invalidateAll sets that flag and requests a rebind, and executeBindings only clears it again.
 */
package com.garnovex.bradelio.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.garnovex.bradelio.R;

public class EffectiveDistanceBindingImpl extends SettingAutomaticBinding {

    /**
     * There are no included layouts, so sIncludes stays null and mapBindings has nothing to
     * descend into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the ids take slots 1 to 16 and the array size
        // passed to mapBindings is 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.scrollViewContainer, 2);
        sViewsWithIds.put(R.id.tvNearest, 3);
        sViewsWithIds.put(R.id.NearestUnitTextView, 4);
        sViewsWithIds.put(R.id.tvFarthest, 5);
        sViewsWithIds.put(R.id.FarthestUnitTextView, 6);
        sViewsWithIds.put(R.id.llSetEffectiveDistance, 7);
        sViewsWithIds.put(R.id.getWindowSearchBar, 8);
        sViewsWithIds.put(R.id.barCenPointHorAngle, 9);
        sViewsWithIds.put(R.id.barCenPointVerAngle, 10);
        sViewsWithIds.put(R.id.barHorDir, 11);
        sViewsWithIds.put(R.id.barVerDir, 12);
        sViewsWithIds.put(R.id.llSetWindow, 13);
        sViewsWithIds.put(R.id.llApfWindowSearch, 14);
        sViewsWithIds.put(R.id.llApfWithResetVA, 15);
        sViewsWithIds.put(R.id.bottomLinearlayout, 16);
    }

    public EffectiveDistanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private EffectiveDistanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the index in sViewsWithIds. For example, R.id.tvNearest maps
        // to slot 3, and bindings[3] is cast to SkinCustomEdittext for the last argument, while
        // bindings[0] is the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[9]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[10]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[11]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[12]
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[16]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[8]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[14]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[15]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[7]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[13]
            , (com.garnovex.daldelin.commonview.UnFocusableScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[1]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[5]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[3]
            );
        // Clears the tag on this view; setRootTag then tags the root with this binding.
        this.settingsUnitMain.setTag(null);
        setRootTag(root);
        // This call runs after the field initializer, so the all-ones starting value of
        // mDirtyFlags is replaced by 1 here and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; 1 is the only bit this class ever sets.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the lock is held only for the flag write.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value is dropped; executeBindings reads no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id; nothing here reacts to field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so every rebind ends here with no view updates.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
