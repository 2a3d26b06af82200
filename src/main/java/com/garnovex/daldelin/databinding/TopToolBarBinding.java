/*
 * Concrete data binding for the top toolbar layout; it drives three views from the two
 * ObservableField<Boolean> values of a ToolBarViewModel. setModel and field changes reported
 * through onFieldChange OR bits into mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears the flags, reads the fields the bits call for, registers listeners on them
 * and writes the results. The first field alone decides the scroll bar visibility and the more
 * button's icon and background, while the zoom-in button shows only when both fields are true.
 * Bits 0x1, 0x2, 0x4 and 0x8 mean first field changed, second field changed, model replaced and
 * full invalidation.
 */
package com.garnovex.daldelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.R;
import com.garnovex.daldelin.BR;
import com.garnovex.daldelin.bradeLio.utils.BradeLioBindingTool;

import app.survey.callback.ToolBarViewModel;

public class TopToolBarBinding extends FragmentBradeLioTopToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 have no entry here; they belong to the three views that carry binding
        // expressions, and slot 0 is the root.
        sViewsWithIds.put(R.id.llLeftLayout, 4);
        sViewsWithIds.put(R.id.viewDivider, 5);
        sViewsWithIds.put(R.id.llExtraBarTop, 6);
        sViewsWithIds.put(R.id.ll_apf, 7);
        sViewsWithIds.put(R.id.ll_reverse_search, 8);
        sViewsWithIds.put(R.id.ll_switch_face, 9);
        sViewsWithIds.put(R.id.ll_joystick, 10);
        sViewsWithIds.put(R.id.ll_pointing, 11);
        sViewsWithIds.put(R.id.ll_reset_azimuth, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public TopToolBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TopToolBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observable registrations, ids 0 and 1, that
        // executeBindings and onFieldChange use.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.btnZoomIn.setTag(null);
        this.btnMore.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.toolbarScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls in both the 0xf and 0xd masks, so the next pass recomputes every
                // view.
                mDirtyFlags = 0x8L;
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
        // Only BR.model is accepted; any other id returns false so the caller knows it was not
        // handled.
        if (BR.model == variableId) {
            setModel((ToolBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ToolBarViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x4 is inside 0xd, so a new model refreshes all three views, not just the zoom
            // button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelFirstField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelSecondField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFirstField(androidx.databinding.ObservableField<java.lang.Boolean> ModelFirstField, int fieldId) {
        // Only whole-object notifications (BR._all) count. Returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecondField(androidx.databinding.ObservableField<java.lang.Boolean> ModelSecondField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is outside mask 0xd, so a second-field change alone never touches
                    // the more button or the scroll bar.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Applies the model's two flags to the zoom button visibility, the "more" button icon and
    // background, and the toolbar scroll visibility.
    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolBarViewModel model = this.model;
        long modelFirstFieldExtraFlag = 0x2000L;
        java.lang.Boolean modelSecondFieldGet = null;
        ObservableField<java.lang.Boolean> modelFirstField = null;
        int btnMoreBackground = 0;
        java.lang.Boolean modelFirstFieldGet;
        boolean modelFirstFieldValue;
        int toolbarScrollVisibility;
        boolean modelSecondFieldValue;

        // Any of the four source bits means the second field is re-read, because the zoom button
        // depends on it.
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd leaves out 0x2, so the first field is read only when it, the model, or
            // everything changed.
            long modelFirstFieldDirty = dirtyFlags & 0xdL;
            if (modelFirstFieldDirty != 0) {
                if (model != null) {
                    // read model.firstField
                    modelFirstField = model.getFirstField();
                }
                else {
                    modelFirstField = null;
                }
                // Registering on each such pass moves the listener to the current field object;
                // with a null model, null is registered.
                updateRegistration(0, modelFirstField);
                if (modelFirstField != null) {
                    // read model.firstField.get()
                    modelFirstFieldGet = modelFirstField.get();
                }
                else {
                    modelFirstFieldGet = null;
                }
                // read safeUnbox(model.firstField.get())
                modelFirstFieldValue = ViewDataBinding.safeUnbox(modelFirstFieldGet);
                if (modelFirstFieldDirty != 0) {
                    // Bits 0x80, 0x200 and 0x2000 record a true first field, and 0x40, 0x100 and
                    // 0x1000 a false one. They gate which drawables get resolved below.
                    if (modelFirstFieldValue) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L | 0x2000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x100L | 0x1000L;
                    }
                }
                toolbarScrollVisibility = modelFirstFieldValue ? View.VISIBLE : View.GONE;
            }
            else {
                toolbarScrollVisibility = 0;
                modelFirstFieldValue = false;
                modelFirstField = null;
                modelFirstFieldGet = null;
            }
            ObservableField<java.lang.Boolean> modelSecondField;
            if (model != null) {
                // read model.secondField
                modelSecondField = model.getSecondField();
            }
            else {
                modelSecondField = null;
            }
            updateRegistration(1, modelSecondField);
            // read safeUnbox(model.secondField.get())
            modelSecondFieldValue = ViewDataBinding.safeUnbox(modelSecondField != null ? modelSecondField.get() : modelSecondFieldGet);
            if ((dirtyFlags & 0xfL) != 0) {
                // 0x800 marks the second field true and triggers the first-field read below; 0x400
                // marks it false.
                if (modelSecondFieldValue) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            toolbarScrollVisibility = 0;
            modelSecondFieldValue = false;
            modelFirstFieldValue = false;
            modelFirstFieldGet = null;
        }
        // When only the second field changed (dirty 0x2), the first field was not read above and
        // modelFirstFieldValue is still false, so it is read here to make the zoom button's AND
        // correct. Example: second true and first true set 0x800, this read yields true, and
        // btnZoomIn becomes VISIBLE.
        if ((dirtyFlags & 0x800L) != 0) {
            ObservableField<java.lang.Boolean> modelFirstFieldForCombined = model != null ? model.getFirstField() : modelFirstField;
            updateRegistration(0, modelFirstFieldForCombined);
            modelFirstFieldValue = ViewDataBinding.safeUnbox(modelFirstFieldForCombined != null ? modelFirstFieldForCombined.get() : modelFirstFieldGet);
            if ((dirtyFlags & 0xdL) != 0) {
                long updatedFlags;
                if (modelFirstFieldValue) {
                    updatedFlags = dirtyFlags | 0x80L | 0x200L;
                }
                else {
                    updatedFlags = dirtyFlags | 0x40L | 0x100L;
                    modelFirstFieldExtraFlag = 0x1000L;
                }
                dirtyFlags = updatedFlags | modelFirstFieldExtraFlag;
            }
        }
        long combinedDirty = dirtyFlags & 0xfL;
        int btnZoomInVisibility;
        if (combinedDirty != 0) {
            // read safeUnbox(model.secondField.get()) && safeUnbox(model.firstField.get())
            boolean bothFieldsSet;
            // Example: second true and first false give bothFieldsSet false, so 0x10 is marked and
            // btnZoomIn is GONE.
            if (modelSecondFieldValue) {
                bothFieldsSet = modelFirstFieldValue;
            }
            else {
                bothFieldsSet = false;
            }
            if (combinedDirty != 0) {
                dirtyFlags |= bothFieldsSet ? 0x20L : 0x10L;
            }
            btnZoomInVisibility = bothFieldsSet ? View.VISIBLE : View.GONE;
        }
        else {
            btnZoomInVisibility = 0;
        }
        // Each drawable is resolved only if its marker bit was set; otherwise it stays 0.
        int expandIcon = (dirtyFlags & 0x40L) != 0 ? R.drawable.icon_toolbar_expand_horizontal : 0;
        int fullBackground = (dirtyFlags & 0x100L) != 0 ? R.drawable.ts_top_tool_item_full_bg : 0;
        int foldIcon = (dirtyFlags & 0x80L) != 0 ? R.drawable.icon_toolbar_fold_horizontal : 0;
        int firstBackground = (dirtyFlags & 0x200L) != 0 ? R.drawable.ts_top_tool_item_first_bg : 0;
        long firstFieldDirty = dirtyFlags & 0xdL;
        int btnMoreIcon;
        if (firstFieldDirty != 0) {
            // A true first field selects the fold icon with the first-item background; false
            // selects the expand icon with the full background.
            btnMoreIcon = modelFirstFieldValue ? foldIcon : expandIcon;
            btnMoreBackground = modelFirstFieldValue ? firstBackground : fullBackground;
        }
        else {
            btnMoreIcon = 0;
        }

        // Zoom visibility is written on every pass with any source bit set, since either field can
        // change it.
        if ((dirtyFlags & 0xfL) != 0) {
            this.btnZoomIn.setVisibility(btnZoomInVisibility);
        }
        // Skipped when only the second field changed, which leaves btnMore and the scroll bar as
        // they were.
        if (firstFieldDirty != 0) {
            BradeLioBindingTool.setBackgroundResource(this.btnMore, btnMoreBackground);
            BradeLioBindingTool.setImageResource(this.btnMore, btnMoreIcon);
            this.toolbarScroll.setVisibility(toolbarScrollVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
