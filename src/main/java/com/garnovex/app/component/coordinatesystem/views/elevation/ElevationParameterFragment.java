/*
 * Embeds the same geoid editor as a fragment, inflating the activity's layout but hiding its title
 * bar and its linearBtn view. The nested FragmentPresenter and FragmentParameterModel repeat the
 * activity's presenter and model. They hold this fragment weakly and read from and write to the
 * geoid of the current coordinate reference system. Unlike the activity, edits are saved without
 * finishing anything: toggling the switch saves at once and notifies the UI manager, and the
 * confirm button, onConfirm and hiding the fragment each save too. refresh rebuilds the presenter,
 * so values are reloaded from the current system.
 */
package com.garnovex.app.component.coordinatesystem.views.elevation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemState;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.views.FileSelectServices;
import com.garnovex.app.component.coordinatesystem.views.common.BaseCoordinateSystemFragment;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class ElevationParameterFragment extends BaseCoordinateSystemFragment implements View.OnClickListener {

    private Button confirmButton;
    private SettingItemSwitchBar switchBar;
    private ScrollView scrollView;
    private SettingItemSelectDialogBar modeBar;
    private SettingItemSelectDialogBar pathBar;

    private FragmentPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sthlib_app_activity_elevation_parameter, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is created before bindViews, which reads the enabled state through it.
        presenter = new FragmentPresenter(this);
        bindViews(view);
        initEvent();
        presenter.refreshView();
    }

    private void bindViews(View root_view) {

        // The embedded form shows neither the title bar nor the linearBtn view from the shared
        // layout.
        View titlebar = root_view.findViewById(R.id.titleBar);
        titlebar.setVisibility(View.GONE);

        View viewHeader =root_view.findViewById(R.id.linearBtn);
        viewHeader.setVisibility(View.GONE);

        switchBar = root_view.findViewById(R.id.switchBar);
        // This is set before initEvent attaches the listener, so the initial value is not echoed
        // back to the presenter.
        switchBar.setChecked(presenter.isElevationEnabled());

        scrollView = root_view.findViewById(R.id.scrollView);

        modeBar = root_view.findViewById(R.id.modeBar);
        pathBar = root_view.findViewById(R.id.pathBar);

        confirmButton = root_view.findViewById(R.id.buttonConfirm);
    }

    private void initEvent() {
        switchBar.setOnCheckedListener(new SettingItemSwitchBar.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(SettingItemSwitchBar v, boolean isChecked) {
                // A toggle is written to the geoid straight away and reported to notifyUiChanged
                // under the ELEVATION type, rather than waiting for confirm.
                presenter.setElevationEnabled(isChecked);
                presenter.save();
                ElevationParameterFragment.this.notifyUiChanged(isChecked, CoordinateSystemUIManager.Type.ELEVATION);
            }
        });

        modeBar.setOnSelectListener(new SettingItemSelectDialogBar.SelectListener() {
            @Override
            public void onItemSelected(SettingItemSelectDialogBar bar, int index) {
                presenter.selectMethod(index);
            }
        });

        pathBar.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    public void showModes(ArrayList<String> modes, int idx){
        modeBar.setListData(modes);
        modeBar.setSelectedIndex(idx);
    }

    public void showPath(String selectedPath)
    {
        pathBar.setValue(selectedPath);
    }

    public void setScrollVisible(boolean isVisible) {
        scrollView.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onClick(View v){
        int id = v.getId();
        if (id == R.id.pathBar) {
            presenter.selectFile();
        } else if (id == R.id.buttonConfirm) {
            // The confirm button only saves; the fragment stays shown.
            presenter.save();
        }
    }

    @Override
    public void onConfirm() {
        presenter.save();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Saving on hide keeps the edits made before the fragment is switched away from.
        if (hidden) {
            presenter.save();
        }
    }

    @Override
    public void refresh() {
        // This runs only while the fragment is attached. The new presenter builds a new model from
        // the current system's geoid, so unsaved edits are dropped and a changed system is picked
        // up. Views are rebound and listeners reattached only when a view exists.
        if (isAdded()) {
            presenter = new FragmentPresenter(this);
            View view = getView();
            if (view != null) {
                bindViews(view);
                initEvent();
            }
            presenter.refreshView();
        }
    }

    /**
     * Mediates between the fragment and its model. The fragment is held through a WeakReference,
     * and every view update goes through viewRef.get().
     */
    public class FragmentPresenter {

        private WeakReference<ElevationParameterFragment> viewRef;
        private FragmentParameterModel model;


        public FragmentPresenter(ElevationParameterFragment fragment) {
            viewRef = new WeakReference<>(fragment);
            model = new FragmentParameterModel(viewRef);
        }

        public boolean isElevationEnabled() {
            return model.isElevationEnabled();
        }

        public void save() {
            model.save();
        }

        /**
         * Stores the index and then refreshes the whole view, which reapplies the list and the
         * selection.
         */
        public void selectMethod(int idx) {
            model.setMethodIndex(idx);
            refreshView();
        }

        public void selectFile() {
            // The callback is registered on the shared FileSelectServices instance before the
            // picker starts, so the result reaches this presenter. Only a selected, non-empty path
            // is kept; an empty path shows an error toast. The name is the part after the last
            // slash: /data/geoid/model.ggf gives model.ggf, and a path with no slash gives
            // lastIndexOf -1, start 0, so the whole string.
            FileSelectServices.getInstance().setCallback(new FileSelectServices.FileSelectCallback() {
                @Override
                public void onFileSelected(String filePath, boolean isSelected, int requestCode) {
                    if (isSelected) {
                        if (filePath.isEmpty()) {
                            ToastUtils.showShort(R.string.sthlib_app_select_file_error);
                        } else {
                            FragmentPresenter.this.model.setFilePath(filePath);
                            FragmentPresenter.this.model.setFileName(filePath.substring(filePath.lastIndexOf("/") + 1));
                            FragmentPresenter.this.viewRef.get().showPath(FragmentPresenter.this.model.getFileName());
                        }
                    }
                }
            });

            // Opens the picker from the host activity, passing the SGF_GGF entry's ordinal as the
            // file type.
            FileSelectServices.getInstance().startFileOpenFrom(
                    FileSelectServices.getInstance().buildOpenBundle(FileSelectServices.FileSelectEnum.SGF_GGF.ordinal()),
                    this.viewRef.get().requireActivity());
        }

        /**
         * Updates only the local model and the settings area; the switch listener calls save right
         * after this.
         */
        public void setElevationEnabled(boolean isEnabled) {
            model.setElevationEnabled(isEnabled);
            viewRef.get().setScrollVisible(isEnabled);
        }

        public void onBack() {
        }

        /**
         * Pushes the enabled state, the method list with its index, and the file name to the
         * fragment.
         */
        public void refreshView(){
            viewRef.get().setScrollVisible(model.isElevationEnabled());
            viewRef.get().showModes(model.getMethods(), model.getMethodIndex());
            viewRef.get().showPath(model.getFileName());
        }
    }

    /**
     * Holds a snapshot of the current system's geoid taken at construction. The setters change
     * only these fields until save copies them back to the geoid.
     */
    public class FragmentParameterModel {

        private CoordinateReferenceSystem.Geoid geoid;
        private ArrayList<String> methods;
        private String filePath = "";
        private String fileName = "";
        private int methodIndex;
        private boolean elevationEnabled = false;
        private WeakReference<ElevationParameterFragment> viewRef;

        public FragmentParameterModel(WeakReference<ElevationParameterFragment> viewRef) {
            this.viewRef = viewRef;
            // The geoid comes from the shared CoordinateSystemState, and save writes into this
            // same object.
            geoid = CoordinateSystemState.getInstance().getCurrentCrs().getGeoid();

            methodIndex = geoid.getMethod();
            elevationEnabled = geoid.isValid();
            filePath = geoid.getPath();
            fileName = geoid.getName();

            // Method names come from a string array resource. methodIndex, read from the geoid, is
            // used as a position in this list by showModes and getSelectedMethod.
            String[] methodNames = viewRef.get().getResources().getStringArray(R.array.sthlib_app_elevation_parameter_method);
            methods = new ArrayList<>(Arrays.asList(methodNames));
        }

        public String getSelectedMethod() {
            // ArrayList.get throws IndexOutOfBoundsException when methodIndex is outside the
            // list's range.
            return methods.get(methodIndex);
        }

        public int getMethodIndex() {
            return methodIndex;
        }

        public ArrayList<String> getMethods() {
            return methods;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public boolean isElevationEnabled() {
            return elevationEnabled;
        }

        public void save() {
            // All four fields are written back on every save. Then the UI manager's elevation item
            // is checked or unchecked to match the enabled flag.
            geoid.setMethod(methodIndex);
            geoid.setName(fileName);
            geoid.setPath(filePath);
            geoid.setValid(elevationEnabled);

            CoordinateSystemUIManager.getInstance().getElevationItem().setChecked(elevationEnabled);
        }

        public void setElevationEnabled(boolean enabled) {
            elevationEnabled = enabled;
        }

        public void setMethodIndex(int index) {
            methodIndex = index;
        }

        public void setFileName(String name) {
            fileName = name;
        }

        public void setFilePath(String path) {
            filePath = path;
        }
    }
}
