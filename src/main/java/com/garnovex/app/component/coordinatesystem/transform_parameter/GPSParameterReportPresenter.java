/*
 * Drives the parameter report screen by working through ParameterReportModel, which reads the
 * TransformParameterManager singleton. It fills a list with the report rows built during the
 * manager's last calculation. It opens the export screen for that report. When the user applies,
 * it copies the computed seven-parameter, four-parameter and height results into a new
 * CoordinateReferenceSystem and hands them to the listener held by ConversionParamHolder.
 * calculateAndBuildReport must have run before setupRecyclerView, exportReport or applyParameters,
 * and each of these dereferences the activity directly, so they are meant for use only while it is
 * alive.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.transform_parameter.services.ConversionParamHolder;
import com.garnovex.app.component.coordinatesystem.transform_parameter.universalexport.UniversalExportActivity;
import com.garnovex.app.component.coordinatesystem.transform_parameter.universalexport.UniversalExportModel;
import com.garnovex.coordtflib.FitParam;
import com.garnovex.coordtflib.HeightFitMethod;
import com.garnovex.coordtflib.Param4;
import com.garnovex.coordtflib.Param7;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.core.transform.CrsHelper;
import com.garnovex.utils.object.NumberParser;
import app.project2.ProjectFolders;
import app.project2.ProjectManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class GPSParameterReportPresenter {
    /**
     * Held weakly so the presenter does not keep a finished activity in memory. Every use calls
     * get() without a null check, which requires the activity to still exist.
     */
    private WeakReference<GPSParameterReportActivity> activityRef;
    private ParameterReportModel model;

    public GPSParameterReportPresenter(GPSParameterReportActivity activityRef){
        this.activityRef = new WeakReference<>(activityRef);
        // The model shares this same weak reference, so both resolve to the same activity.
        model = new ParameterReportModel(this.activityRef);
    }

    /**
     * Reports the success flag from the manager's last calculation; nothing is recomputed here.
     */
    public boolean isReportAvailable(){
        return model.isTransformOk();
    }

    /**
     * Guarded by the same success flag as applyParameters, but shows its own tip. On success it
     * starts UniversalExportActivity with one bundle holding the allowed file suffixes from a
     * string-array resource, a name, and the GPSParameterReport export type.
     */
    public void exportReport(){
        if (!model.isTransformOk()) {
            activityRef.get().ShowTipsInfo(R.string.sthlib_app_error_tips_4);
            return ;
        }

        Intent intent = new Intent(activityRef.get(), UniversalExportActivity.class);

        Bundle bundle = new Bundle();
        {
            // The resource array is copied into an ArrayList because Bundle.putStringArrayList
            // takes that type.
            ArrayList<String> suffix = new ArrayList<>();
            suffix.addAll(Arrays.asList(activityRef.get().getResources().getStringArray(R.array.sthlib_app_gps_parameter_report_suffix)));
            bundle.putStringArrayList("suffix",suffix);
            bundle.putString("name", NumberParser.format(""));
            bundle.putSerializable("type", UniversalExportModel.UniversalExportType.GPSParameterReport);
        }

        intent.putExtras(bundle);
        activityRef.get().startActivity(intent);
    }

    /**
     * One item layout serves both section titles and key-value rows, and the adapter switches
     * between them by visibility rather than by view type.
     */
    public class ReportViewHolder extends RecyclerView.ViewHolder {

        TextView keyView;
        TextView valueView;
        TextView titleView;

        public ReportViewHolder(@NonNull View itemView) {
            super(itemView);

            keyView = itemView.findViewById(R.id.tv_key);
            valueView = itemView.findViewById(R.id.tv_value);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Renders the list it is given directly, without filtering or copying it.
     */
    public class ReportAdapter extends RecyclerView.Adapter<ReportViewHolder> {
        List<TransformParamEntry> items;

        public ReportAdapter(List<TransformParamEntry> items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(@NonNull ReportViewHolder holder, int position) {
            final TransformParamEntry entry = items.get(position);
            // Entries whose isVisible() is true are section headers that show only their name. The
            // key and value views are cleared because a recycled holder may still carry text from
            // an earlier key-value row.
            if (entry.isVisible()) {
                holder.titleView.setVisibility(View.VISIBLE);
                holder.titleView.setText(entry.getName());
                holder.keyView.setText("");
                holder.valueView.setText("");
            } else {
                // Key-value rows hide the title, so a holder reused from a header shows no stale
                // title.
                holder.titleView.setVisibility(View.GONE);
                holder.keyView.setText(entry.getCode());
                holder.valueView.setText(entry.getDescription());
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Every row uses the same layout, so viewType is ignored.
         */
        @NonNull
        @Override
        public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sthlib_app_item_gps_pr_kv, parent, false);

            return new ReportViewHolder(view);
        }
    }

    /**
     * Binds rv_data_list to the report list cached by the manager, which is null until
     * calculateAndBuildReport has run. Rows are stacked vertically and separated by the
     * list-divider shape.
     */
    public void setupRecyclerView() {
        final RecyclerView groupList = activityRef.get().findViewById(R.id.rv_data_list);

        groupList.setLayoutManager(new LinearLayoutManager(activityRef.get()));
        groupList.setAdapter(new ReportAdapter(model.getReportItems()));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activityRef.get(),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(activityRef.get().getResources().getDrawable(R.drawable.sthlib_ui_shape_list_divider));

        groupList.addItemDecoration(dividerItemDecoration);
    }



    /**
     * Shows a tip and stops when the last calculation failed. Otherwise the configured type
     * decides what is filled into the new CRS. Type 0 fills the seven parameters and switches off
     * the four-parameter and fit groups. Type 1 fills the four-parameter and height groups and
     * switches off the seven parameters. Type 2 fills all of them. Any other type leaves the
     * groups untouched. The activity then closes with RESULT_OK.
     */
    public void applyParameters() {
        if (!model.isTransformOk()) {
            activityRef.get().ShowTipsInfo(R.string.sthlib_app_error_tips_6);
            return ;
        }

        if (model.isTransformOk()){
            final CoordinateReferenceSystem crs = new CoordinateReferenceSystem();
            // 应用配置和计算参数
            if (model.getConfigParam().getType()  == 2 || model.getConfigParam().getType() == 0) {
                // The seven values are copied one by one: three translations, three rotations,
                // then the scale K.
                final Param7 param = model.getSevenParam();
                crs.getSevenParam().setEnabled(true);
                crs.getSevenParam().setDx(param.getDx());
                crs.getSevenParam().setDy(param.getDy());
                crs.getSevenParam().setDz(param.getDz());

                crs.getSevenParam().setRx(param.getRx());
                crs.getSevenParam().setRy(param.getRy());
                crs.getSevenParam().setRz(param.getRz());

                crs.getSevenParam().setK(param.getK());

                // With type 0 only the seven parameters are meant to apply, so the four-parameter
                // and polynomial fit groups are switched off.
                if (model.getConfigParam().getType() == 0) { // 仅七参数时关闭四参数与高程拟合
                    crs.getFourParam().setEnabled(false);
                    crs.getFitParam().setEnabled(false);
                }
            }
            if (model.getConfigParam().getType() == 1 || model.getConfigParam().getType() == 2) { // 只有四参数或者7+4参数的时候
                final Param4 param = model.getFourParam();
                // A four-parameter result whose Dx, Dy, K and R are all exactly 0 is treated as
                // absent, and its group is disabled. A single non-zero value, such as R =
                // 0.000001, enables the group with all four values copied, with K going to scale
                // and R to rotation.
                if (param.getDx() == 0. && param.getDy() == 0. && param.getK() == 0. && param.getR() == 0.) {
                    crs.getFourParam().setEnabled(false);
                } else {
                    crs.getFourParam().setEnabled(true);
                    crs.getFourParam().setDx(param.getDx());
                    crs.getFourParam().setDy(param.getDy());
                    crs.getFourParam().setScale(param.getK());
                    crs.getFourParam().setRotation(param.getR());
                }

                final FitParam fitParam = model.getFitParam();
                // The vertical-adjustment method fills the separate VerBalanParm group instead of
                // the polynomial fit. A0 becomes the height, A1 the north slope, A2 the east
                // slope, and Dx and Dy the north and east origin.
                if(model.getConfigParam().getHeightFitMethod() == HeightFitMethod.VERADJ){
                    if (fitParam.getA0() == 0. &&
                            fitParam.getA1() == 0. &&
                            fitParam.getA2() == 0. &&
                            fitParam.getDx() == 0. &&
                            fitParam.getDy() == 0.){
                        // Same all-zero rule as for the four parameters, applied to the five
                        // values this method uses.
                        crs.getVerBalanParm().setEnabled(false);
                    }else{
                        crs.getVerBalanParm().setEnabled(true);
                        crs.getVerBalanParm().setHeight(fitParam.getA0());
                        crs.getVerBalanParm().setNorthSlope(fitParam.getA1());
                        crs.getVerBalanParm().setEastSlope(fitParam.getA2());
                        crs.getVerBalanParm().setOrgN(fitParam.getDx());
                        crs.getVerBalanParm().setOrgE(fitParam.getDy());
                    }
                }else{
                    // Every other height method enables the polynomial fit only if at least one of
                    // A0 to A5, Dx or Dy is non-zero. In that case Dx and Dy become the origin X0
                    // and Y0.
                    if (fitParam.getA0() == 0. &&
                            fitParam.getA1() == 0. &&
                            fitParam.getA2() == 0. &&
                            fitParam.getA3() == 0. &&
                            fitParam.getA4() == 0. &&
                            fitParam.getA5() == 0. &&
                            fitParam.getDx() == 0. &&
                            fitParam.getDy() == 0.){
                        crs.getFitParam().setEnabled(false);
                    }else{
                        crs.getFitParam().setEnabled(true);
                        crs.getFitParam().setA0(fitParam.getA0());
                        crs.getFitParam().setA1(fitParam.getA1());
                        crs.getFitParam().setA2(fitParam.getA2());
                        crs.getFitParam().setA3(fitParam.getA3());
                        crs.getFitParam().setA4(fitParam.getA4());
                        crs.getFitParam().setA5(fitParam.getA5());

                        crs.getFitParam().setX0(fitParam.getDx());
                        crs.getFitParam().setY0(fitParam.getDy());
                    }
                }
                // Type 1 switches off the seven-parameter group so that only the four-parameter
                // and height results apply.
                if (model.getConfigParam().getType() == 1) {
                    crs.getSevenParam().setEnabled(false);
                }
            }

            // The listener receives all four groups together, including any left disabled above. A
            // listener must already be registered in ConversionParamHolder before this runs.
            ConversionParamHolder.getInstance().getListener().onParamsReady(crs.getSevenParam(),crs.getFourParam(),crs.getFitParam(),crs.getVerBalanParm());

            final ProjectFolders curFolders = ProjectManager.getInstance().getCurrentFolders();
            // Checks the default CRS against the CoordinateSys.xml file in the current project's
            // root folder.
            CrsHelper.isCompatible(CoordinateTransformManager.defaultCrs, curFolders.getRootPath() + "/CoordinateSys.xml");

            // RESULT_OK tells the calling activity that parameters were applied, and the screen
            // closes right after.
            activityRef.get().setResult(Activity.RESULT_OK);
            activityRef.get().finish();
        }
    }
}
