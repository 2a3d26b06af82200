/*
 * Binds the TsBs check screen's text views to a StationSetupViewModel through the data binding
 * runtime. setViewModel stores the model, sets flag bit 0 and requests a rebind. executeBindings
 * then registers listeners on twelve observable fields in local slots 0 to 11 and copies their
 * current values into the text views. When one of those fields reports a change, onFieldChange
 * sets that field's flag bit and returns true, and the runtime schedules another rebind.
 * mapBindings supplies 28 views (the root plus 27 mapped ids), which the constructor passes to the
 * superclass before marking every flag dirty.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnovex.bradelio.BR;
import com.garnovex.bradelio.R;

public class ActivityTsBsCheckBindingImpl extends ActivityTsBsCheckBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 27 of the bindings array. The superclass argument list reads them
        // in this exact order, so an id, its slot and its cast must stay together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLayout, 1);
        sViewsWithIds.put(R.id.btn_f1f2_survey, 2);
        sViewsWithIds.put(R.id.btn_sure, 3);
        sViewsWithIds.put(R.id.btn_survey, 4);
        sViewsWithIds.put(R.id.ll_btn_bar, 5);
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.bradeLioToolFragment, 7);
        sViewsWithIds.put(R.id.tv_azimuth, 8);
        sViewsWithIds.put(R.id.tv_back_name, 9);
        sViewsWithIds.put(R.id.tv_diff_azimuth, 10);
        sViewsWithIds.put(R.id.tv_east, 11);
        sViewsWithIds.put(R.id.tv_east_diff, 12);
        sViewsWithIds.put(R.id.tv_east_diff_key, 13);
        sViewsWithIds.put(R.id.tv_east_diff_reverse, 14);
        sViewsWithIds.put(R.id.tv_east_key, 15);
        sViewsWithIds.put(R.id.tv_east_reverse, 16);
        sViewsWithIds.put(R.id.tv_h_angle, 17);
        sViewsWithIds.put(R.id.tv_hight, 18);
        sViewsWithIds.put(R.id.tv_hight_diff, 19);
        sViewsWithIds.put(R.id.tv_north, 20);
        sViewsWithIds.put(R.id.tv_north_diff, 21);
        sViewsWithIds.put(R.id.tv_north_diff_key, 22);
        sViewsWithIds.put(R.id.tv_north_diff_reverse, 23);
        sViewsWithIds.put(R.id.tv_north_key, 24);
        sViewsWithIds.put(R.id.tv_north_reverse, 25);
        sViewsWithIds.put(R.id.tv_sd_diff, 26);
        sViewsWithIds.put(R.id.tv_station_name, 27);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTsBsCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots are used: index 0 is the root LinearLayout and 1 to 27 are the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityTsBsCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable-field slots. It matches the registrations numbered
        // 0 to 11 in executeBindings, so adding a watched field means raising it.
        super(bindingComponent, root, 12
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.garnovex.daldelin.commonview.titlebar.TitleBarContainer) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1fff sets 13 bits: bit 0 for the view model and bits 1 to 12 for the twelve
                // field slots.
                mDirtyFlags = 0x1fffL;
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
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.garnovex.bradelio.viewmodel.StationSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnovex.bradelio.viewmodel.StationSetupViewModel viewModel) {
        // The model is stored before the flag is set, so the rebind reads the new model. A null
        // model is allowed, and the next rebind then writes null to every text view.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that its viewModel property changed; the rebind is
        // then requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notices (BR._all) mark a flag. A notice naming a single property
        // returns false, sets nothing and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0 belongs to the view model, so a field slot's bit is its index plus one.
                // For example, slot 5 (northText) sets 1L << 6 = 0x40.
                mDirtyFlags |= 1L << (localFieldId + 1);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first. Every view is then rewritten regardless of which bits
            // were set, so a change arriving during this pass schedules a fresh rebind rather than
            // being lost.
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses a single model even if
        // setViewModel runs meanwhile.
        com.garnovex.bradelio.viewmodel.StationSetupViewModel viewModel = mViewModel;
        Object buildSiteNameValue = null;
        Object backViewNameValue = null;
        Object azimuthValue = null;
        Object azimuthTextValue = null;
        Object azimuthDiffTextValue = null;
        Object northTextValue = null;
        Object eastTextValue = null;
        Object heightTextValue = null;
        Object northDiffTextValue = null;
        Object eastDiffTextValue = null;
        Object heightDiffTextValue = null;
        Object angleDiffTextValue = null;
        // Each updateRegistration slot must equal the field's flag bit minus one in onFieldChange.
        // Calling it with a new model's field swaps the listener in that slot, so the old model's
        // fields stop triggering rebinds.
        if (viewModel != null) {
            updateRegistration(0, viewModel.buildSiteName);
            buildSiteNameValue = viewModel.buildSiteName.get();
            updateRegistration(1, viewModel.backViewName);
            backViewNameValue = viewModel.backViewName.get();
            updateRegistration(2, viewModel.azimuth);
            azimuthValue = viewModel.azimuth.get();
            updateRegistration(3, viewModel.azimuthText);
            azimuthTextValue = viewModel.azimuthText.get();
            updateRegistration(4, viewModel.azimuthDiffText);
            azimuthDiffTextValue = viewModel.azimuthDiffText.get();
            updateRegistration(5, viewModel.northText);
            northTextValue = viewModel.northText.get();
            updateRegistration(6, viewModel.eastText);
            eastTextValue = viewModel.eastText.get();
            updateRegistration(7, viewModel.heightText);
            heightTextValue = viewModel.heightText.get();
            updateRegistration(8, viewModel.northDiffText);
            northDiffTextValue = viewModel.northDiffText.get();
            updateRegistration(9, viewModel.eastDiffText);
            eastDiffTextValue = viewModel.eastDiffText.get();
            updateRegistration(10, viewModel.heightDiffText);
            heightDiffTextValue = viewModel.heightDiffText.get();
            updateRegistration(11, viewModel.angleDiffText);
            angleDiffTextValue = viewModel.angleDiffText.get();
        }
        // The casts assume each field holds a String. A null model leaves every value null, and
        // each view is given null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationNameText, (String) buildSiteNameValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backNameText, (String) backViewNameValue);
        // azimuth holds a Double, which StationSettings.formatDouble turns into text. A null value
        // skips formatting and yields null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.azimuthText, azimuthValue == null ? null : com.garnovex.daldelin.bradeLio.utils.StationSettings.formatDouble((Double) azimuthValue));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hAngleText, (String) azimuthTextValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diffAzimuthText, (String) azimuthDiffTextValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.northText, (String) northTextValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eastText, (String) eastTextValue);
        // The reverse north view shows the east string and the reverse east view shows the north
        // string, so each value feeds two views.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.northReverseText, (String) eastTextValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eastReverseText, (String) northTextValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hightText, (String) heightTextValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.northDiffText, (String) northDiffTextValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eastDiffText, (String) eastDiffTextValue);
        // The difference rows follow the same crossing: east difference goes to the reverse north
        // view and north difference to the reverse east view.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.northDiffReverseText, (String) eastDiffTextValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eastDiffReverseText, (String) northDiffTextValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hightDiffText, (String) heightDiffTextValue);
        // sdDiffText is filled from angleDiffText.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sdDiffText, (String) angleDiffTextValue);
    }

    /**
     * All bits start set, and the constructor narrows them to 0x1fff through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
