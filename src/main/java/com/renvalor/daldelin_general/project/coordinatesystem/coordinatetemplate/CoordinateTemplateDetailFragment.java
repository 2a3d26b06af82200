/*
 * Shows a read-only, full-screen dialog that lists the stored settings of one coordinate reference
 * system as key/value rows. The system is passed in at construction. onCreateView inflates the
 * layout, wires the title bar's back action to dismiss, then calls showCoordinateDetails, which
 * appends rows through addDetailRow into the layout_data container. Rows follow a fixed order:
 * header, country, name, ellipsoid, projection type and its parameters, then each transform
 * parameter group whose isValid() is true.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.coordinatetemplate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.utils.GeoUtils;
import com.renvalor.daldelin_general.R;
import com.garnovex.app.component.coordinatesystem.views.common.ParameterItem;
import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.projective.ProjectiveParameterModel;

import java.lang.ref.WeakReference;
import java.util.List;

public class CoordinateTemplateDetailFragment extends DialogFragment {
    private CoordinateReferenceSystem system;
    private View rootView;

    /**
     * The system to display; showCoordinateDetails reads it directly, so it must be non-null
     * before the view is created.
     */
    public CoordinateTemplateDetailFragment(CoordinateReferenceSystem system) {
        this.system = system;
    }

    /**
     * Builds the dialog for one system and records the index in its arguments under the key
     * MultipleTemplateIdentifier.
     */
    public static CoordinateTemplateDetailFragment newInstance(int index, CoordinateReferenceSystem system) {
        CoordinateTemplateDetailFragment fragment = new CoordinateTemplateDetailFragment(system);

        Bundle args = new Bundle();
        args.putInt("MultipleTemplateIdentifier", index);
        fragment.setArguments(args);

        return fragment;
    }


    public void showCoordinateDetails() {
        /*创建数据列表*/
        View colorRow = addDetailRow(getString(R.string.title), getString(R.string.content));
        colorRow.setBackgroundColor(getResources().getColor(R.color.color_gray));
        addDetailRow(getString(R.string.country), system.getCountry());
        addDetailRow(getString(R.string.descriptive), system.getCoordinateSysName());
        addDetailRow(getString(R.string.gps_report_ellipsoid_name), system.getEllipsoid().getName());
        // The semi-major axis is cast to int, dropping any fraction, e.g. 6378137.0 shows as
        // 6378137.
        addDetailRow(getString(R.string.gps_report_ellipsoid_half_shaft), String.valueOf((int) system.getEllipsoid().getSemiMajorAxis()));
        addDetailRow(getString(R.string.gps_report_ellipsoid_reciprocal_oblateness), GeoUtils.formatFull(system.getEllipsoid().getInverseFlattening()));
        // A country value of UTM skips the projection lookup and labels the projection as UTM.
        if (system.getCountry().equalsIgnoreCase("UTM")) {
            addDetailRow(getString(R.string.projection_parameter), "UTM");
        } else {
            int iProjType = system.getProjection().getProjectType();
            // Projection type codes above 20 are shifted down by two before being mapped to a
            // ProjectType, e.g. 22 becomes 20; codes of 20 or less are used unchanged.
            if (iProjType > 20) {
                iProjType -= 2;
            }

            String projection = CoordTransformManager.getInstance().getProjectTypeString(CoordinateReferenceSystem.ProjectType.fromValue(iProjType));
            addDetailRow(getString(R.string.projection_parameter), projection);
        }


        // Projection parameters come from ProjectiveParameterModel; getParameterIndices picks
        // which entries to show, and each index is used directly as a position in
        // getParameterItems.
        ProjectiveParameterModel model = new ProjectiveParameterModel(new WeakReference<>(this.getActivity()), system.getProjection());
        List<Integer> indexes = model.getParameterIndices();
        List<ParameterItem> items = model.getParameterItems();
        for (Integer index : indexes) {
            String key = items.get(index).getKey();
            String value = items.get(index).getValue();
            // Indices 0, 11 and 12 are shown as longitudes: values over 180 are first moved into
            // the negative range by subtracting 360, e.g. 190 becomes -170, then formatted with
            // AngleData.
            if (index == 0 || index == 11 || index == 12) {
                if (ConverterUtils.toDouble(value) > 180) {
                    double doub_pos = ConverterUtils.toDouble(value) - 360;
                    value = doub_pos + "";
                }

                AngleData angle = new AngleData(ConverterUtils.toDouble(value), AngleData.AngleType.LON);
                value = angle.toSysFormatStr(false);
            }

            // Indices 1, 6, 9, 10, 13 and 14 are formatted as latitudes, with no range adjustment.
            if (index == 1 || index == 6 || index == 9 || index == 13 || index == 10 || index == 14) {
                AngleData angle = new AngleData(ConverterUtils.toDouble(value), AngleData.AngleType.LAT);
                value = angle.toSysFormatStr(false);
            }

            // Indices 2 and 3 are not treated as angles; they go through
            // ConverterUtils.getValueStringByConfig instead.
            if (index == 2 || index == 3) {
                Double temValue = ConverterUtils.doubleValueOf(value);
                value = ConverterUtils.getValueStringByConfig(temValue);
            }

            addDetailRow(key, value);
        }

        // Seven-parameter rows appear only when that set reports itself valid; the three origin
        // rows are added only when getType2() is 1.
        if (system.getSevenParam().isValid()) {
            addDetailRow(getString(R.string.seven_x), GeoUtils.formatFull(system.getSevenParam().getDx()));
            addDetailRow(getString(R.string.seven_y), GeoUtils.formatFull(system.getSevenParam().getDy()));
            addDetailRow(getString(R.string.seven_z), GeoUtils.formatFull(system.getSevenParam().getDz()));
            addDetailRow(getString(R.string.seven_alpha), GeoUtils.formatFull(system.getSevenParam().getRx()));
            addDetailRow(getString(R.string.seven_beta), GeoUtils.formatFull(system.getSevenParam().getRy()));
            addDetailRow(getString(R.string.seven_gama), GeoUtils.formatFull(system.getSevenParam().getRz()));
            addDetailRow(getString(R.string.seven_ppm), GeoUtils.formatFull(system.getSevenParam().getK()));
            if (system.getSevenParam().getType2() == 1) {
                addDetailRow(getString(R.string.seven_x0), GeoUtils.formatFull(system.getSevenParam().getX0()));
                addDetailRow(getString(R.string.seven_y0), GeoUtils.formatFull(system.getSevenParam().getY0()));
                addDetailRow(getString(R.string.seven_z0), GeoUtils.formatFull(system.getSevenParam().getZ0()));
            }
        }
        // Four-parameter labels come from the FourParameterData string array by position, so that
        // array needs at least six entries, in this order.
        if (system.getFourParam().isValid()) {
            String[] fourParamName = getResources().getStringArray(R.array.FourParameterData);
            addDetailRow(fourParamName[0], GeoUtils.formatFull(system.getFourParam().getDx()));
            addDetailRow(fourParamName[1], GeoUtils.formatFull(system.getFourParam().getDy()));
            addDetailRow(fourParamName[2], GeoUtils.formatFull(system.getFourParam().getRotation()));
            addDetailRow(fourParamName[3], GeoUtils.formatFull(system.getFourParam().getScale()));
            addDetailRow(fourParamName[4], GeoUtils.formatFull(system.getFourParam().getX0()));
            addDetailRow(fourParamName[5], GeoUtils.formatFull(system.getFourParam().getY0()));
        }

        // Fit parameter labels come from FitParameterData by position; eight entries are read.
        if (system.getFitParam().isValid()) {
            String[] fitParamName = getResources().getStringArray(R.array.FitParameterData);
            addDetailRow(fitParamName[0], GeoUtils.formatFull(system.getFitParam().getA0()));
            addDetailRow(fitParamName[1], GeoUtils.formatFull(system.getFitParam().getA1()));
            addDetailRow(fitParamName[2], GeoUtils.formatFull(system.getFitParam().getA2()));
            addDetailRow(fitParamName[3], GeoUtils.formatFull(system.getFitParam().getA3()));
            addDetailRow(fitParamName[4], GeoUtils.formatFull(system.getFitParam().getA4()));
            addDetailRow(fitParamName[5], GeoUtils.formatFull(system.getFitParam().getA5()));
            addDetailRow(fitParamName[6], GeoUtils.formatFull(system.getFitParam().getX0()));
            addDetailRow(fitParamName[7], GeoUtils.formatFull(system.getFitParam().getY0()));
        }

        // The vertical parameter type is used directly as an index into VerticalParameterType, so
        // it must lie within that array; the five values use VerticalParameterData labels.
        if (system.getVerBalanParm().isValid()) {
            String[] verticalTypeData = getResources().getStringArray(R.array.VerticalParameterType);
            final int nType = system.getVerBalanParm().getType();
            String strVerticalType = verticalTypeData[nType];
            addDetailRow(getString(R.string.vertical_type), strVerticalType);
            String[] correctionParamName = getResources().getStringArray(R.array.VerticalParameterData);
            addDetailRow(correctionParamName[0], GeoUtils.formatFull(system.getVerBalanParm().getHeight()));
            addDetailRow(correctionParamName[1], GeoUtils.formatFull(system.getVerBalanParm().getNorthSlope()));
            addDetailRow(correctionParamName[2], GeoUtils.formatFull(system.getVerBalanParm().getEastSlope()));
            addDetailRow(correctionParamName[3], GeoUtils.formatFull(system.getVerBalanParm().getOriginNorth()));
            addDetailRow(correctionParamName[4], GeoUtils.formatFull(system.getVerBalanParm().getOriginEast()));
        }

        // Correction rows use the first three CorrectionParameterData labels, for dx, dy and dh.
        if (system.getCorrectParam().isValid()) {
            String[] correctionParamName = getResources().getStringArray(R.array.CorrectionParameterData);
            addDetailRow(correctionParamName[0], GeoUtils.formatFull(system.getCorrectParam().getDx()));
            addDetailRow(correctionParamName[1], GeoUtils.formatFull(system.getCorrectParam().getDy()));
            addDetailRow(correctionParamName[2], GeoUtils.formatFull(system.getCorrectParam().getDh()));
        }

    }

    /**
     * Inflates one key/value row and appends it to layout_data under rootView, so it can run only
     * after onCreateView has assigned rootView; rows appear in call order.
     */
    public View addDetailRow(String key, String value) {
        LinearLayout detailList =  rootView.findViewById(R.id.layout_data);
        View row = View.inflate(getContext(), R.layout.layout_coordinate_template, null);
        TextView tvKey = row.findViewById(R.id.tv_key);
        TextView tvValue = row.findViewById(R.id.tv_value);
        tvKey.setText(key);
        tvValue.setText(value);
        detailList.addView(row);
        return row;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen dialog style is set in onCreate, before the dialog is built, so that it
        // applies to the window.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The two-argument inflate attaches the layout to container when container is non-null.
        rootView = inflater.inflate(R.layout.dialog_coordinate_template, container);
        CustomTitleBar titleBar = rootView.findViewById(R.id.titleBar);
        titleBar.setOnClickListener(new CustomTitleBar.OnClickListener() {
            @Override
            public void onBack() {
                CoordinateTemplateDetailFragment.this.dismiss();
            }

            @Override
            public void onHelpButton() {
            }

            @Override
            public void onOptionsButtonClick() {
            }
        });
        // Rows are filled only now, after rootView is set, since addDetailRow finds its container
        // through rootView.
        showCoordinateDetails();

        return rootView;
    }
}
