/*
 * Binds a message dialog layout whose views carry no binding expressions. It only finds the
 * message text view, the bottom button bar and the container, and hands them to the superclass.
 * With no variables or observed fields, a rebind just clears the single dirty bit.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.R;

public class DialogMessageBinding extends DialogTsCommonTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes; 
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 and 2; slot 0 is the root container.
        sViewsWithIds.put(R.id.messageTextView, 1);
        sViewsWithIds.put(R.id.bottomButtonBar, 2);
    }

    private long dirtyFlags = -1;
    public DialogMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,mapBindings(bindingComponent, root, 3
            , sIncludes, sViewsWithIds));
    }
    private DialogMessageBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // The 0 observed fields match onFieldChange, which returns false for every id.
        super(bindingComponent, root, 0
            , (com.garnovex.customwidget.widget.DialogBottomButtonBar) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.messageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it marks a pending full bind.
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
        // Any id and value are accepted without being stored and are reported as set.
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
            // There is nothing to write to the views; clearing the flag makes hasPendingBindings
            // return false.
            this.dirtyFlags = 0;
        }
    }
}
