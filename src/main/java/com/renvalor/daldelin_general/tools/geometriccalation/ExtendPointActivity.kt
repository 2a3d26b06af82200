/*
 * Takes two 3D points A and B and a length, computes the point on the line from A through B that
 * lies that distance beyond B, shows it, and lets the user save or export it. calculate stores its
 * inputs and result in the pointA, pointB, length and resultPoint fields, which saveResult and
 * exportResult read later. Both of those show a tip and stop until a result exists. Export opens a
 * folder picker and writes the .xls on the IO dispatcher. Save hands the coordinates to
 * CreatePointActivity and confirms through onActivityResult.
 */
package com.renvalor.daldelin_general.tools.geometriccalation

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.garnovex.library.util.ConverterUtils
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.commonview.CoordinateView
import com.garnovex.daldelin.folderselect.FolderSelectContract
import com.garnovex.daldelin.folderselect.param.FolderSelectRequestParam
import com.garnovex.daldelin.folderselect.param.FolderSelectResultParam
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.calculationtool.createpoint.CreatePointActivity
import com.renvalor.daldelin_general.databinding.ExtendPointBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.project.ProjectManager
import org.locationtech.jts.geom.Coordinate

class ExtendPointActivity : BaseViewBindingActivity<ExtendPointBinding>() {

    companion object {
        private const val TAG = "ExtendPointActivity"
        /**
         * Request code passed to CreatePointActivity and matched again in onActivityResult.
         */
        private const val ACTION_CODE_SAVE = 1000000
    }

    private lateinit var exportLauncher: ActivityResultLauncher<FolderSelectRequestParam?>
    private var pointA = Point3D(0.0, 0.0, 0.0)
    private var pointB = Point3D(0.0, 0.0, 0.0)
    private var length: Double = 0.0
    /**
     * Null until the first successful calculate. A later calculate with incomplete input leaves
     * the earlier result in place.
     */
    private var resultPoint: Point3D? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both height fields start at 0, the same value the stored points start with.
        binding.pointA.setHigh("0")
        binding.pointB.setHigh("0")
        initListeners()
        // registerForActivityResult has to run before the activity reaches STARTED, so the
        // launcher is registered here rather than when export is pressed.
        exportLauncher = registerForActivityResult(FolderSelectContract()) { result ->
            onFolderResult(result)
        }
    }

    override fun initViewBinding(): ExtendPointBinding {
        return ExtendPointBinding.inflate(layoutInflater)
    }

    private fun initListeners() {
        binding.bottomButtonBar.apply {
            buttonExport?.setOnClickListener { exportResult() }
            buttonSave?.setOnClickListener { saveResult() }
            buttonCalculate?.setOnClickListener { calculate() }
            // The bottom bar triggers the same three actions as the separate buttons, and its
            // sixth item closes the screen.
            bottomLinearLayout?.setOnItemClickListener(object : BottomLinearlayout.SimpleItemClickListener() {
                override fun onFirstButton(view: View) {
                    calculate()
                }

                override fun onSecondButton(view: View) {
                    saveResult()
                }

                override fun onThirdButton(view: View) {
                    exportResult()
                }

                override fun onSixthButton(view: View) {
                    finish()
                }
            })
        }
    }

    private fun isInputValid(): Boolean {
        return binding.pointA.isComplete() && binding.pointB.isComplete()
                && binding.l1.value.isNotEmpty()
    }

    /**
     * Reads the view's north, east and high values in that order, matching the Point3D
     * constructor.
     */
    private fun readPoint(view: CoordinateView): Point3D =
        Point3D(view.northValue, view.eastValue, view.highValue)

    // Point on the line A->B, lying beyond B at the given distance
    private fun extendPoint(a: Point3D, b: Point3D, distance: Double): Point3D {
        // x holds north, y holds east and z holds high. For example, A=(0,0,0), B=(3,4,0) and
        // distance 5 give a direction of (3,4,0) with norm 5, so the result is (3+3, 4+4, 0) =
        // (6,8,0). A negative distance moves back toward A. When A equals B the norm is 0 and
        // every coordinate comes out NaN.
        val ac = Coordinate(a.north, a.east, a.high)
        val bc = Coordinate(b.north, b.east, b.high)
        val dx = bc.x - ac.x
        val dy = bc.y - ac.y
        val dz = bc.z - ac.z
        val norm = sqrt(dx * dx + dy * dy + dz * dz)
        val nx = b.north + dx / norm * distance
        val ny = b.east + dy / norm * distance
        val nz = b.high + dz / norm * distance
        return Point3D(nx, ny, nz)
    }

    private fun calculate() {
        if (!isInputValid()) {
            showTipsInfo(R.string.geometric_calculation_not_complete_tips)
            return
        }
        pointA = readPoint(binding.pointA)
        pointB = readPoint(binding.pointB)
        length = binding.l1.getDoubleValue()
        val result = extendPoint(pointA, pointB, length)
        showResult(result)
        // resultPoint is assigned only after the result has been shown, and only when the input
        // passed validation.
        resultPoint = result
    }

    private fun saveResult() {
        val point = resultPoint
        if (point == null) {
            showTipsInfo(R.string.fail_save)
            return
        }
        CreatePointActivity.start(
            this,
            doubleArrayOf(point.north, point.east, point.high),
            ACTION_CODE_SAVE
        )
    }

    private fun exportResult() {
        if (resultPoint == null) {
            showTipsInfo(R.string.export_fail)
            return
        }
        val date = Date(System.currentTimeMillis())
        // Uses the local time as a yyyyMMddHHmmss file name. Locale.ENGLISH keeps the digits
        // ASCII.
        val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH)
        val formattedDate = simpleDateFormat.format(date)
        val param = FolderSelectRequestParam.Builder()
            .setSuffixes(listOf(".xls"))
            .setFileName(formattedDate)
            .setRootPath(ProjectManager.getInstance().softwareExportDir)
            .build()
        exportLauncher.launch(param)
    }

    private fun onFolderResult(result: FolderSelectResultParam?) {
        // With no result from the picker, nothing happens and no loading dialog is shown.
        result ?: return

        val filePath = java.io.File(result.folderPath, result.fullFileName).path
        Log.d(TAG, "handleXlsPathResult: filePath = $filePath")
        showLoadingDialog(R.string.plz_hold_on)
        lifecycleScope.launch(Dispatchers.Main) {
            val exportResult = withContext(Dispatchers.IO) {
                val exporter = ExtendPointExporter(applicationContext, filePath)
                // Exports the inputs from the most recent calculate. The non-null assertion
                // depends on exportResult having checked resultPoint before the picker opened.
                return@withContext exporter.exportXls(resultPoint!!, pointA, pointB, length)
            }
            // withContext has already switched back to Main here, so the dialog and tip are
            // updated on the UI thread.
            hideLoadingDialog()
            showTipsInfo(
                if (exportResult) {
                    R.string.export_success
                } else {
                    R.string.export_fail
                }
            )
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the save request gives feedback. Cancelled saves and other request
        // codes are ignored.
        if (requestCode == ACTION_CODE_SAVE && resultCode == RESULT_OK) {
            showTipsInfo(R.string.global_save_success)
        }
    }

    private fun showResult(point: Point3D) {
        binding.pointResult.apply {
            // Every coordinate is formatted through ConverterUtils before it is displayed.
            setEast(ConverterUtils.getValueStringByConfig(point.east))
            setNorth(ConverterUtils.getValueStringByConfig(point.north))
            setHigh(ConverterUtils.getValueStringByConfig(point.high))
        }
    }

}
