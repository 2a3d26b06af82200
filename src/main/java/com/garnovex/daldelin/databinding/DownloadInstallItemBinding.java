/*
 * Binds a download item layout whose views fill a five-slot array and which has no variables to
 * bind. The public constructor asks the data binding library to collect the tagged views into that
 * array. Slot 0 is the root layout and slots 1 to 4 come from the id table below; those four views
 * go to the superclass constructor. The other methods keep a single dirty-flag word that records
 * whether a rebind is pending.
 */
package com.garnovex.daldelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.R;

public class DownloadInstallItemBinding extends DialogDownloadProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry maps a view id to its array slot; for example, the view with id buttonInstall
        // lands in bindings[4] and is passed as the Button argument.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.downloadInfo, 2);
        sViewsWithIds.put(R.id.buttonBar, 3);
        sViewsWithIds.put(R.id.buttonInstall, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout4;

    public DownloadInstallItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DownloadInstallItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(android.widget.LinearLayout) bindings[3]
                ,(android.widget.Button) bindings[4]
                ,(android.widget.TextView) bindings[2]
                ,(android.widget.ProgressBar) bindings[1]
        );
        this.rootLayout4 = (LinearLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs and resets the flags to zero.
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
