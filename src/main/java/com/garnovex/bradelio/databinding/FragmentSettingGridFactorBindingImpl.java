package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnovex.bradelio.BR;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.viewmodel.GridScaleViewModel;
import com.garnovex.customwidget.widget.SkinCustomEdittext;

/**
 * The view model's elevation, combined factor, PPM and scale factor texts, bound both ways to the
 * page's four fields (the page reads and checks the fields, the view model fills them). Dirty bits:
 * 0x1..0x8 a text field, 0x10 the view model, 0x20 the text watchers.
 */
public class FragmentSettingGridFactorBindingImpl extends FragmentSettingGridFactorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLayout, 1);
        sViewsWithIds.put(R.id.distanceUnitText, 2);
        sViewsWithIds.put(R.id.scrollViewContainer, 3);
        sViewsWithIds.put(R.id.tvElevation, 4);
        sViewsWithIds.put(R.id.tvGridFactor, 5);
        sViewsWithIds.put(R.id.tvPpm, 6);
        sViewsWithIds.put(R.id.tvScale, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final InverseBindingListener[] inverses = {inverse(0), inverse(1), inverse(2), inverse(3)};

    public FragmentSettingGridFactorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSettingGridFactorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (SkinCustomEdittext) bindings[4]
            , (SkinCustomEdittext) bindings[5]
            , (SkinCustomEdittext) bindings[6]
            , (SkinCustomEdittext) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The text bound to field i: elevation, combined factor, PPM, scale factor. */
    @Nullable
    private ObservableField<String> text(int i) {
        GridScaleViewModel vm = viewModel;
        if (vm == null) return null;
        switch (i) {
            case 0: return vm.elevationText;
            case 1: return vm.gridScaleText;
            case 2: return vm.ppmText;
            default: return vm.scaleFactorText;
        }
    }

    private SkinCustomEdittext field(int i) {
        switch (i) {
            case 0: return tvElevation;
            case 1: return tvGridFactor;
            case 2: return tvPpm;
            default: return tvScale;
        }
    }

    /** The user's edit of field i written back into its text. */
    private InverseBindingListener inverse(int i) {
        return () -> {
            ObservableField<String> text = text(i);
            if (text != null) text.set(TextViewBindingAdapter.getTextString(field(i)));
        };
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x3fL;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.garnovex.bradelio.viewmodel.GridScaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnovex.bradelio.viewmodel.GridScaleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) return false;
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        for (int i = 0; i < 4; i++) {
            if ((dirtyFlags & ((1L << i) | 0x10L)) != 0) {
                ObservableField<String> text = text(i);
                updateRegistration(i, text);
                TextViewBindingAdapter.setText(field(i), text != null ? text.get() : null);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                TextViewBindingAdapter.setTextWatcher(field(i), null, null, null, inverses[i]);
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
