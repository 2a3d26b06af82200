/*
 * Computes coordinate transformation parameters from a list of control points and stores them in a
 * CoordinateReferenceSystem held by the view model. Each point pairs a geodetic source position
 * with a known local north, east and height, and is fed to a CoordTfFacade handle. Two projections
 * are initialised: a WGS source and the current destination projection. Source-side settings are
 * fixed, while destination-side settings are copied from the active CRS. The solve runs once. Only
 * when it succeeds are the four-parameter, seven-parameter and height-fit results copied into
 * system, and the success flag is returned to the caller.
 */
package com.renvalor.daldelin_general.tools

import androidx.lifecycle.ViewModel
import com.garnovex.coordtflib.CalParamConfig
import com.garnovex.coordtflib.CalcTransfParamHandle
import com.garnovex.coordtflib.ConfigParam
import com.garnovex.coordtflib.ControlCoordData
import com.garnovex.coordtflib.CoordTfFacade
import com.garnovex.coordtflib.EemType
import com.garnovex.coordtflib.HeightFitMethod
import com.garnovex.coordtflib.ProjHandle
import com.garnovex.core.transform.CoordinateReferenceSystem
import com.garnovex.core.transform.CoordinateTransformManager
import com.garnovex.library.coordinatesystem.CoordTransformManager
import com.renvalor.daldelin_general.calculationtool.ControlCoordParItem

class ControlPointTransformViewModel : ViewModel() {
    /**
     * Reused across calls, so any field not overwritten by a later successful calculation keeps
     * its earlier value.
     */
    val system = CoordinateReferenceSystem()
    fun calculateTransformation(datas: List<ControlCoordParItem>?): Boolean {
        val hTransfParam: CalcTransfParamHandle = CoordTfFacade.createTransfParam()
        val configParam = ConfigParam()
        // With type fixed at 1, a successful run takes the four-parameter block below and ends
        // with the seven-parameter set marked invalid.
        configParam.type = 1
        configParam.heightFitMethod = HeightFitMethod.AUTO
        configParam.limitH = 0.1
        configParam.limitV = 0.15
        CoordTfFacade.setConfigParam(hTransfParam, configParam)
        // A null list adds no control points, but the calculation is still attempted and its
        // result returned.
        if (null != datas) {
            for (i in datas.indices) {
                val data: ControlCoordParItem = datas[i]
                val controlCoordData = ControlCoordData()
                // The source latitude and longitude are converted from degrees to radians, while
                // the known north maps to X and the known east maps to Y.
                controlCoordData.setLatitude(Math.toRadians(data.sourceLatitude))
                controlCoordData.setLongitude(Math.toRadians(data.sourceLongitude))
                controlCoordData.setGeodeticH(data.sourceHeight)
                controlCoordData.setX(data.knownNorth)
                controlCoordData.setY(data.knownEast)
                controlCoordData.setNormalH(data.knownHeight)
                controlCoordData.setUseH(data.isUseHeight)
                controlCoordData.setUseV(data.isUsePlane)
                CoordTfFacade.addControlCoord(hTransfParam, controlCoordData)
            }
        }
        val hSrcProj: ProjHandle? = CoordTfFacade.initializeProj(
            CoordTransformManager.getInstance().getWgsPRJWithAB()
        )
        val hDesPeoj: ProjHandle? = CoordTfFacade.initializeProj(
            CoordTransformManager.getInstance().getProjString()
        )
        // True only when the active projection type equals the south-oriented transverse Mercator
        // value.
        val dstReverse: Boolean =
            CoordinateTransformManager.getActiveCrs().getProjection().getProjectType() == CoordinateReferenceSystem.ProjectType.PT_TMERCATOR_SOUTH.value
        // The source side is a plain WGS setup: no reversal, EemType.MS, and zero projection
        // height and average latitude. Every destination-side value comes from the active CRS.
        val calParamConfig = CalParamConfig()
        calParamConfig.setSrcReverse(false)
        calParamConfig.setDstReverse(dstReverse)
        calParamConfig.setSrcEllpsExpansion(EemType.MS)
        calParamConfig.setDstEllpsExpansion(
            EemType.fromOrdinal(
                CoordinateTransformManager.getActiveCrs().getEllpsExpansionM()
            )
        )
        calParamConfig.setSrcProjHeight(0.0)
        calParamConfig.setDstProjHeight(CoordinateTransformManager.getActiveCrs().getProjection().projHeight)
        calParamConfig.setSrcCompatibleWithEGStarProHeightWhenAvgLatEqualsZero(false)
        calParamConfig.setDstCompatibleWithEGStarProHeightWhenAvgLatEqualsZero(
            CoordinateTransformManager.getActiveCrs()
                .getProjection().isProHeightCompatibleWithEGStar
        )
        calParamConfig.setSrcAvgLat(0.0)
        calParamConfig.setDstAvgLat(CoordinateTransformManager.getActiveCrs().getProjection().avgLat)

        // If this returns false, nothing in system is changed and false is returned.
        val result: Boolean = CoordTfFacade.calculateTransfParam2(
            hTransfParam,
            hSrcProj,
            hDesPeoj,
            calParamConfig
        )
        if (result) {
            val fourParam = CoordTfFacade.getTransfParam4(hTransfParam)
            val sevenParam = CoordTfFacade.getTransfParam7(hTransfParam)
            val transfFitParam = CoordTfFacade.getTransfFitParam(hTransfParam)

            // The ellipsoid and projection come from CoordTransformManager's coordinate system,
            // not from the active CRS used for the destination settings above.
            system.ellipsoid = CoordTransformManager.getInstance().getCoordinateSystem().ellipsoid
            system.projection = CoordTransformManager.getInstance().getCoordinateSystem().projection
            if (configParam.type == 2 || configParam.type == 0) {
                system.sevenParam.isValid = true
                system.sevenParam.dx = sevenParam.dx
                system.sevenParam.dy = sevenParam.dy
                system.sevenParam.dz = sevenParam.dz
                system.sevenParam.rx = sevenParam.rx
                system.sevenParam.ry = sevenParam.ry
                system.sevenParam.rz = sevenParam.rz
                system.sevenParam.k = sevenParam.getK()
                // Type 0 keeps only the seven parameters, so the four-parameter and fit sets are
                // switched off.
                if (configParam.type == 0) {
                    system.fourParam.isValid = false
                    system.fitParam.isValid = false
                }
            }

            if (configParam.type == 1 || configParam.type == 2) {
                system.fourParam.isValid = true
                system.fourParam.dx = fourParam.dx
                system.fourParam.dy = fourParam.dy
                system.fourParam.k = fourParam.getK()
                system.fourParam.r = fourParam.getR()
                // Only dx, dy, k and r come from the calculation; they apply about the origin (0, 0).
                system.fourParam.x0 = 0.0
                system.fourParam.y0 = 0.0

                // Because heightFitMethod is set to AUTO above, this comparison is false here and
                // the general fit branch runs.
                if (configParam.heightFitMethod == HeightFitMethod.VERADJ) {
                    // When all of the plane-fit coefficients and offsets are zero, no vertical
                    // adjustment was produced, so that set is marked invalid and the rest is left
                    // unchanged.
                    if ((transfFitParam.a0 == 0.0) && (transfFitParam.a1 == 0.0) && (transfFitParam.a2 == 0.0) && (transfFitParam.dx == 0.0) && (transfFitParam.dy == 0.0)) {
                        system.verBalanParm.isValid = false
                    } else {
                        system.fitParam.isValid = false
                        system.verBalanParm.isValid = true
                        system.verBalanParm.height = transfFitParam.a0
                        system.verBalanParm.northSlope = transfFitParam.a1
                        system.verBalanParm.eastSlope = transfFitParam.a2
                        system.verBalanParm.orgN = transfFitParam.dx
                        system.verBalanParm.orgE = transfFitParam.dy
                    }
                } else {
                    // The same all-zero test, extended to a3 through a5. An all-zero result leaves
                    // the fit marked invalid instead of applying an identity surface.
                    if ((transfFitParam.a0 == 0.0) && (transfFitParam.a1 == 0.0) && (transfFitParam.a2 == 0.0) && (transfFitParam.a3 == 0.0) && (transfFitParam.a4 == 0.0) && (transfFitParam.a5 == 0.0) && (transfFitParam.dx == 0.0) && (transfFitParam.dy == 0.0)) {
                        system.fitParam.isValid = false
                    } else {
                        system.fitParam.isValid = true
                        system.fitParam.a0 = transfFitParam.a0
                        system.fitParam.a1 = transfFitParam.a1
                        system.fitParam.a2 = transfFitParam.a2
                        system.fitParam.a3 = transfFitParam.a3
                        system.fitParam.a4 = transfFitParam.a4
                        system.fitParam.a5 = transfFitParam.a5
                        system.fitParam.dx = transfFitParam.dx
                        system.fitParam.dy = transfFitParam.dy
                    }
                }

                // Type 1 uses only the four-parameter and height-fit results, so any
                // seven-parameter set kept from an earlier call is disabled.
                if (configParam.type == 1) system.sevenParam.isValid = false
            }
        }
        return result
    }
}
