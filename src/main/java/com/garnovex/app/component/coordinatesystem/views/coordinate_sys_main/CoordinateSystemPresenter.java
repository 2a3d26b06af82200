/*
 * Lets the coordinate-system screen change, import, export and save the current coordinate
 * reference system, while the activity supplies the entered text and launches the sub-screens. The
 * apply dialog feeds `onMenuItemSelected`, which imports an XML file through the file picker, or
 * opens the template list or the commonly used list. Loaded or picked systems go into the
 * `CoordinateSystemState` singleton, which the other methods read and write. `confirmAndFinish`
 * copies the typed name and central meridian into the current CRS, syncs it through
 * `CoordinateSystemLauncher` and closes the screen.
 */
package com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemLauncher;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemState;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.views.CommonUseCRSActivity;
import com.garnovex.app.component.coordinatesystem.views.FileSelectServices;
import com.garnovex.app.component.coordinatesystem.views.coordinatetemplate.CoordinateTemplateActivity;
import com.garnovex.app.component.coordinatesystem.views.correction.CorrectionParameterActivity;
import com.garnovex.app.component.coordinatesystem.views.elevation.ElevationParameterActivity;
import com.garnovex.app.component.coordinatesystem.views.ellipsoid.EllipsoidParameterActivity;
import com.garnovex.app.component.coordinatesystem.views.fit.FitParameterActivity;
import com.garnovex.app.component.coordinatesystem.views.four.FourParameterActivity;
import com.garnovex.app.component.coordinatesystem.views.projective.ProjectiveParameterActivity;
import com.garnovex.app.component.coordinatesystem.views.seven.SevenParameterActivity;
import com.garnovex.app.component.coordinatesystem.views.vertical.VerticalParameterActivity;
import com.garnovex.app.model.system.StoragePaths;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CrsHelper;
import com.garnovex.ui.dialog.ChooseItemDialog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class CoordinateSystemPresenter {
    /**
     * Every method dereferences `activityRef.get()` without a null check, so these calls are meant
     * to run only while the activity is still alive.
     */
    private WeakReference<CoordinateSystemActivity> activityRef;
    private LegacyCoordinateSystemState model;

    public CoordinateSystemPresenter(CoordinateSystemActivity activity) {
        activityRef = new WeakReference<>(activity);
        // The model gets the same weak reference, so it never holds the activity strongly either.
        model = new LegacyCoordinateSystemState(activityRef);
    }

    /**
     * Called back by the file picker; it returns quietly when nothing was picked, and shows an
     * error toast when the path is empty.
     */
    private void importCrsFile(String path, boolean selected, int index){
        if(!selected){
            return;
        }

        if(path.isEmpty()){
            ToastUtils.showShort(R.string.sthlib_app_select_file_error);
            return;
        }

        // A null result means the file could not be loaded as a compatible CRS; only a non-null
        // result replaces any state.
        CoordinateReferenceSystem crs = CrsHelper.loadCompatibleCrs(path);
        if(null == crs){
            activityRef.get().ShowTipsInfo(activityRef.get().getString(R.string.sthlib_app_import_fail_tips));
        }else{
            activityRef.get().ShowTipsInfo(activityRef.get().getString(R.string.sthlib_app_import_success_tips));
            // A new project keeps the imported system in the alternate slot instead of replacing
            // the active CRS; `exportCrs` refuses new projects for the same split.
            if(activityRef.get().isNewProject){
                CoordinateSystemState.getInstance().setAlternateCrs(crs);
            }else{
                CoordinateSystemState.getInstance().setCrs(crs);
            }
        }
    }

    public List<CoordinateSystemUIManager.ParamItem> getItems() {
        return model.getCrsList();
    }

    public void showSelectDialog() {
        // The current storage option is preselected from the model, and the tapped index is routed
        // to `onMenuItemSelected`.
        new ChooseItemDialog(activityRef.get().getString(R.string.sthlib_app_apply),
                model.getStorageOptions(),
                model.getSelectedIndex(),
                false, (index, item) -> onMenuItemSelected(index, item),
                null).show(activityRef.get().getSupportFragmentManager(), "CommonSingleChooseDialog");
    }

    // 0: import from an XML file, 1: pick a template, 2: pick a commonly used coordinate system
    private void onMenuItemSelected(int index, String item) {
        model.setSelectedIndex(index);
        if(index==0){
            // The callback is registered before the picker starts, so the chosen path reaches
            // `importCrsFile`.
            FileSelectServices.getInstance().setCallback((path,selected,index2)->importCrsFile(path,selected,index2));
            FileSelectServices.getInstance().startFileOpenFrom(FileSelectServices.getInstance().buildOpenBundle(FileSelectServices.FileSelectEnum.XML.ordinal()), activityRef.get());
        }else if(index==1){
            Intent intentAddNewPoint = new Intent(activityRef.get(), CoordinateTemplateActivity.class);
            // The caller's theme extra is passed on to the sub-screen, with 0 when the caller set
            // none.
            intentAddNewPoint.putExtra("sth_theme", activityRef.get().getIntent().getIntExtra("sth_theme", 0));
            activityRef.get().startActivity(intentAddNewPoint);
        }else if(index==2){
            Intent intentAddNewPoint = new Intent(activityRef.get(), CommonUseCRSActivity.class);
            intentAddNewPoint.putExtra("sth_theme", activityRef.get().getIntent().getIntExtra("sth_theme", 0));
            // Unlike the template screen, this one goes through the activity's result launcher, so
            // the activity handles what it returns.
            activityRef.get().filePickerLauncher.launch(intentAddNewPoint);
        }
    }

    public void confirmAndFinish() {
        // The name and meridian are written into the current CRS before the sync call, so the
        // synced copy carries both.
        CoordinateSystemState.getInstance().getCurrentCrs().setCoordinateSysName(activityRef.get().getCoordSysName());
        double ellicsM = 0.0f;
        String value = activityRef.get().getMeridianValue();
        // Empty or unparsable text leaves the meridian at 0; for example "114.5" gives 114.5 and
        // "abc" gives 0.0.
        if(!TextUtils.isEmpty(value)){
            try {
                ellicsM = Double.parseDouble(value);
            }
            catch (Exception e){}
        }
        CoordinateSystemState.getInstance().getCurrentCrs().getProjection().setCentralMeridian(ellicsM);
        CoordinateSystemLauncher.getInstance().syncCrsToState(CoordinateSystemState.getInstance().getCurrentCrs());
        activityRef.get().finish();
    }

    public void exportCrs() {
        if(activityRef.get().isNewProject){
            ToastUtils.showShort(activityRef.get().getString(R.string.sthlib_app_tips_not_support_export_crs));
            return;
        }

        String coordName = CoordinateSystemState.getInstance().getCrs().getCoordinateSysName();
        // A slash would act as a path separator in the file name, so "WGS84/UTM" becomes
        // "WGS84_UTM".
        if(coordName.contains("/")){
            coordName = coordName.replace("/","_");
        }
        String newFileFullPath = StoragePaths.getCoordSysDir() + File.separator  + coordName + ".xml";
        File file = new File(newFileFullPath);
        int i =1;
        // Tries name.xml, then name_1.xml, name_2.xml and so on, and stops at the first path that
        // does not exist yet.
        while (file.exists()){
            newFileFullPath = StoragePaths.getCoordSysDir() + File.separator  + coordName + "_" + i + ".xml";
            file = new File(newFileFullPath);
            i++;
        }

        // The boolean returned for the exported CRS and target path decides which of the two
        // toasts is shown.
        boolean saved = CrsHelper.isCompatible(
                CoordinateSystemState.getInstance().getCrs(),
                newFileFullPath
        );
        ToastUtils.showShort(activityRef.get().getString(saved ? R.string.sthlib_app_tips_common_crs_export_ok : R.string.sthlib_app_export_fail_tips));
    }

    public void openParameterActivity(int position) {
        Intent intent = null;
        // `position` must be a valid index into the model's list; a type with no case below leaves
        // `intent` null, and nothing is started.
        CoordinateSystemUIManager.Type type = model.getCrsList().get(position).getType();
        switch (type) {
            case ELLIPSOID:
                intent = new Intent(activityRef.get(), EllipsoidParameterActivity.class);
                break;
            case SEVEN:
                intent = new Intent(activityRef.get(), SevenParameterActivity.class);
                break;
            case PROJECT:
                intent = new Intent(activityRef.get(), ProjectiveParameterActivity.class);
                break;
            case FOUR:
                intent = new Intent(activityRef.get(), FourParameterActivity.class);
                break;
            case VERTICAL:
                intent = new Intent(activityRef.get(), VerticalParameterActivity.class);
                break;
            case ELEVATION:
                intent = new Intent(activityRef.get(), ElevationParameterActivity.class);
                break;
            case CORRECTION:
                intent = new Intent(activityRef.get(), CorrectionParameterActivity.class);
                break;
            case HEIGHT_FITTING:
                intent = new Intent(activityRef.get(), FitParameterActivity.class);
                break;
        }
        if (intent != null) {
            // Each parameter screen gets the row's `getName2()` text as its title and the caller's
            // theme.
            intent.putExtra("title", model.getCrsList().get(position).getName2());
            intent.putExtra("sth_theme", activityRef.get().getIntent().getIntExtra("sth_theme", 0));
            activityRef.get().startActivity(intent);
        }
    }

    public void refreshList() {
        // Only the name field is refreshed here; the list view is refreshed by the activity
        // itself.
        activityRef.get().setCoordSysName(model.getCrsName());
    }

    public void reload() {
        // The model's name is reloaded first so that `refreshList` shows the new value before the
        // activity redraws its list.
        model.reloadCrsName();
        refreshList();
        activityRef.get().refreshList();
    }

    public void saveHeight() {
        // Uses the same parsing as `confirmAndFinish`, but it only stores the meridian: there is
        // no sync and the screen stays open.
        double ellicsM = 0.0f;
        String value = activityRef.get().getMeridianValue();
        if(!TextUtils.isEmpty(value)){
            try {
                ellicsM = Double.parseDouble(value);
            }
            catch (Exception e){}
        }
        CoordinateSystemState.getInstance().getCurrentCrs().getProjection().setCentralMeridian(ellicsM);
    }
}
