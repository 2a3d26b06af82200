package com.garnovex.bradelio.monitor.manager

import com.garnovex.bradelio.monitor.database.MonitorDatabaseManager
import com.garnovex.bradelio.monitor.database.entity.MeasuredPointBean
import java.io.File

/*
 * The export writers MonitorDataExportManage calls. Their formats are named nowhere, so each writes
 * the plainest reading of its name: one comma-separated line per stored reading of the project's
 * cycle, in the file <project>_<cycle>.<extension> of the export folder. They return 0 when the file
 * is written, -1 when the cycle has no readings or the file can't be written.
 */

private fun writeLoop(
    path: String, projectName: String, loopTime: Int, extension: String,
    fields: (MeasuredPointBean) -> List<Any?>
): Int {
    val readings = MonitorDatabaseManager.getConfigDao()
        ?.findByProjectNameAndLoopTime(projectName, loopTime.toLong())
    if (readings.isNullOrEmpty()) return -1
    return if (writeLines(File(path, "${projectName}_$loopTime.$extension"), readings, fields)) 0 else -1
}

private fun writeLines(file: File, readings: List<MeasuredPointBean>, fields: (MeasuredPointBean) -> List<Any?>): Boolean =
    try {
        file.writeText(readings.joinToString("") { reading -> fields(reading).joinToString(",") { it?.toString() ?: "" } + "\n" })
        true
    } catch (e: Exception) {
        false
    }

private fun face(reading: MeasuredPointBean) = if (reading.isLeft) "L" else "R"

/** Coordinates of the cycle's readings. */
fun createLoopSUC(path: String, projectName: String, loopTime: Int) = writeLoop(path, projectName, loopTime, "suc") {
    listOf(it.targetPointName, it.loopTime, it.backTime, it.measN, it.measE, it.measZ)
}

fun createLoopData(path: String, projectName: String, loopTime: Int) = writeLoop(path, projectName, loopTime, "dat") {
    listOf(it.targetPointName, it.measN, it.measE, it.measZ)
}

/** Raw observations: face, horizontal and vertical angle, slope distance. */
fun createLoopRaw(path: String, projectName: String, loopTime: Int) = writeLoop(path, projectName, loopTime, "raw") {
    listOf(it.targetPointName, face(it), it.measHa, it.measVa, it.measSd)
}

fun createLoopPCY(path: String, projectName: String, loopTime: Int) = writeLoop(path, projectName, loopTime, "pcy") {
    listOf(it.targetPointName, it.measHa, it.measVa, it.measSd, it.prismH)
}

fun createLoopCOSA(path: String, projectName: String, loopTime: Int) = writeLoop(path, projectName, loopTime, "cosa") {
    listOf(it.targetPointName, it.backTime, face(it), it.measHa, it.measVa, it.measSd)
}

/** The observation notebook: every reading with its back, face and time. */
fun createMeasurementObservationNotebookData(path: String, projectName: String, loopTime: Int) =
    writeLoop(path, projectName, loopTime, "txt") {
        listOf(it.targetPointName, it.backTime, face(it), it.measHa, it.measVa, it.measSd, it.createTime)
    }

fun createLoopLeica(path: String, projectName: String, loopTime: Int) = writeLoop(path, projectName, loopTime, "gsi") {
    listOf(it.targetPointName, it.measHa, it.measVa, it.measSd)
}

/** The table of coordinate changes: each reading's dN, dE, dZ. */
fun coordinateChangeQuantityExportNotebookData(path: String, projectName: String, loopTime: Int) =
    writeLoop(path, projectName, loopTime, "csv") {
        listOf(it.targetPointName, it.diffN, it.diffE, it.diffZ)
    }

private fun periodicFields(reading: MeasuredPointBean) = listOf(
    reading.targetPointName, reading.loopTime, reading.measN, reading.measE, reading.measZ,
    reading.diffN, reading.diffE, reading.diffZ, reading.createTime
)

/** The periodic list's rows in one file. */
fun singlePeriodicExport(data: List<MeasuredPointBean>, exportFolderPath: String): Boolean {
    val folder = File(exportFolderPath)
    if (data.isEmpty() || !(folder.exists() || folder.mkdirs())) return false
    return writeLines(File(folder, "${data[0].projectName}_periodic.csv"), data, ::periodicFields)
}

/** The periodic list's rows, one file per cycle. */
fun multiplePeriodicExport(data: List<MeasuredPointBean>, exportFolderPath: String): Boolean {
    val folder = File(exportFolderPath)
    if (data.isEmpty() || !(folder.exists() || folder.mkdirs())) return false
    return data.groupBy { it.loopTime }.all { (loopTime, rows) ->
        writeLines(File(folder, "${rows[0].projectName}_periodic_$loopTime.csv"), rows, ::periodicFields)
    }
}
