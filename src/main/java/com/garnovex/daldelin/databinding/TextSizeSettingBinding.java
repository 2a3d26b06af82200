/*
 * Binds the text size settings layout, a ConstraintLayout root, to the
 * ActivityInformationShowSettingBinding base. mapBindings collects fourteen slots from the root
 * using the id table. The private constructor casts slots 1 to 13 to their widget types in the
 * order the base expects, and the root keeps slot 0. After that a single dirty bit drives the
 * rebind cycle.
 */
package com.garnovex.daldelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.R;

public class TextSizeSettingBinding extends ActivityInformationShowSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Pairs each view id with its slot; the numbering runs through three groups of container,
        // color bar and switch for name, code and height, then the seek bar, its progress text and
        // the bottom bar.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.titleBar, 1);
        viewsWithIds.put(R.id.containerName, 2);
        viewsWithIds.put(R.id.colorBarName, 3);
        viewsWithIds.put(R.id.switchCompatName, 4);
        viewsWithIds.put(R.id.containerCode, 5);
        viewsWithIds.put(R.id.colorBarCode, 6);
        viewsWithIds.put(R.id.switchCompatCode, 7);
        viewsWithIds.put(R.id.containerHeight, 8);
        viewsWithIds.put(R.id.colorBarHeight, 9);
        viewsWithIds.put(R.id.switchCompatHeight, 10);
        viewsWithIds.put(R.id.textSizeSeekBar, 11);
        viewsWithIds.put(R.id.textProgress, 12);
        viewsWithIds.put(R.id.bottomLinearlayout, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TextSizeSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the thirteen mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }
    private TextSizeSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base gets null for its second and third view parameters, so those fields stay unset
        // here; the argument order differs from the table, for example slot 13, the bottom bar,
        // goes first.
        super(bindingComponent, root, 0
                , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[13]
                , null
                , null
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.appcompat.widget.SwitchCompat) bindings[7]
                , (androidx.appcompat.widget.SwitchCompat) bindings[10]
                , (androidx.appcompat.widget.SwitchCompat) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[11]
                , (com.garnovex.ui.widget.CustomTitleBar) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and the constructor's call here narrows it
                // to the one bit this binding uses; either value makes hasPendingBindings return
                // true.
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
        // Clearing the bit is the whole rebind: no view is written, so later calls only reset the
        // pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
