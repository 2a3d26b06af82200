/*
 * A point-cloud earthwork screen driven by a four-value step: each button calls setStep, which
 * shows one panel of the function layout and the height bar, and the area's corner list is closed
 * into a ring when leaving CHOOSE_POINT and reopened when returning to it. Heights move through
 * heightRange, which the range bar and the ± buttons write and renderHeightRange hands to the
 * cloud view after removing deltaHeight. Helpers that take this activity (changeStep,
 * calculateEarthwork, reloadPointCloudView, exportResultPdf) read its public fields and getters.
 * The scanner's state listener is set in onCreate and cleared in onDestroy; a rotation swaps in a
 * new binding while the old cloud view is handed to the reload.
 */
package com.garnovex.daldelin_slam.wq.earthwork

import android.content.res.Configuration
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.lifecycle.lifecycleScope
import app.project.ProjectManager
import app.slam.databinding.SlamEarthworkWqBinding
import app.util2.DoubleFormat
import com.garnovex.customwidget.vertical.OnRangeChangedListener
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin_slam.wq.bean.CalculateVolumeResult
import com.garnovex.daldelin_slam.wq.config.SlamSettingsManager
import com.garnovex.daldelin_slam.wq.config.WqSlamSettingConfig
import com.garnovex.daldelin_slam.wq.utils.PointCloudStorageUtil
import com.garnovex.device.slam.wq.SlamSDK4WQ
import com.garnovex.library.util.StringUtil
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.ejml.data.DMatrixRMaj
import java.io.File
import java.nio.FloatBuffer

/**
 * The WQ scanner's point-cloud earthwork screen (absent from the first commit; written from its pieces
 * in this package and its binding): the area's corners come as a JSON list ([PointListTypeToken],
 * extra [EXTRA_POINTS]) and the cloud from a folder saved by [PointCloudStorageUtil] (extra
 * [EXTRA_CLOUD_DIR]); Next closes the area and shows the height range bar over the cloud's heights
 * ([changeStep]); Calculate asks for the level and computes cut and fill ([calculateEarthwork],
 * [calculateEarthworkResult]); Export writes the result as a PDF report ([exportResultPdf]). A rotation
 * rebuilds the layout keeping the cloud ([reloadPointCloudView]). Nothing in the first commit opens it.
 */
class WqEarthworkActivity : BaseActivity() {
    /**
     * setStep maps each value to one of the four function panels; the height bar shows only in
     * CALCULATE and SURFACE_HEIGHT.
     */
    enum class EarthworkStep { CHOOSE_POINT, CALCULATE, SURFACE_HEIGHT, CALCULATE_RESULT }

    /** The heights of the cloud's points. */
    class PointCloudRange(val minZ: Double, val maxZ: Double)

    /**
     * Reassigned on each handled rotation, so views must be read through it when needed rather
     * than kept.
     */
    lateinit var binding: SlamEarthworkWqBinding
    private val coordinateTransformer = CoordinateTransformer()

    /** Cloud to ECEF; nothing in the code gives its control point pairs, so levels are cloud heights. */
    private var transformMatrix: DMatrixRMaj? = null

    /** The offset shown on the cloud's heights. */
    private val deltaHeight = MutableStateFlow(0.0)
    /**
     * Corners of the area; after Next the list ends with a copy of its first corner. For A, B, C,
     * Next gives A, B, C, A and a return to CHOOSE_POINT gives A, B, C again.
     */
    val earthworkPoints = mutableListOf<VolumeCalculator.EarthworkPoint>()
    /**
     * Kept as (min, max) in the heights the user sees, that is with deltaHeight included; the view
     * gets them with deltaHeight removed.
     */
    var heightRange = Pair(0f, 0f)
    /**
     * Set on each Next from the view's current buffer; null when there is no buffer or no used
     * vertex.
     */
    var pointCloudRange: PointCloudRange? = null
    var measureArea = 0.0
    var alignToCenterVisAble = View.VISIBLE
    /**
     * Starts at CHOOSE_POINT and is re-applied by initPointCloudView, so panel visibility follows
     * it.
     */
    private var step = EarthworkStep.CHOOSE_POINT
    private var result: CalculateVolumeResult? = null
    /**
     * Blocks a second rebuild while the reload coroutine runs; that coroutine clears it
     * afterwards.
     */
    private var isConfigChanging = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SlamEarthworkWqBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without the extra the list stays empty; the TypeToken keeps the element type so the list
        // holds EarthworkPoint objects.
        intent.getStringExtra(EXTRA_POINTS)?.let { earthworkPoints.addAll(Gson().fromJson(it, PointListTypeToken().type)) }
        initPointCloudView()
        getPosInfoFrequency()
        intent.getStringExtra(EXTRA_CLOUD_DIR)?.let { dir ->
            PointCloudStorageUtil.loadPointCloud(File(dir))?.let { binding.viewPoint.setDataSnapshot(it) }
        }
    }

    fun getCoordinateTransformer() = coordinateTransformer

    fun getTransformMatrix() = transformMatrix

    fun getDeltaHeight(): StateFlow<Double> = deltaHeight

    /** The cloud view sized and drawn as the WQ settings say, and the screen's buttons. */
    fun initPointCloudView() {
        // Falls back to default settings when none could be read.
        val settings = SlamSettingsManager.getConfig() ?: WqSlamSettingConfig()
        binding.viewPoint.initRenderer(settings.maxPointCount)
        binding.viewPoint.initGestures()
        binding.viewPoint.setRenderPointSize(settings.renderPointSize.toFloat())
        val function = binding.layEarthworkFunction
        function.txtChoosePointNext.setOnClickListener { onChoosePointNext() }
        // Undo drops the last entry; from a closed ring A, B, C, A that is the closing A, so the
        // ring reopens without losing C.
        function.layEarthworkUndo.setOnClickListener {
            earthworkPoints.removeLastOrNull()
            setStep(EarthworkStep.CHOOSE_POINT)
        }
        function.layEarthworkCancel.setOnClickListener { setStep(EarthworkStep.CHOOSE_POINT) }
        function.layEarthworkFinish.setOnClickListener { finish() }
        // Calculate asks for the level; cancelling a result returns to the level input, and
        // cancelling export returns to CALCULATE.
        function.layEarthworkCalculate.setOnClickListener { setStep(EarthworkStep.SURFACE_HEIGHT) }
        function.txtSurfaceHeightConfirm.setOnClickListener { onSurfaceHeightConfirm() }
        function.layEarthworkCalculateCancel.setOnClickListener { setStep(EarthworkStep.SURFACE_HEIGHT) }
        function.layEarthworkExportCancel.setOnClickListener { setStep(EarthworkStep.CALCULATE) }
        // Export acts only once a calculation has stored a result; the PDF is written on the main
        // thread.
        function.layEarthworkExport.setOnClickListener { result?.let { exportResultPdf(this, writePdf(it)) } }
        binding.layResetOpenGl.setOnClickListener { binding.viewPoint.resetCamera() }
        // Each tap moves one bound by HEIGHT_STEP; updateHeightRange reorders the pair, so (1.0,
        // 1.05) with min +0.1 becomes (1.05, 1.1).
        binding.imgMinHeightAdd.setOnClickListener { updateHeightRange(heightRange.first + HEIGHT_STEP, heightRange.second) }
        binding.imgMinHeightDec.setOnClickListener { updateHeightRange(heightRange.first - HEIGHT_STEP, heightRange.second) }
        binding.imgMaxHeightAdd.setOnClickListener { updateHeightRange(heightRange.first, heightRange.second + HEIGHT_STEP) }
        binding.imgMaxHeightDec.setOnClickListener { updateHeightRange(heightRange.first, heightRange.second - HEIGHT_STEP) }
        // Applies the current step's panels to this binding, which matters after a rotation
        // rebuild.
        setStep(step)
    }

    /** The scanner's state, as it reports it. */
    fun getPosInfoFrequency() {
        // Replaces any listener already set on the shared SDK object; the callback moves to the UI
        // thread before touching views.
        SlamSDK4WQ.stateListener = { runOnUiThread(::updateViewState) }
        SlamSDK4WQ.connect()
        updateViewState()
    }

    private fun updateViewState() {
        binding.txtRecordState.text = SlamSDK4WQ.systemInfo?.operation?.record?.status?.name ?: ""
        setProjectName(this, SlamSDK4WQ.recordingProject())
        playARAnim()
    }

    /** The record state's icon blinks while the scanner records. */
    fun playARAnim() {
        // Stops the blink when the scanner is not recording.
        if (!SlamSDK4WQ.isRecording()) {
            binding.imgRecordState.clearAnimation()
            return
        }
        // An animation already running is left alone so each state update does not restart the
        // blink.
        if (binding.imgRecordState.animation != null) return
        binding.imgRecordState.startAnimation(AlphaAnimation(1f, 0.2f).apply {
            duration = 800
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        })
    }

    /**
     * The bar's values are stored as given, without the reordering updateHeightRange applies.
     */
    fun getRangeChangedListener() = OnRangeChangedListener { _, leftValue, rightValue, _ ->
        heightRange = Pair(leftValue, rightValue)
        renderHeightRange()
    }

    fun updateHeightRange(min: Float, max: Float) {
        heightRange = Pair(minOf(min, max), maxOf(min, max))
        // Keeps the bar in step with values changed by the ± buttons.
        binding.sbHeightRange.setProgress(heightRange.first, heightRange.second)
        renderHeightRange()
    }

    private fun renderHeightRange() {
        val delta = deltaHeight.value.toFloat()
        // The view works in cloud heights: with deltaHeight 2.0, a shown range (10.5, 12.0)
        // renders (8.5, 10.0).
        binding.viewPoint.setRenderRangeByHeight(heightRange.first - delta, heightRange.second - delta)
    }

    /** The area's plan area, as the last calculation gave it. */
    fun updateMeasureArea(area: Double) {
        measureArea = area
        // A zero or negative area leaves the tip text unchanged.
        if (area > 0) binding.txtChooseTip.text = DoubleFormat.formatDouble(area, 3, " m²")
    }

    /** The point picker over the cloud. */
    fun modifyMeasureDistanceLayout(show: Boolean) {
        binding.viewArrow.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The photo strip under the cloud. */
    fun modifyMeasureAreaLayout(show: Boolean) {
        binding.layImage.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun onChoosePointNext() {
        // Fewer than three corners cannot enclose an area.
        if (earthworkPoints.size < 3) {
            showTipsInfo(R.string.slam_earthwork_choose_point_tip)
            return
        }
        // JTS wants the area's ring closed
        if (earthworkPoints.first() != earthworkPoints.last()) earthworkPoints.add(earthworkPoints.first())
        // Computed before changeStep, which reads pointCloudRange to set up the height bar.
        pointCloudRange = cloudRange()
        setStep(EarthworkStep.CALCULATE)
        changeStep(this)
    }

    private fun cloudRange(): PointCloudRange? {
        // Rewinding starts from the first vertex; a buffer left at its end by an earlier read
        // would yield no vertices.
        val buffer = binding.viewPoint.getPointCloudBuffer() as? FloatBuffer ?: return null
        buffer.rewind()
        var min = Double.MAX_VALUE
        var max = -Double.MAX_VALUE
        // Seven floats per vertex with the height at index 1; all-zero vertices are unused room
        // and skipped.
        val vertex = FloatArray(7)
        while (buffer.remaining() >= vertex.size) {
            buffer.get(vertex)
            if (vertex.all { it == 0f }) continue
            min = minOf(min, vertex[1].toDouble())
            max = maxOf(max, vertex[1].toDouble())
        }
        // min stays above max only when no vertex was used, giving null.
        return if (min <= max) PointCloudRange(min, max) else null
    }

    private fun onSurfaceHeightConfirm() {
        // A blank or non-numeric level shows a tip and computes nothing.
        val level = binding.layEarthworkFunction.edtEarthworkHeight.text.toString().toFloatOrNull()
        if (level == null) {
            showTipsInfo(R.string.earthwork_input_level)
            return
        }
        showLoadingDialog(R.string.plz_hold_on)
        // Runs off the main thread; on failure the loading dialog is closed and a tip shown on the
        // UI thread.
        lifecycleScope.launch(Dispatchers.Default) {
            runCatching { calculateEarthwork(level, transformMatrix != null, this@WqEarthworkActivity) }.onFailure {
                runOnUiThread {
                    hideLoadingDialog()
                    showTipsInfo(R.string.earthwork_calculate_failed)
                }
            }
        }
    }

    fun setStep(newStep: EarthworkStep) {
        step = newStep
        val function = binding.layEarthworkFunction
        function.layChoose.visibility = visibleIf(step == EarthworkStep.CHOOSE_POINT)
        function.layCalculate.visibility = visibleIf(step == EarthworkStep.CALCULATE)
        function.layChooseSurfaceHeight.visibility = visibleIf(step == EarthworkStep.SURFACE_HEIGHT)
        function.layCalculateResult.visibility = visibleIf(step == EarthworkStep.CALCULATE_RESULT)
        binding.layHeightBar.visibility = visibleIf(step == EarthworkStep.CALCULATE || step == EarthworkStep.SURFACE_HEIGHT)
        // Removes the closing copy so new corners extend an open ring; the size guard keeps a lone
        // corner, which is both first and last.
        if (step == EarthworkStep.CHOOSE_POINT && earthworkPoints.size > 1 && earthworkPoints.first() == earthworkPoints.last()) {
            earthworkPoints.removeAt(earthworkPoints.size - 1)
        }
    }

    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    fun showCalculateResult(calculateResult: CalculateVolumeResult) {
        result = calculateResult
        val function = binding.layEarthworkFunction
        function.txtDigResult.text = getString(R.string.earthwork_cut) + ": " + DoubleFormat.formatDouble(calculateResult.digVolume)
        function.txtFillResult.text = getString(R.string.earthwork_fill) + ": " + DoubleFormat.formatDouble(calculateResult.fillVolume)
        function.txtArea2dResult.text = getString(R.string.earthwork_area) + ": " + DoubleFormat.formatDouble(calculateResult.area2d)
        updateMeasureArea(calculateResult.area2d)
    }

    /** The result as a one-page report in the project's export folder. */
    private fun writePdf(calculateResult: CalculateVolumeResult): File {
        // A timestamped name in the project's export folder; mkdirs creates the folder if it is
        // missing.
        val file = File(ProjectManager.getInstance().getExportDir(), "Earthwork_${StringUtil.getCurrentDataTime("")}.pdf")
        file.parentFile?.mkdirs()
        val document = PdfDocument()
        // 595 by 842 points is an A4 page at 72 points per inch.
        val page = document.startPage(PdfDocument.PageInfo.Builder(595, 842, 1).create())
        val paint = Paint().apply { textSize = 14f }
        val lines = listOf(
            getString(R.string.earthwork_level) + ": " + binding.layEarthworkFunction.edtEarthworkHeight.text,
            getString(R.string.earthwork_cut) + ": " + DoubleFormat.formatDouble(calculateResult.digVolume),
            getString(R.string.earthwork_fill) + ": " + DoubleFormat.formatDouble(calculateResult.fillVolume),
            getString(R.string.earthwork_area) + ": " + DoubleFormat.formatDouble(calculateResult.area2d))
        // Lines start at x 40 with baselines 24 apart: 60, 84, 108, 132.
        lines.forEachIndexed { i, line -> page.canvas.drawText(line, 40f, 60f + i * 24f, paint) }
        document.finishPage(page)
        // The stream is closed by use; the document is closed after writing to release it.
        file.outputStream().use { document.writeTo(it) }
        document.close()
        return file
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isConfigChanging) return
        isConfigChanging = true
        showLoadingDialog(R.string.plz_hold_on)
        // The old view is captured before the binding is replaced so its cloud can be carried into
        // the new layout.
        val oldView = binding.viewPoint
        binding = SlamEarthworkWqBinding.inflate(layoutInflater)
        lifecycleScope.launch(Dispatchers.Default) {
            reloadPointCloudView(oldView, this@WqEarthworkActivity)
            isConfigChanging = false
        }
    }

    override fun onDestroy() {
        // Clears the shared listener so the SDK no longer calls into this destroyed screen.
        SlamSDK4WQ.stateListener = null
        super.onDestroy()
    }

    companion object {
        /** The area's corners: a JSON list of [VolumeCalculator.EarthworkPoint]. */
        const val EXTRA_POINTS = "earthworkPoints"

        /** A folder holding a point cloud saved by [PointCloudStorageUtil]. */
        const val EXTRA_CLOUD_DIR = "cloudDir"

        /**
         * Height change per tap of a ± button, in the shown height units.
         */
        private const val HEIGHT_STEP = 0.1f
    }
}
