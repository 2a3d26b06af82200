/*
 * Reacts to a received download command by closing the loading dialog and, according to a numeric
 * type code, logging the sub-function use and asking the user to confirm importing a coordinate
 * system, a project or a point library. The imports themselves run only from a dialog's confirm
 * action. Type codes other than 2, 3 and 5 leave the loading dialog hidden and show nothing else.
 */
package com.renvalor.daldelin_general.tools.scancode

import android.widget.CheckBox
import android.widget.LinearLayout
import com.garnovex.customwidget.dialog.CommonTipsDialog
import com.garnovex.customwidget.dialog.CustomAlertNewDialog
import com.garnovex.library.statistic.SoftwareStatisticEnum
import app.ui.function.UsageLogger
import com.renvalor.daldelin_general.R

/**
 * Handles the received download url
 */
internal fun handleDownloadUrl(
    helper: DaldeLinCloudShareHelper,
    type: Int,
    coordinateSystemInfo: String,
    command: String,
    url: String
) {
    helper.getActivity().hideLoadingDialog()
    when (type) {
        2 -> { // Coordinate system
            UsageLogger.logSubFunction(SoftwareStatisticEnum.ScanCode.getName(), "Daldelin_CoordinateSystem")
            // Confirming imports the coordinate system text and then shows a success tip at once;
            // the cancel action does nothing.
            CommonTipsDialog(
                helper.getActivity().getString(R.string.global_tip),
                helper.getActivity().getString(R.string.is_import_coordinate_system),
                confirmClick = {
                    helper.importCoordinateSystem(coordinateSystemInfo)
                    helper.getActivity().showTipsInfo(helper.getActivity().getString(R.string.import_success_tips))
                },
                cancelClick = {
                    null
                }).apply {
                show(helper.getActivity().supportFragmentManager, "CommonTipsDialog")
            }

        }
        3 -> {// Project
            UsageLogger.logSubFunction(SoftwareStatisticEnum.ScanCode.getName(), "Daldelin_Project")

            // Inflated with a null parent, so the layout's root layout params are ignored; the
            // view is handed to the dialog below.
            val layout = helper.getActivity().layoutInflater.inflate(R.layout.dialog_download_daldelin_project, null)
            val llProjectSetting = layout.findViewById<LinearLayout>(R.id.ll_project_setting)
            val cbProjectSetting = layout.findViewById<CheckBox>(R.id.cb_project_setting)
            val llProjectSurveyPoint = layout.findViewById<LinearLayout>(R.id.ll_project_survey_point)
            val cbProjectSurveyPoint = layout.findViewById<CheckBox>(R.id.cb_project_survey_point)
            // Clicking a whole row toggles its checkbox, making the full row a touch target.
            llProjectSetting.setOnClickListener {
                val isChecked = !cbProjectSetting.isChecked
                cbProjectSetting.isChecked = isChecked
            }
            llProjectSurveyPoint.setOnClickListener {
                val isChecked = !cbProjectSurveyPoint.isChecked
                cbProjectSurveyPoint.isChecked = isChecked
            }
            // These record the checkboxes' states as the dialog is built, before the user can
            // toggle them; the import reads the states again when the positive button is pressed.
            helper.setProjectSettingChecked(cbProjectSetting.isChecked)
            helper.setSurveyPointChecked(cbProjectSurveyPoint.isChecked)

            val importDialog = CustomAlertNewDialog.Builder(helper.getActivity())
                .setTitle(R.string.global_tip)
                .setPositiveButton(R.string.global_sure) { dialog, _ ->
                    helper.importProject(command, cbProjectSetting.isChecked, cbProjectSurveyPoint.isChecked)
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.global_cancel) { _, _ ->

                }
                .setView(layout)
                .create()
            importDialog.show()
        }
        5 -> {// Point library
            UsageLogger.logSubFunction(SoftwareStatisticEnum.ScanCode.getName(), "Daldelin_PointLibrary")

            // Confirming passes the URL to the point library import; unlike the coordinate system
            // branch, no success tip is shown here.
            CommonTipsDialog(
                helper.getActivity().getString(R.string.global_tip),
                helper.getActivity().getString(R.string.external_point_library_applied),
                confirmClick = {
                    helper.importPointLibrary(url)
                },
                cancelClick = {
                    null
                }).apply {
                show(helper.getActivity().supportFragmentManager, "CommonTipsDialog")
            }

        }
    }
}
