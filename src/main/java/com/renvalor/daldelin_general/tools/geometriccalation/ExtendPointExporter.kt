/*
 * Builds a one-sheet binary .xls report for an extended-point calculation and saves it to a given
 * path. exportXls first fills the workbook on the default dispatcher. The sheet gets a
 * basic-information block, a title with tips, and sections for points A and B, the length L1 and
 * the result point. It then writes the workbook on the IO dispatcher. All writers share one
 * workbook, one sheet and the lineIndex row cursor, so rows appear in the order the calls are
 * made.
 */
package com.renvalor.daldelin_general.tools.geometriccalation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.StringRes
import androidx.annotation.WorkerThread
import com.garnovex.library.configure.ProjectConfigManager
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.util.format
import com.renvalor.daldelin_general.R
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.poi.hssf.usermodel.HSSFCell
import org.apache.poi.hssf.usermodel.HSSFCellStyle
import org.apache.poi.hssf.usermodel.HSSFSheet
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.ss.usermodel.FillPatternType
import org.apache.poi.ss.usermodel.HorizontalAlignment
import org.apache.poi.ss.util.CellRangeAddress

/**
 * Each instance holds one in-memory workbook. The Context supplies strings, unit arrays and
 * resources, and filePath is where the finished file is written.
 */
class ExtendPointExporter(
    private val context: Context,
    private val filePath: String
) {
    companion object {
        const val TAG = "ExtendPointExporter"
    }

    private val workBook = HSSFWorkbook()
    private val sheet = workBook.createSheet("ExtendPoint")
    /**
     * Index of the next row to create. Each writer creates its row here and then advances it, and
     * a bare increment leaves an empty spacer row.
     */
    private var lineIndex = 0

    private val styleBold = workBook.createCellStyle()
    private val styleNormal = workBook.createCellStyle()
    private val fontBold = workBook.createFont()
    private val fontNormal = workBook.createFont()

    /**
     * Merges from the given cell across offsetRow more rows and offsetCol more columns, both
     * inclusive, so offsets (0, 2) on a cell in column 0 join columns 0 to 2 of one row.
     */
    private fun mergeCellRegion(sheet: HSSFSheet, cell: HSSFCell, offsetRow: Int, offsetCol: Int) {
        sheet.addMergedRegion(
            CellRangeAddress(
                cell.rowIndex,
                cell.rowIndex + offsetRow,
                cell.columnIndex,
                cell.columnIndex + offsetCol
            )
        )
    }

    private fun readPngBytes(resId: Int): ByteArray {
        val bitmap = BitmapFactory.decodeResource(context.resources, resId)
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    private fun getString(@StringRes resId: Int, vararg formatArgs: Any): String {
        return context.getString(resId, formatArgs)
    }

    private fun formatCurrentTime(): String {
        // Locale.ENGLISH keeps the timestamp's digits and separators the same whatever the device
        // language.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        return format.format(System.currentTimeMillis())
    }

    @WorkerThread
    private suspend fun writeToFile(): Boolean = withContext(Dispatchers.IO) {
        try {
            // use closes the stream whether write succeeds or throws.
            FileOutputStream(filePath).use { workBook.write(it) }
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun applyStyles() {
        // Palette index 55 is redefined as light grey for the header fill
        styleBold.setFillForegroundColor(55)
        styleBold.setFillPattern(FillPatternType.SOLID_FOREGROUND)

        // The fill set above names index 55 only by number, so its colour comes from this palette
        // entry, and both places must use the same index.
        val customPalette = workBook.customPalette
        customPalette.setColorAtIndex(
            55,
            0xC0.toByte(),
            0xC0.toByte(),
            0xC0.toByte()
        )

        fontBold.fontName = "Arial"
        fontBold.fontHeightInPoints = 10
        fontBold.bold = true

        fontNormal.fontName = "Arial"
        fontNormal.fontHeightInPoints = 10
        fontNormal.bold = false

        styleBold.setFont(fontBold)
        // Only the bold style is centred; normal cells keep the default alignment.
        styleBold.setAlignment(HorizontalAlignment.CENTER)
        styleNormal.setFont(fontNormal)

        // Column widths are in 1/256ths of a character, so 5120 makes each of the first ten
        // columns 20 characters wide.
        for (i in 0..9) {
            sheet.setColumnWidth(i, 5120)
        }
    }

    private fun buildHeaderRows(): List<List<String>> {
        val systemConfig = SoftwareConfigManager.getInstance().config.systemConfig
        val lengthUnits = context.resources.getStringArray(R.array.LengthUnit)
        val angleUnits = context.resources.getStringArray(R.array.AngleUnit)

        // A configured unit index at or past the array's end falls back to the first entry instead
        // of throwing.
        val lengthUnit = if (systemConfig.lengthUnit < lengthUnits.size) {
            lengthUnits[systemConfig.lengthUnit]
        } else {
            lengthUnits[0]
        }

        val angleUnit = if (systemConfig.angleUnit < angleUnits.size) {
            angleUnits[systemConfig.angleUnit]
        } else {
            angleUnits[0]
        }

        val projectInfo = ProjectConfigManager.getInstance().config
        // Each inner list is a label and value pair, which writeRow puts into columns 0 and 1.
        return listOf(
            listOf(getString(R.string.project_name), projectInfo.projectName),
            listOf(getString(R.string.operator), projectInfo.operator),
            listOf(getString(R.string.report_time_2), formatCurrentTime()),
            listOf(getString(R.string.angle_format2), angleUnit),
            listOf(getString(R.string.length_unit), lengthUnit)
        )
    }

    /**
     * Puts each value in its own column of a new row with the given style, then advances the
     * cursor by one row.
     */
    private fun writeRow(list: List<String>, style: HSSFCellStyle = styleNormal) {
        val row = sheet.createRow(lineIndex)
        list.forEachIndexed { index, value ->
            row.createCell(index).setCellValue(value)
            row.getCell(index).cellStyle = style
        }
        lineIndex++
    }

    /**
     * Writes a bold title merged over columns 0 to 2, then one row per inner list, then skips a
     * row. Starting at row 12 with two lists, the title lands on 12, the data on 13 and 14, and
     * the next section begins at 16.
     */
    private fun writeSection(title: String, list: List<List<String>>) {
        val row = sheet.createRow(lineIndex)
        row.createCell(0).setCellValue(title)
        mergeCellRegion(row.sheet, row.getCell(0), 0, 2)
        row.getCell(0).cellStyle = styleBold
        lineIndex++
        list.forEach { writeRow(it) }
        lineIndex++
    }

    private fun writeSectionById(@StringRes resId: Int, list: List<List<String>>) {
        writeSection(getString(resId), list)
    }

    private suspend fun fillContent(
        resultPoint: Point3D,
        pointA: Point3D,
        pointB: Point3D,
        length: Double
    ) = withContext(Dispatchers.Default) {
        // The shared style objects are configured in place here, so this must run before any cell
        // is given a style.
        applyStyles()

        // The title merges columns 0 to 1 to span label and value. On an empty sheet the title is
        // row 0, the five header rows are 1 to 5, and row 6 stays blank.
        run {
            val row = sheet.createRow(lineIndex)
            row.createCell(0).setCellValue(getString(R.string.basic_information))
            mergeCellRegion(row.sheet, row.getCell(0), 0, 1)
            row.getCell(0).cellStyle = styleBold
            lineIndex++

            buildHeaderRows().forEach { item ->
                writeRow(item)
            }
            lineIndex++
        }

        // The title and tips rows each merge columns 0 to 6. No spacer follows them, so the first
        // coordinate section starts right after the tips row, at row 9.
        run {
            val row = sheet.createRow(lineIndex)
            row.createCell(0).setCellValue(getString(R.string.extend_point))
            mergeCellRegion(row.sheet, row.getCell(0), 0, 6)
            row.getCell(0).cellStyle = styleBold
            lineIndex++

            val row1 = sheet.createRow(lineIndex)
            row1.createCell(0).setCellValue(getString(R.string.extend_point_tips))
            mergeCellRegion(row1.sheet, row1.getCell(0), 0, 6)
            row1.getCell(0).cellStyle = styleNormal
            lineIndex++
        }

        run {
            // The same three column labels head the sections for points A, B and the result, each
            // followed by that point's values from toStringList.
            val items = listOf(
                getString(R.string.north_coordinate),
                getString(R.string.earth_coordinate),
                getString(R.string.high_coordinate)
            )

            writeSectionById(R.string.coordinate_A, listOf(items, pointA.toStringList()))
            writeSectionById(R.string.coordinate_B, listOf(items, pointB.toStringList()))
            // The length section uses L1 as both its title and its single column label, with the
            // formatted length on the row below.
            writeSection("L1", listOf(listOf("L1"), listOf(length.format(3))))
            writeSectionById(R.string.tools_area_calculate_result, listOf(items, resultPoint.toStringList()))
        }
    }

    @WorkerThread
    suspend fun exportXls(
        resultPoint: Point3D,
        pointA: Point3D,
        pointB: Point3D,
        length: Double
    ): Boolean {
        // The sheet must be fully filled first, because writeToFile saves whatever the workbook
        // holds at that moment. The return value is writeToFile's success flag.
        fillContent(resultPoint, pointA, pointB, length)
        return writeToFile()
    }
}
