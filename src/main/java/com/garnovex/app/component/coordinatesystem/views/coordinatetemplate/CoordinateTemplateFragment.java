/*
 * Shows a read-only, full-screen dialog that lists the settings of one coordinate reference system
 * as key/value rows. newInstance packs the system into the argument bundle. onCreateView inflates
 * the dialog, reads the system back and calls fillDetails, which builds every row through addRow
 * in a fixed order: a header, the general fields, the ellipsoid and the projection. After those
 * come each optional parameter block whose isValid returns true. Labels come from string resources
 * and string arrays whose entry order must match the indices used here, and projection names come
 * from projectTypeName.
 */
package com.garnovex.app.component.coordinatesystem.views.coordinatetemplate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.views.common.ParameterItem;
import com.garnovex.app.component.coordinatesystem.views.projective.ProjectiveParameterModel;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.utils.GeoUtils;
import com.garnovex.utils.object.NumberParser;

import java.util.List;

import app.core.AppBootstrap;

public class CoordinateTemplateFragment extends DialogFragment {
    /**
     * Root of the inflated dialog. addRow looks up the row container inside it, so it must be set
     * before any row is added.
     */
    private View rootView;
    /**
     * System being displayed. It is restored from the "obj" argument in onCreateView before
     * fillDetails reads it.
     */
    private CoordinateReferenceSystem crs;

    /**
     * The system is stored as a Serializable under "obj", which is the key onCreateView reads
     * back, so the two must stay in step.
     */
    public static CoordinateTemplateFragment newInstance(int id, CoordinateReferenceSystem crs) {
        CoordinateTemplateFragment fragment = new CoordinateTemplateFragment();
        Bundle args = new Bundle();
        args.putInt("MultipleTemplateIdentifier", id);
        args.putSerializable("obj", crs);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Appends rows in display order. Each optional block is skipped entirely when its isValid
     * returns false, so an unused parameter set adds no rows.
     */
    public void fillDetails(){
        // The first row is a header, and addRow returns its view so it can be tinted grey to set
        // it apart.
        View tv = addRow(getString(R.string.sthlib_app_title), getString(R.string.sthlib_app_content));
        tv.setBackgroundColor(getResources().getColor(R.color.sthlib_ui_grey_2));
        addRow(getString(R.string.sthlib_app_country), crs.getCountry());
        addRow(getString(R.string.sthlib_app_descriptive), crs.getCoordinateSysName());

        // Ellipsoid
        addRow(getString(R.string.sthlib_app_gps_report_ellipsoid_name), crs.getEllipsoid().getName()
        );

        // The semi-major axis is truncated, not rounded, to whole metres: 6378245.9 displays as
        // 6378245.
        addRow(getString(R.string.sthlib_app_gps_report_ellipsoid_half_shaft), String.valueOf((int)crs.getEllipsoid().getSemiMajorAxis())
        );
        // Inverse flattening keeps full precision through GeoUtils.formatFull, unlike the
        // truncated axis above.
        addRow(getString(R.string.sthlib_app_gps_report_ellipsoid_reciprocal_oblateness), GeoUtils.formatFull(crs.getEllipsoid().getInverseFlattening())
        );

        // Projection
        addRow(getString(R.string.sthlib_app_projection_parameter), projectTypeName(CoordinateReferenceSystem.ProjectType.fromValue(crs.getProjection().getProjectType()))
        );
        // The projection model decides which parameters apply to this projection, and
        // getVisibleParams returns positions into the list from getParameterItems.
        ProjectiveParameterModel projectiveParameterModel = new ProjectiveParameterModel(getContext(),
                crs.getProjection());
        List<Integer> paramList = projectiveParameterModel.getVisibleParams();
        List<ParameterItem> paramItemList = projectiveParameterModel.getParameterItems();
        // Each visible id is used directly as an index into paramItemList, so rows follow the
        // order of getVisibleParams and every id must be below that list's size.
        for (int id : paramList) {
            addRow(paramItemList.get(id).getKey(), paramItemList.get(id).getValue());
        }

        // 7 Parameter data
        if (crs.getSevenParam().isValid()) {
            addRow(getString(R.string.sthlib_app_seven_x), NumberParser.format(
                    crs.getSevenParam().getDx()));
            addRow(getString(R.string.sthlib_app_seven_y), NumberParser.format(
                    crs.getSevenParam().getDy()));
            addRow(getString(R.string.sthlib_app_seven_z), NumberParser.format(
                    crs.getSevenParam().getDz()));
            addRow(getString(R.string.sthlib_app_seven_alpha), NumberParser.format(
                    crs.getSevenParam().getRx()));
            addRow(getString(R.string.sthlib_app_seven_beta), NumberParser.format(
                    crs.getSevenParam().getRy()));
            addRow(getString(R.string.sthlib_app_seven_gama), NumberParser.format(
                    crs.getSevenParam().getRz()));
            addRow(getString(R.string.sthlib_app_seven_ppm), NumberParser.format(
                    crs.getSevenParam().getK()));

            // Only type 1 adds three further rows for X0, Y0 and Z0 after the seven values.
            if (crs.getSevenParam().getType() == 1) {
                addRow(getString(R.string.sthlib_app_seven_x0), NumberParser.format(
                        crs.getSevenParam().getX0()));
                addRow(getString(R.string.sthlib_app_seven_y0), NumberParser.format(
                        crs.getSevenParam().getY0()));
                addRow(getString(R.string.sthlib_app_seven_z0), NumberParser.format(
                        crs.getSevenParam().getZ0()));
            }
        }
        // 四参数
        if(crs.getFourParam().isValid())
        {
            // Labels are taken by position: entries 0 to 5 label dx, dy, rotation, scale, X0 and
            // Y0, so the array needs at least six entries in that order.
            String[] tmp_arrs = getResources().getStringArray(R.array.sthlib_app_four_parameter_data);
            addRow(tmp_arrs[0], NumberParser.format(crs.getFourParam().getDx()));
            addRow(tmp_arrs[1], NumberParser.format(crs.getFourParam().getDy()));
            addRow(tmp_arrs[2], NumberParser.format(crs.getFourParam().getRotation()));
            addRow(tmp_arrs[3], NumberParser.format(crs.getFourParam().getScale()));
            addRow(tmp_arrs[4], NumberParser.format(crs.getFourParam().getX0()));
            addRow(tmp_arrs[5], NumberParser.format(crs.getFourParam().getY0()));
        }

        // 拟合参数
        if(crs.getFitParam().isValid())
        {
            // Same positional scheme: entries 0 to 7 label A0 to A5, then X0 and Y0.
            String[] tmp_arrs = getResources().getStringArray(R.array.sthlib_app_fit_parameter_data);
            addRow(tmp_arrs[0], NumberParser.format(crs.getFitParam().getA0()));
            addRow(tmp_arrs[1], NumberParser.format(crs.getFitParam().getA1()));
            addRow(tmp_arrs[2], NumberParser.format(crs.getFitParam().getA2()));
            addRow(tmp_arrs[3], NumberParser.format(crs.getFitParam().getA3()));
            addRow(tmp_arrs[4], NumberParser.format(crs.getFitParam().getA4()));
            addRow(tmp_arrs[5], NumberParser.format(crs.getFitParam().getA5()));
            addRow(tmp_arrs[6], NumberParser.format(crs.getFitParam().getX0()));
            addRow(tmp_arrs[7], NumberParser.format(crs.getFitParam().getY0()));
        }

        // 高程拟合
        if(crs.getVerBalanParm().isValid())
        {
            // The mode value is used directly as an index into the type-name array, so it must lie
            // within that array's range or this lookup throws.
            String type_str = getResources().getStringArray(R.array.sthlib_app_vertical_parameter_type)[crs.getVerBalanParm().getMode()];

            addRow(getString(R.string.sthlib_app_vertical_type), type_str);
            // Entries 0 to 4 label A0, A1, A2, then the origin north and east values.
            String[] tmp_arrs = getResources().getStringArray(R.array.sthlib_app_vertical_parameter_data);
            addRow(tmp_arrs[0], NumberParser.format(crs.getVerBalanParm().getA0()));
            addRow(tmp_arrs[1], NumberParser.format(crs.getVerBalanParm().getA1()));
            addRow(tmp_arrs[2], NumberParser.format(crs.getVerBalanParm().getA2()));
            addRow(tmp_arrs[3], NumberParser.format(crs.getVerBalanParm().getOrgN()));
            addRow(tmp_arrs[4], NumberParser.format(crs.getVerBalanParm().getOrgE()));
        }

        // Three rows labelled from the same array that the correction editors use for their
        // entries.
        if(crs.getCorrectParam().isValid())
        {
            // 改正系统参数
            String[] tmp_arrs = getResources().getStringArray(R.array.sthlib_app_correction_parameter_data);
            addRow(tmp_arrs[0], NumberParser.format(crs.getCorrectParam().getDx()));
            addRow(tmp_arrs[1], NumberParser.format(crs.getCorrectParam().getDy()));
            addRow(tmp_arrs[2], NumberParser.format(crs.getCorrectParam().getDh()));
        }
    }

    /**
     * Inflates a fresh row with no parent, fills its key and value text views and appends it to
     * layout_data. The row is returned so callers can restyle it. It depends on rootView, so it
     * only works after onCreateView has inflated the dialog.
     */
    public View addRow(String key, String value) {
        LinearLayout layout = rootView.findViewById(R.id.layout_data);
        View view = View.inflate(getContext(), R.layout.sthlib_app_layout_coordinate_template, null);
        TextView title = view.findViewById(R.id.tv_key);
        title.setText(key);
        TextView content = view.findViewById(R.id.tv_value);
        content.setText(value);
        layout.addView(view);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen style is applied here, before the dialog and its view are created.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView must be assigned and crs read from the arguments before fillDetails runs, since
        // both are used while the rows are built.
        rootView = inflater.inflate(R.layout.sthlib_app_dialog_coordinate_template, container);
        crs = (CoordinateReferenceSystem) getArguments().get("obj");
        fillDetails();

        return rootView;
    }

    /**
     * Maps a projection type to its display name from the projective type array. Array positions
     * do not follow the case order: the two variantB cases use 21 and 22, while Krovak, south TM
     * and south UTM use 18 to 20. The array therefore needs at least 23 entries in that order.
     * Types without a case return "00".
     */
    private String projectTypeName(CoordinateReferenceSystem.ProjectType projectType){
        String type = "";
        // Names are read through the application's resources rather than the fragment's.
        String[] array = AppBootstrap.application.getResources().getStringArray(R.array.sthlib_app_projective_type);
        if (array == null) return "" ;
        switch (projectType) {
            case PT_GAUSS:
                type = array[0];
                break;
            case PT_UTM:
                type = array[1];
                break;
            case PT_MKT_TANG:
                type = array[2];
                break;

            case PT_MKT_CUT:
                type = array[3];
                break;

            case PT_OBLIQUE_MERCATOR_RSO:
                type = array[4];
                break;

            case PT_STEREO_GRAPHIC:
                type = array[5];
                break;

            case PT_STEREO_GRAPHIC_3070:
            {
                type = array[6];
            }
            break;

            case PT_DUAL_STEREO:
                type = array[7];
                break;

            case PT_LAMBERT:
                type = array[8];
                break;

            case PT_LAMBERT_DUAL_LAT:
                type = array[9];
                break;

            case PT_OBLIQUE_MERCATOR_TWO:
                type = array[10];
                break;
            case PT_CASSINI:
                type = array[11];
                break;

            case PT_MERCATOR_MALAYSIA:
                type = array[12];
                break;

            case PT_TMERCATOR:
                type = array[13];
                break;

            case PT_STEREO_GRAPHIC_70:
                type = array[14];
                break;

            case PT_STEREO_GRAPHIC_30:
                type = array[15];
                break;

            case PT_CZECH_REPUBLIC:
                type = array[16];
                break;

            case PT_HT_MKT:
                type = array[17];
                break;
            case PT_HT_MKT_variantB:
                type = array[21];
                break;
            case PT_MKT_variantB:
                type = array[22];
                break;

            case PT_KROVAK:
                type = array[18];
                break;
            case PT_TMERCATOR_SOUTH:
                type = array[19];
                break;
            case PT_UTM_SOUTH:
                type = array[20];
                break;
            default:
                type = "00";
                break;
        }
        return type;
    }

}
