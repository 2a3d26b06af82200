/*
 * Builds three survey reports as Excel 97 (.xls) workbooks with Apache POI's HSSF classes and
 * writes each one to a file path. Each export function creates its own workbook, gets fonts and
 * alignment from createCellStyle, writes a header row, then lays out rows per station while a
 * local rowIndex counter tracks the next free row. Merges are added either directly with
 * addMergedRegion or through setCRABorder, which also centres the region's first cell. Numbers go
 * through numWithUnit or StationSettings.formatDouble before they reach a cell, so every data cell
 * holds text except a few raw doubles in the height sheet. Each function ends by passing its
 * workbook to createXLS, whose boolean becomes the export's result.
 */
package com.garnovex.bradelio.manager.wire

import android.content.Context

import com.garnovex.daldelin.bradeLio.utils.StationSettings
import com.garnovex.bradelio.R

import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList

import org.apache.poi.hssf.usermodel.HSSFCellStyle
import org.apache.poi.hssf.usermodel.HSSFRow
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.hssf.util.HSSFColor
import org.apache.poi.ss.usermodel.Cell
import org.apache.poi.ss.usermodel.CellStyle
import org.apache.poi.ss.usermodel.HorizontalAlignment
import org.apache.poi.ss.usermodel.Sheet
import org.apache.poi.ss.usermodel.VerticalAlignment
import org.apache.poi.ss.util.CellRangeAddress

/**
 * Selector values for numWithUnit: TYPE_ANGLE picks StationSettings.formatDouble, and any other
 * value, including TYPE_DISTANCE, picks StationSettings.formatValue.
 */
const val TYPE_ANGLE = 0
const val TYPE_DISTANCE = 1

/**
 * Creates a new style and a new font in the workbook on every call, so callers create styles once
 * per sheet and share them across cells. isCenter controls only horizontal centring, and flag
 * controls only bold weight.
 */
fun createCellStyle(
    workbook: HSSFWorkbook,
    color: Short,
    fontSize: Short,
    isCenter: Boolean,
    flag: Boolean
): HSSFCellStyle {
    val style: HSSFCellStyle = workbook.createCellStyle()
    if (isCenter) {
        style.setAlignment(HorizontalAlignment.CENTER)
    }
    // Wrapping is always on, so long header strings grow the row height instead of spilling into
    // the next column.
    style.wrapText = true
    val font = workbook.createFont()
    // Bold is the only thing flag changes; color and fontSize are applied in both cases.
    if (flag) {
        font.bold = true
    }
    font.fontHeightInPoints = fontSize
    font.color = color
    style.setFont(font)
    return style
}

/**
 * Returns true only if the whole workbook was written. Any exception, including a null fileName
 * (File rejects a null path) or a missing parent directory, is printed and turned into false.
 */
fun createXLS(fileName: String?, wb: HSSFWorkbook): Boolean {
    return try {
        val file = File(fileName)
        // Any existing file is removed first, so an earlier export at the same path is replaced
        // rather than appended to.
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        // use closes the stream even if wb.write throws; that exception still reaches the catch
        // below and yields false.
        FileOutputStream(file).use { fout ->
            wb.write(fout)
            fout.flush()
        }
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * Writes the balance calculation sheet: one two-row block per station, with leg values placed on
 * the row between two stations. As a side effect it appends MiddleItem(extra, -1.0) to the
 * caller's middleData. The loop reads middleData[i] for every station index, so after that append
 * middleData must hold at least leftAndRightData.size items. For example, with 3 stations and 2
 * leg items, the appended item is the one read for the last station's second row.
 */
fun exportBalanceCalData(
    context: Context,
    leftAndRightData: ArrayList<LeftAndRightItem>,
    middleData: ArrayList<MiddleItem>,
    extra: Double,
    fileName: String?,
    auxiliary: String?
): Boolean {
    // 补充一条中间数据，方便在添加行时使用
    middleData.add(MiddleItem(extra, -1.0))
    val resultMessage: String = context.getString(R.string.wireBalanceSheet)
    //创建工作簿
    val wb = HSSFWorkbook()
    // Title cells use bold black size 12, centred. Data cells use size 10 grey, centred.
    // contentStyle2 is the same but left-aligned, and it is used only for the auxiliary text
    // block.
    val titleStyle = createCellStyle(wb, HSSFColor.BLACK.index, 12, true, true)
    val contentStyle = createCellStyle(wb, HSSFColor.GREY_80_PERCENT.index, 10, true, false)
    val contentStyle2 = createCellStyle(wb, HSSFColor.GREY_80_PERCENT.index, 10, false, false)
    //创建表
    val sheet = wb.createSheet(resultMessage)
    // The default width is counted in characters; it applies to every column that is not given its
    // own width.
    sheet.defaultColumnWidth = 20
    var rowIndex = 0
    var row: HSSFRow = sheet.createRow(rowIndex)
    var cell: Cell
    //区域合并
    val cellRangeAddress = CellRangeAddress(0, 1, 0, 11)
    // Header layout: rows 0-1 hold the sheet title across columns 0-11. Columns 0-5 span header
    // rows 2-3. Columns 6-7, 8-9 and 10-11 are paired group headings in row 2, with their
    // sub-headings in row 3.
    val cellRangeAddress2 = CellRangeAddress(2, 3, 0, 0)
    val cellRangeAddress3 = CellRangeAddress(2, 3, 1, 1)
    val cellRangeAddress4 = CellRangeAddress(2, 3, 2, 2)
    val cellRangeAddress5 = CellRangeAddress(2, 3, 3, 3)
    val cellRangeAddress6 = CellRangeAddress(2, 3, 4, 4)
    val cellRangeAddress7 = CellRangeAddress(2, 3, 5, 5)
    val cellRangeAddress8 = CellRangeAddress(2, 2, 6, 7)
    val cellRangeAddress9 = CellRangeAddress(2, 2, 8, 9)
    val cellRangeAddress10 = CellRangeAddress(2, 2, 10, 11)
    sheet.addMergedRegion(cellRangeAddress)
    sheet.addMergedRegion(cellRangeAddress2)
    sheet.addMergedRegion(cellRangeAddress3)
    sheet.addMergedRegion(cellRangeAddress4)
    sheet.addMergedRegion(cellRangeAddress5)
    sheet.addMergedRegion(cellRangeAddress6)
    sheet.addMergedRegion(cellRangeAddress7)
    sheet.addMergedRegion(cellRangeAddress8)
    sheet.addMergedRegion(cellRangeAddress9)
    sheet.addMergedRegion(cellRangeAddress10)
    // Only column 0 holds the title; the other cells of the merged title region are left
    // uncreated.
    cell = row.createCell(0)
    cell.cellStyle = titleStyle
    cell.setCellValue(context.getString(R.string.wireBalanceSheet))
    //标题
    rowIndex += 2
    row = sheet.createRow(rowIndex)
    // The empty strings at indexes 7, 9 and 11 fill the second cell of each two-column group
    // merged in row 2, so the array lines up with columns 0-11.
    val schemaInfos1 = arrayOf(
        context.getString(R.string.GeoInfoPointName),
        context.getString(R.string.observationAngle),
        context.getString(R.string.correctTimes),
        context.getString(R.string.correctAngle),
        context.getString(R.string.coordinateAzimuth),
        context.getString(R.string.GeoInfoDistance),
        context.getString(R.string.incrementalCal),
        "",
        context.getString(R.string.incrementalCorrect),
        "",
        context.getString(R.string.coordinateCal),
        ""
    )
    for (i in schemaInfos1.indices) {
        cell = row.createCell(i)
        cell.cellStyle = titleStyle
        cell.setCellValue(schemaInfos1[i])
    }
    rowIndex += 1
    row = sheet.createRow(rowIndex)
    val schemaInfos2 = arrayOf(
        "△x", "△y", "(△x)", "(△y)",
        "x", "y"
    )
    for (i in schemaInfos2.indices) {
        // Sub-headings start at column 6 because columns 0-5 are already covered by the two-row
        // merges of rows 2-3.
        cell = row.createCell(i + 6)
        cell.cellStyle = titleStyle
        cell.setCellValue(schemaInfos2[i])
    }
    //观测数据
    for (i in leftAndRightData.indices) {
        // The first station row is row 4, because the title and both header rows take rows 0-3.
        rowIndex += 1
        row = sheet.createRow(rowIndex)
        cell = row.createCell(0)
        cell.cellStyle = contentStyle
        cell.setCellValue(leftAndRightData[i].stationName)
        cell = row.createCell(1)
        cell.cellStyle = contentStyle
        cell.setCellValue(
            numWithUnit(
                leftAndRightData[i].observationAngle,
                TYPE_ANGLE
            )
        )
        cell = row.createCell(2)
        cell.cellStyle = contentStyle
        cell.setCellValue(numWithUnit(leftAndRightData[i].correctTimes, TYPE_ANGLE))
        cell = row.createCell(3)
        cell.cellStyle = contentStyle
        cell.setCellValue(numWithUnit(leftAndRightData[i].correctAngle, TYPE_ANGLE))
        // Coordinates sit in columns 10-11 of the station row and are merged over both rows of the
        // station's block below.
        cell = row.createCell(10)
        cell.cellStyle = contentStyle
        cell.setCellValue(numWithUnit(leftAndRightData[i].x, TYPE_DISTANCE))
        cell = row.createCell(11)
        cell.cellStyle = contentStyle
        cell.setCellValue(numWithUnit(leftAndRightData[i].y, TYPE_DISTANCE))
        // Only the first station also shows leg 0 on its own row, so columns 4-9 of row 4 and row
        // 5 both hold middleData[0]. The three-row merge below then shows that value once across
        // rows 4-6.
        if (i == 0) {
            cell = row.createCell(4)
            cell.cellStyle = contentStyle
            cell.setCellValue(numWithUnit(middleData[i].coordinateAzimuth, TYPE_ANGLE))
            cell = row.createCell(5)
            cell.cellStyle = contentStyle
            cell.setCellValue(numWithUnit(middleData[i].distance, TYPE_DISTANCE))
            cell = row.createCell(6)
            cell.cellStyle = contentStyle
            cell.setCellValue(numWithUnit(middleData[i].incrementalX, TYPE_DISTANCE))
            cell = row.createCell(7)
            cell.cellStyle = contentStyle
            cell.setCellValue(numWithUnit(middleData[i].incrementalY, TYPE_DISTANCE))
            cell = row.createCell(8)
            cell.cellStyle = contentStyle
            cell.setCellValue(numWithUnit(middleData[i].incrementalCorrectX, TYPE_DISTANCE))
            cell = row.createCell(9)
            cell.cellStyle = contentStyle
            cell.setCellValue(numWithUnit(middleData[i].incrementalCorrectY, TYPE_DISTANCE))
        }
        // This second row of each station block carries leg i; it is the row that gets merged with
        // the next station's first row.
        rowIndex += 1
        row = sheet.createRow(rowIndex)
        cell = row.createCell(4)
        cell.cellStyle = contentStyle
        cell.setCellValue(numWithUnit(middleData[i].coordinateAzimuth, TYPE_ANGLE))
        cell = row.createCell(5)
        cell.cellStyle = contentStyle
        cell.setCellValue(numWithUnit(middleData[i].distance, TYPE_DISTANCE))
        cell = row.createCell(6)
        cell.cellStyle = contentStyle
        cell.setCellValue(numWithUnit(middleData[i].incrementalX, TYPE_DISTANCE))
        cell = row.createCell(7)
        cell.cellStyle = contentStyle
        cell.setCellValue(numWithUnit(middleData[i].incrementalY, TYPE_DISTANCE))
        cell = row.createCell(8)
        cell.cellStyle = contentStyle
        cell.setCellValue(numWithUnit(middleData[i].incrementalCorrectX, TYPE_DISTANCE))
        cell = row.createCell(9)
        cell.cellStyle = contentStyle
        cell.setCellValue(numWithUnit(middleData[i].incrementalCorrectY, TYPE_DISTANCE))
        //合并单元格
        val fuhejCellRangAddress1 = CellRangeAddress(rowIndex - 1, rowIndex, 0, 0)
        val fuhejCellRangAddress2 = CellRangeAddress(rowIndex - 1, rowIndex, 1, 1)
        val fuhejCellRangAddress3 = CellRangeAddress(rowIndex - 1, rowIndex, 2, 2)
        val fuhejCellRangAddress4 = CellRangeAddress(rowIndex - 1, rowIndex, 3, 3)
        val fuhejCellRangAddress10 = CellRangeAddress(rowIndex - 1, rowIndex, 10, 10)
        val fuhejCellRangAddress11 = CellRangeAddress(rowIndex - 1, rowIndex, 11, 11)
        // Station-level columns 0-3, 10 and 11 span both rows of the station's block.
        sheet.addMergedRegion(fuhejCellRangAddress1)
        sheet.addMergedRegion(fuhejCellRangAddress2)
        sheet.addMergedRegion(fuhejCellRangAddress3)
        sheet.addMergedRegion(fuhejCellRangAddress4)
        sheet.addMergedRegion(fuhejCellRangAddress10)
        sheet.addMergedRegion(fuhejCellRangAddress11)
        //除最后一条外，第5至10列与下一行合并
        if (i != leftAndRightData.size - 1) {
            // For the first station, columns 4-9 merge from its first row through the next
            // station's row (rows 4-6). For a later station i, only its second row and the next
            // station's row are merged; for example, i = 1 gives rows 7-8. The last station's
            // second row stays unmerged.
            if (i == 0) {
                val rangAddress5 = CellRangeAddress(rowIndex - 1, rowIndex + 1, 4, 4)
                val rangAddress6 = CellRangeAddress(rowIndex - 1, rowIndex + 1, 5, 5)
                val rangAddress7 = CellRangeAddress(rowIndex - 1, rowIndex + 1, 6, 6)
                val rangAddress8 = CellRangeAddress(rowIndex - 1, rowIndex + 1, 7, 7)
                val rangAddress9 = CellRangeAddress(rowIndex - 1, rowIndex + 1, 8, 8)
                val rangAddress10 = CellRangeAddress(rowIndex - 1, rowIndex + 1, 9, 9)
                sheet.addMergedRegion(rangAddress5)
                sheet.addMergedRegion(rangAddress6)
                sheet.addMergedRegion(rangAddress7)
                sheet.addMergedRegion(rangAddress8)
                sheet.addMergedRegion(rangAddress9)
                sheet.addMergedRegion(rangAddress10)
            } else {
                val address5 = CellRangeAddress(rowIndex, rowIndex + 1, 4, 4)
                val address6 = CellRangeAddress(rowIndex, rowIndex + 1, 5, 5)
                val address7 = CellRangeAddress(rowIndex, rowIndex + 1, 6, 6)
                val address8 = CellRangeAddress(rowIndex, rowIndex + 1, 7, 7)
                val address9 = CellRangeAddress(rowIndex, rowIndex + 1, 8, 8)
                val address10 = CellRangeAddress(rowIndex, rowIndex + 1, 9, 9)
                sheet.addMergedRegion(address5)
                sheet.addMergedRegion(address6)
                sheet.addMergedRegion(address7)
                sheet.addMergedRegion(address8)
                sheet.addMergedRegion(address9)
                sheet.addMergedRegion(address10)
            }
        }
    }
    // The auxiliary block starts on the row right after the last station block, or at row 4 when
    // there are no stations.
    rowIndex += 1
    row = sheet.createRow(rowIndex)
    cell = row.createCell(0)
    cell.cellStyle = contentStyle
    cell.setCellValue(context.getString(R.string.auxiliary))
    // The merge reaches six rows below a row that was never created. HSSF still records the
    // region, so the label column spans seven rows.
    sheet.addMergedRegion(CellRangeAddress(rowIndex, rowIndex + 6, 0, 0))
    cell = row.createCell(1)
    cell.cellStyle = contentStyle2
    cell.setCellValue(auxiliary)
    // The auxiliary text fills columns 1-11 over the same seven rows. It uses the left-aligned
    // wrapping style so multi-line text reads normally.
    sheet.addMergedRegion(CellRangeAddress(rowIndex, rowIndex + 6, 1, 11))
    return createXLS(fileName, wb)
}

/**
 * Writes the height balance sheet, with four rows per station built from the mean of each corner
 * reading over that station's rounds, and a closing check block. Each station needs at least one
 * round. Without one, the averages divide by zero to NaN, and reading round 0 throws out of this
 * function before createXLS runs.
 */
fun exportBalanceData(
    context: Context,
    fileName: String?,
    wireSurvey: WireSurvey
): Boolean {
    //前后视读数
    var backReadingSum = 0.0
    // These four totals accumulate across stations and fill the summary rows after the loop.
    var forwardReadingSum = 0.0
    var VD_AverageSum = 0.0
    var BD_AverageSum = 0.0
    //结果标题
    val resultMessage: String = context.getString(R.string.heightBalanceSheet)
    //创建工作簿
    val wb = HSSFWorkbook()
    //创建表
    val sheet = wb.createSheet(resultMessage)
    sheet.defaultColumnWidth = 20
    var rowIndex = 0
    var row: HSSFRow = sheet.createRow(rowIndex)
    var cell: Cell
    val indexStation: Int
    val titleStyle = createCellStyle(wb, HSSFColor.BLACK.index, 12, true, true)
    createCellStyle(wb, HSSFColor.BLACK.index, 12, true, false)
    val contentStyle = createCellStyle(wb, HSSFColor.GREY_80_PERCENT.index, 10, true, false)
    //标题
    val schemaInfos = arrayOf(
        context.getString(R.string.measure_station),
        context.getString(R.string.point_num),
        context.getString(R.string.Rear_view_reading),
        context.getString(R.string.Forward_reading),
        "VD",
        context.getString(R.string.AverageVD),
        context.getString(R.string.SurfaceManagerIteInfoCoorType1Head2),
        context.getString(R.string.code_box_note)
    )
    // HSSF row height is in twentieths of a point, so 500 gives a 25-point header row.
    row.height = 500.toShort()
    var i = 0
    while (i < schemaInfos.size) {
        cell = row.createCell(i)
        cell.cellStyle = titleStyle
        cell.setCellValue(schemaInfos[i])
        i++
    }
    indexStation = 0
    i = indexStation
    while (i < wireSurvey.getStationSurveys().size) {
        val stationSurvey = wireSurvey.getStationSurveys()[i]
        // Moves past the header row, or past the previous station's fourth row, which was created
        // without advancing rowIndex.
        rowIndex++
        run {
            // VD的平均值
            var LF_VDSum = 0.0
            var RB_VDSum = 0.0
            var LB_VDSum = 0.0
            var RF_VDSum = 0.0
            var j = 0
            // Sums each of the four corner VD readings over all rounds of the station so they can
            // be averaged per corner.
            while (j < stationSurvey.getRoundSurveys().size) {
                val balancePointSurvey = stationSurvey.getRoundSurveys()[j]
                LF_VDSum += balancePointSurvey.getLeftFrontPoint().getVD()
                RB_VDSum += balancePointSurvey.getRightBackPoint().getVD()
                LB_VDSum += balancePointSurvey.getLeftBackPoint().getVD()
                RF_VDSum += balancePointSurvey.getRightFrontPoint().getVD()
                j++
            }
            val LF_VD_Average = LF_VDSum / stationSurvey.getRoundSurveys().size
            val RB_VD_Average = RB_VDSum / stationSurvey.getRoundSurveys().size
            val LB_VD_Average = LB_VDSum / stationSurvey.getRoundSurveys().size
            val RF_VD_Average = RF_VDSum / stationSurvey.getRoundSurveys().size
            // Adds the left pair difference (LF - LB) and the right pair difference (RB - RF). For
            // example, LF 1.5, LB 1.2, RB 1.6 and RF 1.3 give 0.3 + 0.3 = 0.6, and BD_Average is
            // then 0.3.
            val VD_Average = LF_VD_Average - LB_VD_Average + (RB_VD_Average - RF_VD_Average)
            VD_AverageSum += VD_Average
            // Because forward adds LF + RB and back adds LB + RF, forwardReadingSum -
            // backReadingSum always equals VD_AverageSum, which is twice BD_AverageSum. The second
            // summary row relies on this as its check value. With the example above, the sums are
            // 3.1 and 2.5, and their difference is 0.6.
            backReadingSum += LB_VD_Average + RF_VD_Average
            val BD_Average = VD_Average / 2
            forwardReadingSum += LF_VD_Average + RB_VD_Average
            BD_AverageSum += BD_Average
            //首行数据：测站名，前视点号，前视读数
            val balancePointSurvey = stationSurvey.getRoundSurveys()[0]
            // This local row shadows the outer row variable; the post-increment leaves rowIndex on
            // the next row to create.
            var row = sheet.createRow(rowIndex++)
            var cellFirst = row.createCell(0)
            cellFirst.cellStyle = contentStyle
            cellFirst.setCellValue(stationSurvey.getStationPoint().pointName)
            cell = row.createCell(1)
            cell.cellStyle = contentStyle
            cell.setCellValue(balancePointSurvey.getLeftFrontPoint().pointName)
            cell = row.createCell(2)
            cell.cellStyle = contentStyle
            cell.setCellValue(LF_VD_Average)
            // 只有第一个测站写入起始高程
            if (i == 0) {
                cellFirst = row.createCell(6)
                cellFirst.cellStyle = contentStyle
                cellFirst.setCellValue(balancePointSurvey.getLeftFrontPoint().z)
            }
            row = sheet.createRow(rowIndex++)
            //第二行数据：第二个前视读数
            cell = row.createCell(2)
            cell.cellStyle = contentStyle
            cell.setCellValue(RB_VD_Average)

            //第三行数据：点名，后视读数，高差
            row = sheet.createRow(rowIndex++)
            cell = row.createCell(1)
            cell.cellStyle = contentStyle
            cell.setCellValue(balancePointSurvey.getRightFrontPoint().pointName)
            cell = row.createCell(3)
            cell.cellStyle = contentStyle
            cell.setCellValue(LB_VD_Average)
            cell = row.createCell(4)
            cell.cellStyle = contentStyle
            // The left-side difference sits on the third row, and the right-side difference sits
            // on the fourth row below it.
            cell.setCellValue(LF_VD_Average - LB_VD_Average)

            //第四行数据：后视读数，高差，平均高差，后视高
            row = sheet.createRow(rowIndex)
            // The fourth row is created at rowIndex without incrementing, so rowIndex - 3 through
            // rowIndex is exactly this station's block.
            cell = row.createCell(3)
            cell.cellStyle = contentStyle
            cell.setCellValue(RF_VD_Average)
            cell = row.createCell(4)
            cell.cellStyle = contentStyle
            cell.setCellValue(RB_VD_Average - RF_VD_Average)
            cell = row.createCell(5)
            cell.cellStyle = contentStyle
            cell.setCellValue(BD_Average)
            cell = row.createCell(6)
            cell.cellStyle = contentStyle
            cell.setCellValue(stationSurvey.backHeight)

            //合并单元格
            val fuhejCellRangAddress1 = CellRangeAddress(rowIndex - 3, rowIndex, 0, 0)
            // The station name in column 0 spans the block's four rows.
            setCRABorder(wb, fuhejCellRangAddress1, sheet)
        }
        i++
    }
    // The summary row follows the last station's fourth row, or follows the header when there are
    // no stations.
    rowIndex++
    row = sheet.createRow(rowIndex)
    cell = row.createCell(0)
    cell.cellStyle = contentStyle
    cell.setCellValue(context.getString(R.string.review))
    cell = row.createCell(1)
    cell.cellStyle = contentStyle
    cell.setCellValue("∑")
    cell = row.createCell(2)
    cell.cellStyle = contentStyle
    // Column 2 holds the station LF and RB averages, so its total is forwardReadingSum. Column 3
    // holds the LB and RF averages, whose total is backReadingSum.
    cell.setCellValue(forwardReadingSum)
    cell = row.createCell(3)
    cell.cellStyle = contentStyle
    cell.setCellValue(backReadingSum)
    cell = row.createCell(4)
    cell.cellStyle = contentStyle
    cell.setCellValue(VD_AverageSum)
    cell = row.createCell(5)
    cell.cellStyle = contentStyle
    cell.setCellValue(BD_AverageSum)
    rowIndex++
    row = sheet.createRow(rowIndex)
    cell = row.createCell(2)
    cell.cellStyle = contentStyle
    // This value sits under the column 2 total and should equal the VD_AverageSum shown in column
    // 4 of the row above.
    cell.setCellValue(forwardReadingSum - backReadingSum)
    // The label, sum symbol, VD total and BD total each span both summary rows. The check value is
    // merged across columns 2-3 on the second row only.
    setCRABorder(wb, CellRangeAddress(rowIndex - 1, rowIndex, 0, 0), sheet)
    setCRABorder(wb, CellRangeAddress(rowIndex - 1, rowIndex, 1, 1), sheet)
    setCRABorder(wb, CellRangeAddress(rowIndex, rowIndex, 2, 3), sheet)
    setCRABorder(wb, CellRangeAddress(rowIndex - 1, rowIndex, 4, 4), sheet)
    setCRABorder(wb, CellRangeAddress(rowIndex - 1, rowIndex, 5, 5), sheet)
    return createXLS(fileName, wb)
}

/**
 * Writes the angle and distance observation sheet. For each station it writes an angle block of
 * four rows per round, then forward and back distance blocks of one row per round, then leaves a
 * blank row before the next station. Merges are added right after the rows they cover exist,
 * because setCRABorder reads the region's first row.
 */
fun exportSurveyData(
    context: Context,
    fileName: String?,
    wireSurvey: WireSurvey
): Boolean {
    val resultMessage: String = context.getString(R.string.wireCollectSheet)
    //创建工作簿
    val wb = HSSFWorkbook()
    //创建表
    val sheet = wb.createSheet(resultMessage)
    sheet.defaultColumnWidth = 20
    var rowIndex = 0
    var row: HSSFRow = sheet.createRow(rowIndex)
    var cell: Cell
    val titleStyle = createCellStyle(wb, HSSFColor.BLACK.index, 12, true, true)
    val titleStyle2 = createCellStyle(wb, HSSFColor.BLACK.index, 12, true, false)
    // titleStyle2 is the non-bold variant used for the distance header row inside each station.
    val contentStyle = createCellStyle(wb, HSSFColor.GREY_80_PERCENT.index, 10, true, false)
    //标题
    val schemaInfos = arrayOf(
        context.getString(R.string.wire_sideName),
        context.getString(R.string.wireLocation),
        context.getString(R.string.GeoInfoTarget),
        context.getString(R.string.wire_level_dial_degree),
        context.getString(R.string.observation_angleHalf),
        context.getString(R.string.observation_angleAverage),
        context.getString(R.string.observation_angleMoreWithColon)
    )
    //标题
    row.height = 500.toShort()
    var i = 0
    while (i < schemaInfos.size) {
        cell = row.createCell(i)
        cell.cellStyle = titleStyle
        cell.setCellValue(schemaInfos[i])
        i++
    }
    //数据
    for (i2 in 0 until wireSurvey.getStationSurveys().size) {
        val stationSurvey = wireSurvey.getStationSurveys()[i2]
        // The first row of this station's angle block; it is used after the round loop to merge
        // the station name and average columns.
        val indexStartRow = rowIndex + 1
        val indexEndRow: Int
        var j = 0
        while (j < stationSurvey.getRoundSurveys().size) {
            val roundSurvey = stationSurvey.getRoundSurveys()[j]
            val leftWirePointSurvey: WirePointSurvey = roundSurvey.getLeftWirePointSurvey()
            val rightWirePointSurvey: WirePointSurvey = roundSurvey.getRightWirePointSurvey()
            // 左上角的控制点名在最开始
            row = sheet.createRow(++rowIndex)
            // Each round repeats the station name in column 0; the station-wide merge after the
            // loop leaves only the first copy visible.
            cell = row.createCell(0)
            cell.cellStyle = contentStyle
            cell.setCellValue(stationSurvey.getStationPoint().pointName)
            cell = row.createCell(1)
            cell.cellStyle = contentStyle
            cell.setCellValue(context.getString(R.string.left1))
            cell = row.createCell(2)
            cell.cellStyle = contentStyle
            cell.setCellValue(roundSurvey.getLeftBackPoint().pointName)
            cell = row.createCell(3)
            cell.cellStyle = contentStyle
            // Formatted directly rather than through numWithUnit, so a NaN here goes to
            // formatDouble instead of becoming an empty cell.
            cell.setCellValue(StationSettings.formatDouble(leftWirePointSurvey.getBackSideHAngle()))
            cell = row.createCell(4)
            cell.cellStyle = contentStyle
            cell.setCellValue(StationSettings.formatDouble(roundSurvey.leftAverageAngle))
            cell = row.createCell(5)
            cell.cellStyle = contentStyle
            cell.setCellValue(StationSettings.formatDouble(roundSurvey.averageAngle))
            cell = row.createCell(6)
            cell.cellStyle = contentStyle
            // Only element 0 of the station's average angle is shown, and the cell stays empty
            // when the station has no average. The value is written on every round's first row,
            // but the column 6 merge below leaves only the first copy visible.
            if (stationSurvey.getAverageAngle() != null) {
                cell.setCellValue(StationSettings.formatDouble(stationSurvey.getAverageAngle()!![0]))
            }
            //左侧第二行，合并第2、5列的两行
            row = sheet.createRow(++rowIndex)
            // Second left row: the front target and its angle. The merges below make "left" in
            // column 1 and the left average in column 4 span both left rows.
            cell = row.createCell(2)
            cell.cellStyle = contentStyle
            cell.setCellValue(roundSurvey.getLeftFrontPoint().pointName)
            cell = row.createCell(3)
            cell.cellStyle = contentStyle
            // numWithUnit leaves the cell blank when the front angle is NaN.
            cell.setCellValue(numWithUnit(leftWirePointSurvey.getFrontSideHAngle(), TYPE_ANGLE))
            val leftMergeRow = rowIndex - 1
            setCRABorder(wb, CellRangeAddress(leftMergeRow, rowIndex, 1, 1), sheet)
            setCRABorder(wb, CellRangeAddress(leftMergeRow, rowIndex, 4, 4), sheet)
            // Third row of the round: the right half starts with the front target, in the reverse
            // order of the left half.
            row = sheet.createRow(++rowIndex)
            cell = row.createCell(1)
            cell.cellStyle = contentStyle
            cell.setCellValue(context.getString(R.string.right1))
            cell = row.createCell(2)
            cell.cellStyle = contentStyle
            cell.setCellValue(roundSurvey.getRightFrontPoint().pointName)
            cell = row.createCell(3)
            cell.cellStyle = contentStyle
            cell.setCellValue(StationSettings.formatDouble(rightWirePointSurvey.getFrontSideHAngle()))
            cell = row.createCell(4)
            cell.cellStyle = contentStyle
            cell.setCellValue(StationSettings.formatDouble(roundSurvey.rightAverageAngle))
            row = sheet.createRow(++rowIndex)
            cell = row.createCell(2)
            cell.cellStyle = contentStyle
            cell.setCellValue(roundSurvey.getRightBackPoint().pointName)
            cell = row.createCell(3)
            cell.cellStyle = contentStyle
            cell.setCellValue(StationSettings.formatDouble(rightWirePointSurvey.getBackSideHAngle()))
            // The right half repeats the left half's pattern: column 1 and column 4 each span the
            // two right rows.
            val rightMergeRow = rowIndex - 1
            setCRABorder(wb, CellRangeAddress(rightMergeRow, rowIndex, 1, 1), sheet)
            setCRABorder(wb, CellRangeAddress(rightMergeRow, rowIndex, 4, 4), sheet)
            //第6列四行合并
            setCRABorder(wb, CellRangeAddress(rowIndex - 3, rowIndex, 5, 5), sheet)
            // Before advancing, column 5's round average is merged over all four rows of this
            // round.
            j++
        }
        // Column 0 (station name) and column 6 (station average angle) span every angle row of the
        // station.
        val avergeAngleRows = CellRangeAddress(indexStartRow, rowIndex, 0, 0)
        indexEndRow = rowIndex
        setCRABorder(wb, avergeAngleRows, sheet)
        setCRABorder(wb, CellRangeAddress(indexStartRow, indexEndRow, 6, 6), sheet)

        // 距离表头
        rowIndex++
        row = sheet.createRow(rowIndex)
        //标题
        var schemaInfos2 = arrayOf(
            context.getString(R.string.wire_sideName), context.getString(R.string.observationN),
            context.getString(R.string.left1), context.getString(R.string.right1),
            context.getString(R.string.observation_SDAverage),
            context.getString(R.string.observation_SDMore),
            context.getString(R.string.observation_SDMore)
        )
        // Header cells for the distance block. The last two headings are the same string because
        // columns 5 and 6 are merged below into one cell.
        i = 0
        while (i < schemaInfos2.size) {
            cell = row.createCell(i)
            cell.cellStyle = titleStyle2
            cell.setCellValue(schemaInfos2[i])
            i++
        }
        // 第6、7单元格合并
        setCRABorder(wb, CellRangeAddress(rowIndex, rowIndex, 5, 6), sheet)

        // 前视边距离
        val forwardSideIndexStartRow = rowIndex + 1
        // One row per round: the edge name is the station plus the front point taken from each
        // round's left survey.
        for (k in 0 until stationSurvey.getRoundSurveys().size) {
            val roundSurvey = stationSurvey.getRoundSurveys()[k]
            //单次观测
            val leftWirePointSurvey = roundSurvey.getLeftWirePointSurvey()
            val rightWirePointSurvey = roundSurvey.getRightWirePointSurvey()
            //边名与序号
            row = sheet.createRow(++rowIndex)
            cell = row.createCell(0)
            cell.cellStyle = contentStyle
            cell.setCellValue(stationSurvey.getStationPoint().pointName + "-" + leftWirePointSurvey.getFrontPoint().pointName)
            cell = row.createCell(1)
            cell.cellStyle = contentStyle
            // The round number is written as a numeric value (1, 2, ...), unlike the formatted
            // text in the other columns.
            cell.setCellValue((k + 1).toDouble())
            //左DH
            cell = row.createCell(2)
            cell.cellStyle = contentStyle
            cell.setCellValue(numWithUnit(leftWirePointSurvey.getFrontSideHD(), TYPE_DISTANCE))
            //右DH
            cell = row.createCell(3)
            cell.cellStyle = contentStyle
            cell.setCellValue(numWithUnit(rightWirePointSurvey.getFrontSideHD(), TYPE_DISTANCE))
            //均值
            cell = row.createCell(4)
            cell.cellStyle = contentStyle
            cell.setCellValue(numWithUnit(roundSurvey.averageFrontSideHD, TYPE_DISTANCE))
            //平均DH
            cell = row.createCell(5)
            cell.cellStyle = contentStyle
            // The station's forward average distance, averageDistance[0], is repeated on every
            // row; the merge below shows it once across columns 5-6.
            cell.setCellValue(numWithUnit(stationSurvey.averageDistance[0], TYPE_DISTANCE))
        }
        // 第6、7单元格合并
        setCRABorder(wb, CellRangeAddress(forwardSideIndexStartRow, rowIndex, 5, 6), sheet)
        val forwardSideIndexEndRow = rowIndex
        val cellRangAddressFrontSide = CellRangeAddress(
            forwardSideIndexStartRow,
            forwardSideIndexEndRow,
            0,
            0
        )


        // 后视边距离
        val backSideIndexStartRow = rowIndex + 1
        // Back-side rows mirror the forward block but use the back point, the back-side HD values
        // and averageDistance[1].
        for (k in 0 until stationSurvey.getRoundSurveys().size) {
            val roundSurvey = stationSurvey.getRoundSurveys()[k]
            //单次观测
            val leftWirePointSurvey = roundSurvey.getLeftWirePointSurvey()
            val rightWirePointSurvey = roundSurvey.getRightWirePointSurvey()
            //边名与序号
            row = sheet.createRow(++rowIndex)
            cell = row.createCell(0)
            cell.cellStyle = contentStyle
            cell.setCellValue(stationSurvey.getStationPoint().pointName + "-" + leftWirePointSurvey.getBackPoint().pointName)
            cell = row.createCell(1)
            cell.cellStyle = contentStyle
            cell.setCellValue((k + 1).toDouble())
            //左DH
            cell = row.createCell(2)
            cell.cellStyle = contentStyle
            cell.setCellValue(numWithUnit(leftWirePointSurvey.getBackSideHD(), TYPE_DISTANCE))
            //右DH
            cell = row.createCell(3)
            cell.cellStyle = contentStyle
            cell.setCellValue(numWithUnit(rightWirePointSurvey.getBackSideHD(), TYPE_DISTANCE))
            //均值
            cell = row.createCell(4)
            cell.cellStyle = contentStyle
            cell.setCellValue(numWithUnit(roundSurvey.averageBackSideHD, TYPE_DISTANCE))
            //平均DH
            cell = row.createCell(5)
            cell.cellStyle = contentStyle
            cell.setCellValue(numWithUnit(stationSurvey.averageDistance[1], TYPE_DISTANCE))
        }
        val backSideIndexEndRow = rowIndex
        val cellRangAddressBackSide = CellRangeAddress(
            backSideIndexStartRow,
            backSideIndexEndRow,
            0,
            0
        )
        // 第6、7单元格合并
        setCRABorder(wb, CellRangeAddress(backSideIndexStartRow, rowIndex, 5, 6), sheet)
        // Leaves one empty row; the next station's ++rowIndex then starts one row lower.
        rowIndex++
    }
    // All stations go into one sheet; the result is whatever createXLS reports.
    return createXLS(fileName, wb)
}

/**
 * Returns an empty string for NaN, so missing measurements become blank cells. Any other value is
 * formatted by the StationSettings helper that the type selects, and no unit text is appended
 * here.
 */
fun numWithUnit(number: Double, type: Int): String {
    if (number.isNaN()) {
        return ""
    }
    var unit = ""
    if (type == TYPE_ANGLE) {
        unit = StationSettings.formatDouble(number)
    } else {
        unit = StationSettings.formatValue(number)
    }
    return unit
}

/**
 * 合并单元格，并将首个单元格设为居中样式
 * @param wb
 * @param region 要合并的单元格区域
 * @param sheet
 */
fun setCRABorder(wb: HSSFWorkbook, region: CellRangeAddress, sheet: Sheet) {
    // Merges the region, then gives its top-left cell a fresh style whose only settings are
    // horizontal and vertical centring. This replaces any style the cell had, including its font
    // and wrap settings.
    sheet.addMergedRegion(region)
    // A new style object is created for each call, so every merged region adds one more style to
    // the workbook.
    val cs = wb.createCellStyle()
    setCenter(cs)
    // The region's first row must already exist; every caller in this file creates it before
    // calling here.
    val row = sheet.getRow(region.firstRow)
    val cell = row.getCell(region.firstColumn)
    // If the top-left cell was never created, the merge stays but no centring style is applied.
    if (cell == null) return
    cell.cellStyle = cs
}

/**
 * 将表格内容设置在中间
 */
private fun setCenter(cs: CellStyle) {
    cs.setAlignment(HorizontalAlignment.CENTER) //水平左右居中
    cs.setVerticalAlignment(VerticalAlignment.CENTER) //上下居中
}
