/*
 * Reads an XML coordinate system file with XStream into a Head object tree and copies its values
 * into the shared configuration held by CoordinateSystemManager. It returns that same
 * configuration together with a flag. The flag is set when the seven parameter mode or the
 * projection code falls into a case that one of the two private mapping helpers marks with a true
 * second value. Those helpers and intToBoolean turn the file's integer codes into the
 * configuration's own type numbers and switches. Some numbers are rescaled on the way, and any
 * failure during parsing or copying yields null.
 */
package com.garnovex.library.coordinatesystem

import androidx.annotation.WorkerThread
import androidx.core.util.Pair
import com.garnovex.core.transform.CoordinateReferenceSystem
import com.garnovex.library.util.AngleData
import com.garnovex.library.util.ConverterUtils
import com.thoughtworks.xstream.XStream
import com.thoughtworks.xstream.security.NoTypePermission
import com.thoughtworks.xstream.security.NullPermission
import com.thoughtworks.xstream.security.PrimitiveTypePermission
import java.io.File
import java.io.FileInputStream

/**
 * Maps the projection type code from the file to the configuration's projection type, paired with
 * a reboot flag. Codes that are not listed fall to 0, and both 12 and 221 give 13. Only 10 and 12
 * set the flag, so 12 gives (13, true), while 10 is unlisted and gives (0, true).
 */
private fun getProjectType(code: Int): Pair<Int, Boolean> {
    return Pair(
        when (code) {
            8 -> 15
            9 -> 14
            1 -> 0
            112 -> 11
            12 -> 13
            151 -> 18
            161 -> 8
            162 -> 9
            191 -> 17
            213 -> 4
            215 -> 7
            222 -> 19
            229 -> 20
            228 -> 1
            221 -> 13
            else -> 0
        },
        code == 10 || code == 12
    )
}

/**
 * Maps the seven parameter mode to the configuration's type number, paired with a reboot flag.
 * Modes 1 and 3 map to 3 and 1, and mode 2 or any unlisted mode gives 2. Mode 4 therefore gives
 * (2, true), the only case with the flag set.
 */
private fun getSevenParamType(type: Int): Pair<Int, Boolean> {
    return Pair(
        when (type) {
            0 -> 0
            1 -> 3
            2 -> 2
            3 -> 1
            else -> 2
        }, type == 4
    )
}

/**
 * Only exactly 1 counts as enabled; 0, 2 or -1 all read as false.
 */
private fun intToBoolean(i: Int): Boolean {
    return i == 1
}

/**
 * Runs on a worker thread because it reads the file and parses the XML synchronously before it
 * returns.
 */
@WorkerThread
fun File.loadSpCoordinateConfig(): Pair<CoordinateReferenceSystem, Boolean>? {

    // The stream is opened outside the try, so a missing or unreadable file throws to the caller
    // instead of returning null. The use block closes the stream on every exit, including the
    // returns inside it.
    FileInputStream(this).use { inputStream ->
        return try {
            val xstream = XStream()

            // Starts from a deny-all policy, so only the types granted in the following calls can
            // be created from the XML. Nulls, primitives, and String and its subtypes are granted
            // first.
            xstream.addPermission(NoTypePermission.NONE)
            xstream.addPermission(NullPermission.NULL)
            xstream.addPermission(PrimitiveTypePermission.PRIMITIVES)
            xstream.allowTypeHierarchy(String::class.java)

            //允许的包
            xstream.allowTypesByWildcard(
                arrayOf(
                    "com.garnovex.daldelin.tools.scancode.**",
                    "java.lang.*",
                    "java.util.*"
                )
            )

            //允许的类型
            xstream.allowTypes(
                arrayOf(
                    Head::class.java,
                    Head.LimitDate::class.java,
                    Head.CoordinateSystem::class.java,
                    Head.CoordinateSystem.EllipsoidParameter::class.java,
                    Head.CoordinateSystem.ProjectParameter::class.java,
                    Head.CoordinateSystem.SevenParameter::class.java,
                    Head.CoordinateSystem.FourParameter::class.java,
                    Head.CoordinateSystem.HeightFittingParameter::class.java,
                    Head.CoordinateSystem.CorrectParameter::class.java,
                    Head.CoordinateSystem.VerticalParameter::class.java,
                    Head.CoordinateSystem.SN::class.java,
                    Head.CoordinateSystem.GeoidPar::class.java,
                    Head.CoordinateSystem.GridPar::class.java,
                    Head.CoordinateSystem.GridParHeight::class.java,
                    Head.CoordinateSystem.ITRF::class.java
                )
            )

            // 为XML元素定义别名
            xstream.alias("HEAD", Head::class.java)
            xstream.alias("LimitDate", Head.LimitDate::class.java)
            xstream.alias("CoordinateSystem", Head.CoordinateSystem::class.java)
            xstream.alias(
                "CoordinateSystem_EllipsoidParameter",
                Head.CoordinateSystem.EllipsoidParameter::class.java
            )
            xstream.alias(
                "CoordinateSystem_ProjectParameter",
                Head.CoordinateSystem.ProjectParameter::class.java
            )
            xstream.alias(
                "CoordinateSystem_SevenParameter",
                Head.CoordinateSystem.SevenParameter::class.java
            )
            xstream.alias(
                "CoordinateSystem_FourParameter",
                Head.CoordinateSystem.FourParameter::class.java
            )
            xstream.alias(
                "CoordinateSystem_HeightFittingParameter",
                Head.CoordinateSystem.HeightFittingParameter::class.java
            )
            xstream.alias(
                "CoordinateSystem_CorrectParameter",
                Head.CoordinateSystem.CorrectParameter::class.java
            )
            // Unlike the five aliases above it, this element name has no CoordinateSystem_ prefix,
            // so files must use the bare name.
            xstream.alias(
                "VerticalParameter",
                Head.CoordinateSystem.VerticalParameter::class.java
            )
            xstream.alias("SN", Head.CoordinateSystem.SN::class.java)
            xstream.alias("GeoidPar", Head.CoordinateSystem.GeoidPar::class.java)
            xstream.alias("GridPar", Head.CoordinateSystem.GridPar::class.java)
            // The XML element name contains an underscore, but the class name does not.
            xstream.alias("GridPar_Height", Head.CoordinateSystem.GridParHeight::class.java)
            xstream.alias("ITRF", Head.CoordinateSystem.ITRF::class.java)

            // 自动检测注解
            xstream.autodetectAnnotations(true)
            // 忽略未知元素
            xstream.ignoreUnknownElements()

            // Parses the whole stream. If the root maps to another type, the cast fails with
            // ClassCastException, which the catch turns into null.
            val head = xstream.fromXML(inputStream) as Head

            // The shared configuration is edited in place and returned, not copied. If a later
            // step throws, the fields assigned before it stay changed even though null is
            // returned.
            val config = CoordinateSystemManager.getInstance().config

            // Becomes true only if the seven parameter mode or the projection code maps to a
            // flagged case.
            var needReboot = false
            // The name is the only read that tolerates a missing CoordinateSystem element. Every
            // read below uses !! and throws NullPointerException when that element or its section
            // is absent, which ends in null.
            config.coordinateSysName =
                head.coordinateSystem?.name

            // Each parameter group reads its use code through intToBoolean, so only a value of 1
            // turns that group on.
            config.correctParam.isValid = intToBoolean(
                head.coordinateSystem!!.correctParameter!!.use
            )
            config.correctParam.dx =
                head.coordinateSystem!!.correctParameter!!.dx
            config.correctParam.dy =
                head.coordinateSystem!!.correctParameter!!.dy
            config.correctParam.dh =
                head.coordinateSystem!!.correctParameter!!.dh

            config.ellipsoid.name =
                head.coordinateSystem!!.ellipsoidParameter!!.name
            // f receives the reciprocalofFlatRate value from the file as it is.
            config.ellipsoid.f =
                head.coordinateSystem!!.ellipsoidParameter!!.reciprocalofFlatRate
            config.ellipsoid.a =
                head.coordinateSystem!!.ellipsoidParameter!!.axis

            config.fitParam.isValid = intToBoolean(
                head.coordinateSystem!!.heightFittingParameter!!.use
            )
            config.fitParam.a0 =
                head.coordinateSystem!!.heightFittingParameter!!.a0
            config.fitParam.a1 =
                head.coordinateSystem!!.heightFittingParameter!!.a1
            config.fitParam.a2 =
                head.coordinateSystem!!.heightFittingParameter!!.a2
            config.fitParam.a3 =
                head.coordinateSystem!!.heightFittingParameter!!.a3
            config.fitParam.a4 =
                head.coordinateSystem!!.heightFittingParameter!!.a4
            config.fitParam.a5 =
                head.coordinateSystem!!.heightFittingParameter!!.a5
            config.fitParam.x0 =
                head.coordinateSystem!!.heightFittingParameter!!.x0
            config.fitParam.y0 =
                head.coordinateSystem!!.heightFittingParameter!!.y0

            config.fourParam.isValid = intToBoolean(
                head.coordinateSystem!!.fourParameter!!.use
            )
            // The four parameter offsets come from cx and cy, the origin from orgx and orgy, and
            // the scale from ck.
            config.fourParam.dx =
                head.coordinateSystem!!.fourParameter!!.cx
            config.fourParam.dy =
                head.coordinateSystem!!.fourParameter!!.cy
            config.fourParam.x0 =
                head.coordinateSystem!!.fourParameter!!.orgx
            config.fourParam.y0 =
                head.coordinateSystem!!.fourParameter!!.orgy
            config.fourParam.k =
                head.coordinateSystem!!.fourParameter!!.ck

            // The rotation ca is turned into text and parsed as a radian angle into an AngleData.
            // It is kept as that object, unlike the seven parameter rotations below, which become
            // doubles.
            config.fourParam.r = AngleData.fromAppointFormat(
                head.coordinateSystem!!.fourParameter!!.ca.toString(),
                AngleData.AngleStyle.RAD,
                false
            )

            config.sevenParam.isValid = intToBoolean(
                head.coordinateSystem!!.sevenParameter!!.use
            )
            // Mode 4 is the only value that sets needReboot here, and its type still falls back to
            // 2.
            val sevenTypePair = getSevenParamType(
                head.coordinateSystem!!.sevenParameter!!.mode
            )
            if (sevenTypePair.second) {
                needReboot = true
            }
            config.sevenParam.type = sevenTypePair.first
            config.sevenParam.dx =
                head.coordinateSystem!!.sevenParameter!!.dx
            config.sevenParam.dy =
                head.coordinateSystem!!.sevenParameter!!.dy
            config.sevenParam.dz =
                head.coordinateSystem!!.sevenParameter!!.dz

            // Each rotation is parsed as a radian angle, converted to a double by ConverterUtils
            // and multiplied by 3600. For example, a converted value of 0.001 is stored as 3.6.
            config.sevenParam.rx = ConverterUtils.toDouble(
                AngleData.fromAppointFormat(
                    head.coordinateSystem!!.sevenParameter!!.rx.toString(),
                    AngleData.AngleStyle.RAD,
                    false
                )
            ) * 3600

            config.sevenParam.ry = ConverterUtils.toDouble(
                AngleData.fromAppointFormat(
                    head.coordinateSystem!!.sevenParameter!!.ry.toString(),
                    AngleData.AngleStyle.RAD,
                    false
                )
            ) * 3600

            config.sevenParam.rz = ConverterUtils.toDouble(
                AngleData.fromAppointFormat(
                    head.coordinateSystem!!.sevenParameter!!.rz.toString(),
                    AngleData.AngleStyle.RAD,
                    false
                )
            ) * 3600

            config.sevenParam.x0 =
                head.coordinateSystem!!.sevenParameter!!.x0
            config.sevenParam.y0 =
                head.coordinateSystem!!.sevenParameter!!.y0
            config.sevenParam.z0 =
                head.coordinateSystem!!.sevenParameter!!.z0
            // The file's scale is multiplied by 1000000, so 0.0000025 is stored as 2.5.
            config.sevenParam.k =
                head.coordinateSystem!!.sevenParameter!!.k * 1000000

            config.projection.alpha =
                head.coordinateSystem!!.projectParameter!!.azimuth
            config.projection.averageLat =
                head.coordinateSystem!!.projectParameter!!.averageLatitude
            // falseEast takes ty and falseNorth takes tx.
            config.projection.falseEast =
                head.coordinateSystem!!.projectParameter!!.ty
            config.projection.falseNorth =
                head.coordinateSystem!!.projectParameter!!.tx
            config.projection.gridAngle =
                head.coordinateSystem!!.projectParameter!!.gridAngle
            config.projection.k0 =
                head.coordinateSystem!!.projectParameter!!.tk
            config.projection.lat0 =
                head.coordinateSystem!!.projectParameter!!.referenceLatitude
            // The central meridian is converted from radians to degrees, so 2.0943951 becomes 120.
            // The latitudes, azimuth and grid angle around it are copied unchanged.
            config.projection.lon0 =
                head.coordinateSystem!!.projectParameter!!.centralMeridian * 180 / Math.PI
            config.projection.lat1 =
                head.coordinateSystem!!.projectParameter!!.parallel1
            config.projection.lat2 =
                head.coordinateSystem!!.projectParameter!!.parallel2
            config.projection.projectHeight =
                head.coordinateSystem!!.projectParameter!!.projectionHeight

            // Project code 10 or 12 sets needReboot. The mapped value always replaces projectType,
            // even when an unlisted code collapses it to 0.
            val projectType = getProjectType(
                head.coordinateSystem!!.projectParameter!!.type
            )
            config.projection.projectType = projectType.first
            if (projectType.second) {
                needReboot = true
            }

            config.verBalanParm.isValid = intToBoolean(
                head.coordinateSystem!!.verticalParameter!!.use
            )
            // The mode is always set to 0, whatever the file holds.
            config.verBalanParm.mode = 0
            config.verBalanParm.height =
                head.coordinateSystem!!.verticalParameter!!.dh
            config.verBalanParm.eastSlope =
                head.coordinateSystem!!.verticalParameter!!.eastSlope
            config.verBalanParm.northSlope =
                head.coordinateSystem!!.verticalParameter!!.northSlope
            // orgN takes orgx and orgE takes orgy.
            config.verBalanParm.orgN =
                head.coordinateSystem!!.verticalParameter!!.orgx
            config.verBalanParm.orgE =
                head.coordinateSystem!!.verticalParameter!!.orgy

            // The first element of the pair is the same shared configuration object fetched from
            // CoordinateSystemManager above.
            return Pair(config, needReboot)
        } catch (e: Exception) {
            // Every exception thrown while parsing or copying is printed and reported to the
            // caller as null.
            e.printStackTrace();
            return null
        }
    }
}
