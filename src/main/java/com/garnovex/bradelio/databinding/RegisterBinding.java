/*
 * Data-binding implementation with no variables and no expressions; its views are held by the
 * fields of SettingsRegisterBinding. The static table maps nine view ids to slots 1 to 9 of a
 * ten-slot array, with slot 0 as the root. mapBindings fills that array from root, and the private
 * constructor hands the slots to the superclass. The dirty-flag methods only schedule and clear a
 * rebind, because executeBindings has nothing to write into the views.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.R;

public class RegisterBinding extends SettingsRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indices into the array mapBindings returns and must agree with the
        // bindings[n] reads in the constructor. For example, edRegisterCode is slot 7 and arrives
        // as the AppCompatEditText argument.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.scrollViewContainer, 2);
        sViewsWithIds.put(R.id.tvRegisterID, 3);
        sViewsWithIds.put(R.id.tvRegisterPID, 4);
        sViewsWithIds.put(R.id.tvRegisterExpirationTime, 5);
        sViewsWithIds.put(R.id.container1, 6);
        sViewsWithIds.put(R.id.edRegisterCode, 7);
        sViewsWithIds.put(R.id.tvRegisterTip, 8);
        sViewsWithIds.put(R.id.bottomLinearlayout, 9);
    }

    public RegisterBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 is the array size: slot 0 for the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.garnovex.daldelin.commonview.UnFocusableScrollView) bindings[2]
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings has already read the view tags, so the tag on the inherited activityMain
        // view is cleared. setRootTag then tags root with this binding object.
        this.activityMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for all. requestRebind then schedules
                // executeBindings, which clears it again.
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
            // With nothing to bind, running the bindings only resets the flags. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all
    */
}
