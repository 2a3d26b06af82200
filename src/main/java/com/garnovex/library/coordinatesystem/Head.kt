package com.garnovex.library.coordinatesystem

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Root ("HEAD") of a coordinate-system XML file as XStream reads it in loadSpCoordinateConfig.
 * Each section is read from the element named as the loader aliases its type; values inside a
 * section map to the fields of the same name. Sections the loader does not read are empty types,
 * so their elements are accepted and skipped.
 */
class Head {
    @field:XStreamAlias("LimitDate")
    var limitDate: LimitDate? = null
    @field:XStreamAlias("CoordinateSystem")
    var coordinateSystem: CoordinateSystem? = null

    class LimitDate

    class CoordinateSystem {
        var name: String? = null
        @field:XStreamAlias("CoordinateSystem_EllipsoidParameter")
        var ellipsoidParameter: EllipsoidParameter? = null
        @field:XStreamAlias("CoordinateSystem_ProjectParameter")
        var projectParameter: ProjectParameter? = null
        @field:XStreamAlias("CoordinateSystem_SevenParameter")
        var sevenParameter: SevenParameter? = null
        @field:XStreamAlias("CoordinateSystem_FourParameter")
        var fourParameter: FourParameter? = null
        @field:XStreamAlias("CoordinateSystem_HeightFittingParameter")
        var heightFittingParameter: HeightFittingParameter? = null
        @field:XStreamAlias("CoordinateSystem_CorrectParameter")
        var correctParameter: CorrectParameter? = null
        @field:XStreamAlias("VerticalParameter")
        var verticalParameter: VerticalParameter? = null

        class EllipsoidParameter {
            var name: String? = null
            /** Semi-major axis, metres. */
            var axis = 0.0
            /** Inverse flattening. */
            var reciprocalofFlatRate = 0.0
        }

        /** centralMeridian in radians; tx is the north offset, ty the east. */
        class ProjectParameter {
            var type = 0
            var centralMeridian = 0.0
            var tx = 0.0
            var ty = 0.0
            var tk = 0.0
            var referenceLatitude = 0.0
            var averageLatitude = 0.0
            var azimuth = 0.0
            var gridAngle = 0.0
            var parallel1 = 0.0
            var parallel2 = 0.0
            var projectionHeight = 0.0
        }

        /** Rotations in radians, scale as a ratio (not ppm). */
        class SevenParameter {
            var use = 0
            var mode = 0
            var dx = 0.0
            var dy = 0.0
            var dz = 0.0
            var rx = 0.0
            var ry = 0.0
            var rz = 0.0
            var k = 0.0
            var x0 = 0.0
            var y0 = 0.0
            var z0 = 0.0
        }

        /** cx/cy shifts, ca rotation in radians, ck scale, orgx/orgy origin. */
        class FourParameter {
            var use = 0
            var cx = 0.0
            var cy = 0.0
            var ca = 0.0
            var ck = 0.0
            var orgx = 0.0
            var orgy = 0.0
        }

        class HeightFittingParameter {
            var use = 0
            var a0 = 0.0
            var a1 = 0.0
            var a2 = 0.0
            var a3 = 0.0
            var a4 = 0.0
            var a5 = 0.0
            var x0 = 0.0
            var y0 = 0.0
        }

        class CorrectParameter {
            var use = 0
            var dx = 0.0
            var dy = 0.0
            var dh = 0.0
        }

        class VerticalParameter {
            var use = 0
            var dh = 0.0
            var eastSlope = 0.0
            var northSlope = 0.0
            var orgx = 0.0
            var orgy = 0.0
        }

        class SN
        class GeoidPar
        class GridPar
        class GridParHeight
        class ITRF
    }
}
