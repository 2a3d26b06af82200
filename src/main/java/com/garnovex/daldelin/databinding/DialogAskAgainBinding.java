/*
 * Binds the ask-again dialog layout to the AppUpgradeTipDialogBinding base, whose constructor
 * takes the bottom button bar, checkbox, content text and title text. mapBindings fills a
 * five-slot array from the root view. The private constructor casts each slot to its widget type
 * and keeps the root LinearLayout itself. A single dirty bit then drives the rebind cycle.
 */
package com.garnovex.daldelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.R;

public class DialogAskAgainBinding extends AppUpgradeTipDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array; slot 0 is left for the root,
        // so the four ids take 1 to 4 and the array needs 5 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textViewTitle, 1);
        viewsWithIds.put(R.id.textViewContent, 2);
        viewsWithIds.put(R.id.checkbox_ask_again, 3);
        viewsWithIds.put(R.id.bottomButtonBar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogAskAgainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private DialogAskAgainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.garnovex.customwidget.widget.DialogBottomButtonBar) bindings[4]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once it has been matched, then setRootTag records this
        // binding on the root so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
