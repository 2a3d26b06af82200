/*
 * Shows a read-only detail screen for one coordinate reference system passed in through the
 * launching Intent. onCreate stores the object, then fillDetails turns its fields into key/value
 * rows by calling addInfoRow once per value, so rows appear in call order. The rows cover the
 * country, the name, the ellipsoid and the projection first. The seven-parameter, four-parameter,
 * fit, vertical and correction groups follow, and each of these is shown only when its isValid
 * flag is true. Numbers go through GeoUtils or NumberParser before display, and a missing numeric
 * field shows as a formatted 0.0.
 */
package com.garnovex.app.component.coordinatesystem.views.coordinatetemplate

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.layout.binding.CoordinateTemplateDetailBinding
import com.garnovex.app.component.coordinatesystem.R
import com.garnovex.app.component.coordinatesystem.views.projective.ProjectiveParameterModel
import com.garnovex.core.transform.CoordinateReferenceSystem
import com.garnovex.ui.activity.BaseViewBindingActivity
import com.garnovex.utils.GeoUtils
import com.garnovex.utils.`object`.NumberParser

class CoordinateTemplateDetailActivity :
    BaseViewBindingActivity<CoordinateTemplateDetailBinding>() {

    /**
     * Set once in onCreate from the Intent extra and only read afterwards, always through safe
     * calls.
     */
    private var coordinateSystem: CoordinateReferenceSystem? = null

    /**
     * Supplies the binding inflated from layoutInflater. Its layoutData container is where
     * addInfoRow appends every row.
     */
    override fun initViewBinding() =
        CoordinateTemplateDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller must put a CoordinateReferenceSystem under the key "obj". The non-null cast
        // throws if the extra is absent or of another type.
        coordinateSystem = intent.getSerializableExtra("obj") as CoordinateReferenceSystem
        setTitleListener()
        // Must run after coordinateSystem is assigned, because every row reads from it.
        fillDetails()
    }

    /**
     * Builds all rows in one pass, each group in a fixed order. Group labels come either from
     * single string resources or from string arrays read by position, so each array must hold at
     * least as many entries as the indices used here.
     */
    private fun fillDetails() {

        addInfoRow(
            getString(R.string.sthlib_app_country),
            coordinateSystem?.country
        )
        addInfoRow(
            getString(R.string.sthlib_app_descriptive),
            coordinateSystem?.coordinateSysName
        )

        addInfoRow(
            getString(R.string.sthlib_app_gps_report_ellipsoid_name),
            coordinateSystem?.ellipsoid?.name
        )
        // toInt drops the fractional part of the semi-major axis, so 6378137.4 is shown as
        // 6378137.
        addInfoRow(
            getString(R.string.sthlib_app_gps_report_ellipsoid_half_shaft),
            coordinateSystem?.ellipsoid?.a?.toInt().toString()
        )
        // A null ellipsoid or flattening falls back to 0.0 before formatting rather than leaving
        // the row empty.
        addInfoRow(
            getString(R.string.sthlib_app_gps_report_ellipsoid_reciprocal_oblateness),
            GeoUtils.formatFull(
                coordinateSystem?.ellipsoid?.f ?: 0.0
            )
        )

        // 投影参数
        val projectiveType =
            resources.getStringArray(R.array.sthlib_app_projective_type)[coordinateSystem?.projection?.projectType!!.let {
                // projectType is used with !!, so a missing projection throws here. Values above
                // 20 are shifted down by two before indexing the type-name array, so 23 reads
                // entry 21, while 0 to 20 index directly.
                if (it > 20) {
                    it - 2
                } else {
                    it
                }
            }]
        addInfoRow(getString(R.string.sthlib_app_projection_parameter), projectiveType)

        // The model is built from the same projection. Only the indices it lists in visibleParams
        // are shown.
        val model = ProjectiveParameterModel(this, coordinateSystem?.projection)

        for (index in model.visibleParams){
            // Each visibleParams entry is an index into parameterItems. The !! means a null entry
            // throws, and the item's key and value become the row text as they are.
            addInfoRow(model.parameterItems[index!!].key, model.parameterItems[index].value)
        }

        // 七参数
        if (coordinateSystem?.sevenParam?.isValid == true) {
            // Seven translation, rotation and scale rows are always added for a valid
            // seven-parameter set, in the order dx, dy, dz, rx, ry, rz, k.
            addInfoRow(
                getString(R.string.sthlib_app_seven_x),
                NumberParser.format(coordinateSystem?.sevenParam?.dx ?: 0.0)
            )
            addInfoRow(
                getString(R.string.sthlib_app_seven_y),
                NumberParser.format(coordinateSystem?.sevenParam?.dy ?: 0.0)
            )
            addInfoRow(
                getString(R.string.sthlib_app_seven_z),
                NumberParser.format(coordinateSystem?.sevenParam?.dz ?: 0.0)
            )
            addInfoRow(
                getString(R.string.sthlib_app_seven_alpha),
                NumberParser.format(coordinateSystem?.sevenParam?.rx ?: 0.0)
            )
            addInfoRow(
                getString(R.string.sthlib_app_seven_beta),
                NumberParser.format(coordinateSystem?.sevenParam?.ry ?: 0.0)
            )
            addInfoRow(
                getString(R.string.sthlib_app_seven_gama),
                NumberParser.format(coordinateSystem?.sevenParam?.rz ?: 0.0)
            )
            addInfoRow(
                getString(R.string.sthlib_app_seven_ppm),
                NumberParser.format(coordinateSystem?.sevenParam?.k ?: 0.0)
            )
            // Only when type equals 1 are three more origin rows x0, y0 and z0 appended, giving
            // ten rows; any other type stops at seven.
            if (coordinateSystem?.sevenParam?.type == 1) {
                addInfoRow(
                    getString(R.string.sthlib_app_seven_x0),
                    NumberParser.format(coordinateSystem?.sevenParam?.x0 ?: 0.0)
                )
                addInfoRow(
                    getString(R.string.sthlib_app_seven_y0),
                    NumberParser.format(coordinateSystem?.sevenParam?.y0 ?: 0.0)
                )
                addInfoRow(
                    getString(R.string.sthlib_app_seven_z0),
                    NumberParser.format(coordinateSystem?.sevenParam?.z0 ?: 0.0)
                )
            }
        }
        // 四参数
        if (coordinateSystem?.fourParam?.isValid == true) {
            // Labels are taken by position, so entries 0 to 5 must line up with dx, dy, r, k, x0
            // and y0 in that order.
            val mFourParameterDataArray =
                resources.getStringArray(R.array.sthlib_app_four_parameter_data)

            addInfoRow(
                mFourParameterDataArray[0],
                NumberParser.format(coordinateSystem?.fourParam?.dx ?: 0.0)
            )
            addInfoRow(
                mFourParameterDataArray[1],
                NumberParser.format(coordinateSystem?.fourParam?.dy ?: 0.0)
            )
            addInfoRow(
                mFourParameterDataArray[2],
                NumberParser.format(coordinateSystem?.fourParam?.r ?: 0.0)
            )
            addInfoRow(
                mFourParameterDataArray[3],
                NumberParser.format(coordinateSystem?.fourParam?.k ?: 0.0)
            )
            addInfoRow(
                mFourParameterDataArray[4],
                NumberParser.format(coordinateSystem?.fourParam?.x0 ?: 0.0)
            )
            addInfoRow(
                mFourParameterDataArray[5],
                NumberParser.format(coordinateSystem?.fourParam?.y0 ?: 0.0)
            )
        }
        // 拟合参数
        if (coordinateSystem?.fitParam?.isValid == true) {
            // The fit label array is read at positions 0 to 7, pairing with a0 to a5 followed by
            // x0 and y0.
            val mFitParameterDataArray =
                resources.getStringArray(R.array.sthlib_app_fit_parameter_data)
            addInfoRow(
                mFitParameterDataArray[0],
                NumberParser.format(coordinateSystem?.fitParam?.a0 ?: 0.0)
            )
            addInfoRow(
                mFitParameterDataArray[1],
                NumberParser.format(coordinateSystem?.fitParam?.a1 ?: 0.0)
            )
            addInfoRow(
                mFitParameterDataArray[2],
                NumberParser.format(coordinateSystem?.fitParam?.a2 ?: 0.0)
            )
            addInfoRow(
                mFitParameterDataArray[3],
                NumberParser.format(coordinateSystem?.fitParam?.a3 ?: 0.0)
            )
            addInfoRow(
                mFitParameterDataArray[4],
                NumberParser.format(coordinateSystem?.fitParam?.a4 ?: 0.0)
            )
            addInfoRow(
                mFitParameterDataArray[5],
                NumberParser.format(coordinateSystem?.fitParam?.a5 ?: 0.0)
            )
            addInfoRow(
                mFitParameterDataArray[6],
                NumberParser.format(coordinateSystem?.fitParam?.x0 ?: 0.0)
            )
            addInfoRow(
                mFitParameterDataArray[7],
                NumberParser.format(coordinateSystem?.fitParam?.y0 ?: 0.0)
            )
        }

        // 高程参数
        if (coordinateSystem?.verBalanParm?.isValid == true) {
            val mVerticalParameterTypeArray =
                resources.getStringArray(R.array.sthlib_app_vertical_parameter_type)
            // mode selects the vertical type name by position, and a null mode falls back to entry
            // 0. The type row comes before the five numeric rows.
            val index = coordinateSystem?.verBalanParm?.mode ?: 0
            addInfoRow(getString(R.string.sthlib_app_vertical_type), mVerticalParameterTypeArray[index])
            val mVerticalParameterDataArray =
                resources.getStringArray(R.array.sthlib_app_vertical_parameter_data)
            // Labels 0 to 4 pair with height, northSlope, eastSlope, orgN and orgE in that order.
            addInfoRow(
                mVerticalParameterDataArray[0],
                NumberParser.format(coordinateSystem?.verBalanParm?.height ?: 0.0)
            )
            addInfoRow(
                mVerticalParameterDataArray[1],
                NumberParser.format(coordinateSystem?.verBalanParm?.northSlope ?: 0.0)
            )
            addInfoRow(
                mVerticalParameterDataArray[2],
                NumberParser.format(coordinateSystem?.verBalanParm?.eastSlope ?: 0.0)
            )
            addInfoRow(
                mVerticalParameterDataArray[3],
                NumberParser.format(coordinateSystem?.verBalanParm?.orgN ?: 0.0)
            )
            addInfoRow(
                mVerticalParameterDataArray[4],
                NumberParser.format(coordinateSystem?.verBalanParm?.orgE ?: 0.0)
            )
        }

        // 校正参数
        if (coordinateSystem?.correctParam?.isValid == true) {
            // Only three labels are read, for dx, dy and dh.
            val mCorrectionParameterDataArray =
                resources.getStringArray(R.array.sthlib_app_correction_parameter_data)
            addInfoRow(
                mCorrectionParameterDataArray[0],
                NumberParser.format(coordinateSystem?.correctParam?.dx ?: 0.0)
            )
            addInfoRow(
                mCorrectionParameterDataArray[1],
                NumberParser.format(coordinateSystem?.correctParam?.dy ?: 0.0)
            )
            addInfoRow(
                mCorrectionParameterDataArray[2],
                NumberParser.format(coordinateSystem?.correctParam?.dh ?: 0.0)
            )
        }
    }

    /**
     * Inflates one key/value row with no parent, fills both text views and appends it to
     * layoutData, so the layoutData container's own defaults size the row. Null key or value text
     * is passed to the TextViews unchanged.
     */
    private fun addInfoRow(key: String?, value: String?): View {
        val row = View.inflate(this, R.layout.sthlib_app_layout_coordinate_template, null)
        row.findViewById<TextView>(R.id.tv_key).text = key
        row.findViewById<TextView>(R.id.tv_value).text = value
        binding.layoutData.addView(row)
        return row
    }
}
