/*
 * Transforms a single coordinate in place through the CoordTfFacade library between the two
 * reference systems held in inherited state. It can also apply one of two sets of constant
 * offsets, but only when the geodetic side (srcCrs if it is geodetic, else dstCrs) has code 4326
 * and the other side is not geocentric. transform takes the coordinate kinds from srcCrs and
 * dstCrs and calls transformCoordinate in the SRC2DST direction. transformCoordinate scales
 * projected input, converts degrees to radians, runs one or two library calls with offsets added
 * or removed around them, then converts and rescales the result. paramsA, paramsB and zoneFlags
 * are set beforehand through the setters and read on every call; a non-null chained transform
 * makes both entry points return -1000 before touching the coordinate.
 */
package com.garnovex.core.transform.extension;

import com.garnovex.coordtflib.CoordTfFacade;
import com.garnovex.coordtflib.SgCoordType;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransform;
import com.garnovex.core.transform.CoordinateTransform.TransformMethod;
import com.garnovex.core.transform.CrsHelper;
import com.garnovex.core.transform.DefaultCoordinateTransform;

import java.util.Objects;

import org.locationtech.jts.geom.Coordinate;

/**
 * Inherited state read here: srcCrs, dstCrs, sameCrs, srcTransform, dstTransform, nanValue,
 * transformReady and coordTfHandle; this class adds only the three offset and flag holders below.
 */
public class GridShiftTransform extends DefaultCoordinateTransform {

    /**
     * Offsets for grid A. Every grid A path applies them to geodetic values while these are in
     * radians, before the final degree conversion, so xOffset and yOffset are radian amounts; for
     * example an xOffset of 0.0001 moves a BLH result by about 0.0057 degrees.
     */
    public static class TranslationParams {
        public double yOffset, xOffset, heightOffset;

        /**
         * Only the value 1 turns the horizontal offsets on; any other value leaves x and y as the
         * library returns them.
         */
        public int horizontalFlag;
        /**
         * Only the value 1 turns the height offset on, and even then the height moves only when
         * zoneFlags selects mode 1 or 2.
         */
        public int heightFlag;

        public TranslationParams(double yOffset, double xOffset, double heightOffset, int horizontalFlag, int heightFlag) {
            this.yOffset = yOffset;
            this.xOffset = xOffset;
            this.heightOffset = heightOffset;

            this.horizontalFlag = horizontalFlag;
            this.heightFlag = heightFlag;
        }

        /**
         * Offsets match within 1e-8 horizontally and 1e-5 in height, while flags must match
         * exactly; for example yOffset 0.1 and 0.100000005 count as equal. setParamsA relies on
         * this to keep the stored instance when a near-identical one is passed.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o instanceof TranslationParams) {
                TranslationParams t = (TranslationParams) o;
                return Math.abs(yOffset - t.yOffset) < 0.00000001 &&
                        Math.abs(xOffset - t.xOffset) < 0.00000001 &&
                        Math.abs(heightOffset - t.heightOffset) < 0.00001 &&
                        horizontalFlag == t.horizontalFlag &&
                        heightFlag == t.heightFlag;
            }
            return false;
        }

        /**
         * Built from the three offsets only, not the flags.
         */
        @Override
        public int hashCode() {
            return Objects.hash(yOffset, xOffset, heightOffset);
        }
    }

    /**
     * Offsets for grid B, used only while paramsA is null. They are applied only on paths where
     * the projected side is XYH, directly to scaled projected values, so a grid B set has no
     * effect on BLH-to-BLH requests.
     */
    public static class ShiftParams {
        public double yOffset, xOffset ,heightOffset;
        public int horizontalFlag;
        public int heightFlag;

        public ShiftParams(double yOffset, double xOffset, double heightOffset, int horizontalFlag, int heightFlag) {
            this.yOffset = yOffset;
            this.xOffset = xOffset;
            this.heightOffset = heightOffset;
            this.horizontalFlag = horizontalFlag;
            this.heightFlag = heightFlag;
        }

        /**
         * Same tolerances as TranslationParams.equals: 1e-8 on the horizontal offsets, 1e-5 on
         * height, exact flags.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o instanceof ShiftParams) {
                ShiftParams s = (ShiftParams) o;
                return Math.abs(yOffset - s.yOffset) < 0.00000001 &&
                                Math.abs(xOffset - s.xOffset) < 0.00000001 &&
                                Math.abs(heightOffset - s.heightOffset) < 0.00001 &&
                                horizontalFlag == s.horizontalFlag &&
                                heightFlag == s.heightFlag;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return Objects.hash(yOffset, xOffset, heightOffset);
        }
    }

    /**
     * Only yFlag is read by transformCoordinate, where values other than 1 or 2 disable the height
     * offset. Without an equals override, setZoneFlags compares instances by identity, so any
     * distinct instance replaces the stored one.
     */
    public static class ZoneFlags {
        private int xFlag;
        private int yFlag;

        public ZoneFlags(int xFlag, int yFlag) {
            this.xFlag = xFlag;
            this.yFlag = yFlag;
        }

        public int getXFlag() {
            return xFlag;
        }

        public int getYFlag() {
            return yFlag;
        }

        public void setXFlag(int xFlag) {
            this.xFlag = xFlag;
        }

        public void setYFlag(int yFlag) {
            this.yFlag = yFlag;
        }
    }

    /**
     * Grid A offsets; when set, they take precedence over paramsB.
     */
    private TranslationParams paramsA;
    /**
     * Grid B offsets, consulted only while paramsA is null.
     */
    private ShiftParams paramsB;

    /**
     * Supplies the height mode; null means mode 0, which never shifts height.
     */
    private ZoneFlags zoneFlags;

    /**
     * Entry point for a single coordinate in the SRC2DST direction, with source and destination
     * kinds taken from srcCrs and dstCrs rather than supplied by the caller.
     */
    @Override
    public int transform(Coordinate coordinate) {
        if (srcTransform != null || dstTransform != null) {
            // Chained transforms are not handled here
            return -1000;
        } else {
            // The kind CrsHelper reports for each system becomes both the caller-side type and the
            // system kind inside transformCoordinate.
            final SgCoordType srcCoordType = CrsHelper.coordinateKindOf(this.srcCrs);
            final SgCoordType dstCoordType = CrsHelper.coordinateKindOf(this.dstCrs);
            // Same system and same kind means nothing to do: 0 is returned and the coordinate is
            // left as given.
            if (sameCrs && srcCoordType == dstCoordType) return 0;
            return this.transformCoordinate(
                    TransformMethod.SRC2DST,
                    srcCoordType,
                    dstCoordType,
                    coordinate);
        }
    }

    /**
     * Mutates coordinate in place and returns the status of the last library call made, 1 when
     * transformReady is false, 0 for a same-system same-type request, or -1000 when a chained
     * transform is set. method decides which side's flags and scale apply and whether offsets may
     * run; srcType and dstType decide the conversion and the degree/radian handling.
     */
    @Override
    public int transformCoordinate(TransformMethod method, SgCoordType srcType, SgCoordType dstType, Coordinate coordinate) {
        CoordinateTransform alt1, alt2;

        alt1 = srcTransform;
        alt2 = dstTransform;

        if (alt1 != null || alt2 != null) {
            // Chained transforms are not handled here
            return -1000;
        }

        // Unlike transform, this compares the caller's types, not the system kinds; for example a
        // BLH-to-XYH request on the same system still reaches the library.
        if (sameCrs && srcType == dstType) return 0;

        // doA allows the grid offsets; srcFlag and dstFlag are passed to the library and also pick
        // which system's projection scale applies to projected input and output.
        boolean doA = false;
        boolean srcFlag = false;
        boolean dstFlag = false;

        // Resulting flags per method: SRC2SRC sets srcFlag only; SRC2DST sets all three; DST2DST
        // sets dstFlag only; DST2SRC sets doA only; any other value sets srcFlag and doA. Only
        // SRC2DST, DST2SRC and the fallback can reach the offset code.
        if (method == TransformMethod.SRC2SRC) {
            srcFlag = true;
        } else if (method == TransformMethod.SRC2DST) {
            srcFlag = true;

            doA = true;

            dstFlag = true;
        } else if (method == TransformMethod.DST2DST) {
            dstFlag = true;
        } else if (method == TransformMethod.DST2SRC) {
            doA = true;
        } else {
            srcFlag = true;
            doA = true;
        }

        // Kinds of the two systems themselves, used to decide where offsets may apply and which
        // direction adds or removes them, independent of srcType and dstType.
        final SgCoordType srcCoordKind = CrsHelper.coordinateKindOf(this.srcCrs);
        final SgCoordType dstCoordKind = CrsHelper.coordinateKindOf(this.dstCrs);

        // Grid parameters only apply between a WGS84 (EPSG:4326) geodetic system and a non-geocentric one
        if (srcCoordKind == SgCoordType.SG_BLH) {
            // Worked case: a geodetic srcCrs with code 4326 and a projected dstCrs keeps doA; the
            // same srcCrs with a geocentric dstCrs, or a geodetic srcCrs with any other code,
            // clears it. When neither system is geodetic doA is kept here, but the offset branch
            // below finds no geodetic side and makes a plain call.
            if (this.srcCrs.getCode() != 4326 || dstCoordKind == SgCoordType.SG_XYZ) {
                doA = false;
            }
        } else if (dstCoordKind == SgCoordType.SG_BLH && (this.dstCrs.getCode() != 4326 || srcCoordKind == SgCoordType.SG_XYZ)) {
            doA = false;
        }

        // Projected input is scaled by the projection scale of srcCrs when srcFlag is set, else of
        // dstCrs; height is scaled too. For example, a factor of 2 turns x=10 into 20 for the
        // library, and projected output is divided back at the end.
        if (srcType == SgCoordType.SG_XYH) {

            // For DST2SRC srcFlag is false, so input is scaled by dstCrs; the output step then
            // divides by srcCrs because dstFlag is also false.
            CoordinateReferenceSystem trans;
            if (srcFlag)
                trans = this.srcCrs;
            else
                trans = this.dstCrs;
            coordinate.x *= trans.getProjection().getScale();
            coordinate.y *= trans.getProjection().getScale();
            coordinate.z *= trans.getProjection().getScale();
        }

        // A component equal to the inherited nanValue is replaced by 0.0, so the library never
        // receives it.
        double xSrc = nanValue.equals(coordinate.x) ? 0.0 : coordinate.x;
        double ySrc = nanValue.equals(coordinate.y) ? 0.0 : coordinate.y;
        // Geodetic input goes to the library in radians, for example 90 degrees becomes about
        // 1.5708; results are turned back to degrees only when dstType is BLH.
        if (srcType == SgCoordType.SG_BLH){
            xSrc = Math.toRadians(xSrc);
            ySrc = Math.toRadians(ySrc);
        }

        // One-element arrays because the library writes its results back into them; every later
        // offset step edits xs, ys and zs in place.
        double xs[] = new double[]{xSrc};
        double ys[] = new double[]{ySrc};

        double z = nanValue.equals(coordinate.z) ? 0.0 : coordinate.z;

        double zs[] = new double[]{z};

        int result = 0;

        // Height captured before any library call, after scaling; mode 2 rebuilds the output
        // height from it, so the library's own height change is discarded in that mode.
        double originalZ = nanValue.equals(coordinate.z) ? 0.0 : coordinate.z;

        if (transformReady) {
            // Offsets are skipped for the same system or when doA was cleared; both cases take a
            // single plain library call.
            if (!sameCrs && doA) {
                if (paramsA != null || paramsB != null) {
                    // With both sets present, paramsA is used and paramsB is ignored.
                    final boolean isGridA = paramsA != null;
                    boolean shiftHorizontal = isGridA ? paramsA.horizontalFlag == 1 : paramsB.horizontalFlag == 1;
                    boolean shiftHeight = isGridA ? paramsA.heightFlag == 1 : paramsB.heightFlag == 1;

                    // 1: offset the transformed height, 2: offset the original height
                    int heightMode = zoneFlags == null ? 0 : zoneFlags.yFlag;

                    // Direction rule in both halves below: going out of the geodetic system
                    // (SRC2DST when srcCrs is geodetic, DST2SRC when dstCrs is) transforms first,
                    // then adds the horizontal offsets and subtracts the height offset; the
                    // opposite direction subtracts the horizontal offsets and adds the height
                    // offset on the way in. For example heightOffset 10 in mode 2 gives originalZ
                    // - 10 one way and originalZ + 10 the other.
                    if (srcCoordKind == SgCoordType.SG_BLH) {
                        if (method == TransformMethod.SRC2DST) {
                            // Geodetic to geodetic: only grid A applies, in radians after the
                            // library call; grid B has no effect on this path.
                            if (dstType == SgCoordType.SG_BLH) {
                                result = CoordTfFacade.sgTransformPlus(
                                        coordTfHandle,
                                        srcFlag,
                                        srcType,
                                        dstFlag,
                                        dstType,
                                        xs,
                                        ys,
                                        zs,
                                        1,
                                        1);
                                if (isGridA && shiftHorizontal) {
                                    xs[0] += paramsA.xOffset;
                                    ys[0] += paramsA.yOffset;
                                }
                                // Height subtraction also requires grid A; mode 0, or any value
                                // other than 1 or 2, leaves the library's height.
                                if (isGridA && shiftHeight) {
                                    if (heightMode == 1) {
                                        zs[0] = zs[0] - paramsA.heightOffset;
                                    } else if (heightMode == 2) {
                                        zs[0] = originalZ - paramsA.heightOffset;
                                    }
                                }
                            } else if (dstType == SgCoordType.SG_XYH) {
                                // Grid A on projected output: convert to geodetic first so the
                                // offsets act on radian values, then call the library again to
                                // reach dstType, passing false in the source-flag position; the
                                // second call's status replaces the first one's.
                                if (isGridA) {
                                    result = CoordTfFacade.sgTransformPlus(
                                            coordTfHandle,
                                            srcFlag,
                                            srcType,
                                            dstFlag,
                                            SgCoordType.SG_BLH,
                                            xs,
                                            ys,
                                            zs,
                                            1,
                                            1);
                                    if (shiftHorizontal) {
                                        xs[0] += paramsA.xOffset;
                                        ys[0] += paramsA.yOffset;
                                    }
                                    if (shiftHeight) {
                                        if (heightMode == 1) {
                                            zs[0] = zs[0] - paramsA.heightOffset;
                                        } else if (heightMode == 2) {
                                            zs[0] = originalZ - paramsA.heightOffset;
                                        }
                                    }
                                    result = CoordTfFacade.sgTransformPlus(coordTfHandle,
                                            false,
                                            srcType,
                                            dstFlag,
                                            dstType,
                                            xs,
                                            ys,
                                            zs,
                                            1,
                                            1);
                                } else {
                                    // paramsB is added before the final division by the projection scale,
                                    // so it is in scaled units. For example, with a factor of 2,
                                    // an xOffset of 1 moves the returned x by 0.5.
                                    result = CoordTfFacade.sgTransformPlus(
                                            coordTfHandle,
                                            srcFlag,
                                            srcType,
                                            dstFlag,
                                            dstType,
                                            xs,
                                            ys,
                                            zs,
                                            1,
                                            1);
                                    if (shiftHorizontal) {
                                        xs[0] += paramsB.xOffset;
                                        ys[0] += paramsB.yOffset;
                                    }
                                    if (shiftHeight) {
                                        if (heightMode == 1) {
                                            zs[0] = zs[0] - paramsB.heightOffset;
                                        } else if (heightMode == 2) {
                                            zs[0] = originalZ - paramsB.heightOffset;
                                        }
                                    }
                                }
                            } else {
                                // Any other destination type takes the plain call without offsets.
                                result = CoordTfFacade.sgTransformPlus(
                                        coordTfHandle,
                                        srcFlag,
                                        srcType,
                                        dstFlag,
                                        dstType,
                                        xs,
                                        ys,
                                        zs,
                                        1,
                                        1);
                            }
                        } else {
                            // Every method other than SRC2DST runs toward the geodetic srcCrs
                            // here, so offsets are taken off rather than added.
                            if (srcType == SgCoordType.SG_BLH) {
                                // BLH input is already in radians at this point, so grid A is
                                // subtracted before the call; grid B is ignored on this path.
                                if (isGridA && shiftHorizontal) {
                                    xs[0] -= paramsA.xOffset;
                                    ys[0] -= paramsA.yOffset;
                                }
                                // Mode 1 adds heightOffset to the input height before
                                // transforming; mode 2 instead waits and overwrites the output
                                // height below.
                                if (isGridA && shiftHeight) {
                                    if (heightMode == 1) {
                                        zs[0] = zs[0] + paramsA.heightOffset;
                                    }
                                }
                                result = CoordTfFacade.sgTransformPlus(
                                        coordTfHandle,
                                        srcFlag,
                                        srcType,
                                        dstFlag,
                                        dstType,
                                        xs,
                                        ys,
                                        zs,
                                        1,
                                        1);
                                // Mode 2 discards the library's height: for example originalZ 50
                                // and heightOffset 10 give 60.
                                if (isGridA && shiftHeight) {
                                    if (heightMode == 2) {
                                        zs[0] = originalZ + paramsA.heightOffset;
                                    }
                                }
                            } else if (srcType == SgCoordType.SG_XYH) {
                                // Grid A from projected input: convert to geodetic with true
                                // forced in the destination-flag position, remove the offsets in
                                // radians, then convert the shifted values on to dstType; the mode
                                // 2 height is set after the second call.
                                if (isGridA) {
                                    result = CoordTfFacade.sgTransformPlus(
                                            coordTfHandle,
                                            srcFlag,
                                            srcType,
                                            true,
                                            SgCoordType.SG_BLH,
                                            xs,
                                            ys,
                                            zs,
                                            1,
                                            1);
                                    if (shiftHorizontal) {
                                        xs[0] -= paramsA.xOffset;
                                        ys[0] -= paramsA.yOffset;
                                    }
                                    if (shiftHeight) {
                                        if (heightMode == 1) {
                                            zs[0] = zs[0] + paramsA.heightOffset;
                                        }
                                    }
                                    result = CoordTfFacade.sgTransformPlus(
                                            coordTfHandle, srcFlag, SgCoordType.SG_BLH, dstFlag, dstType, xs, ys, zs, 1, 1);
                                    if (shiftHeight) {
                                        if (heightMode == 2) {
                                            zs[0] = originalZ + paramsA.heightOffset;
                                        }
                                    }
                                } else {
                                    // Grid B is removed from the scaled projected input before the
                                    // single call.
                                    if (shiftHorizontal) {
                                        xs[0] -= paramsB.xOffset;
                                        ys[0] -= paramsB.yOffset;
                                    }
                                    if (shiftHeight) {
                                        if (heightMode == 1) {
                                            zs[0] = zs[0] + paramsB.heightOffset;
                                        }
                                    }
                                    result = CoordTfFacade.sgTransformPlus(
                                            coordTfHandle, srcFlag, srcType, dstFlag, dstType, xs, ys, zs, 1, 1);
                                    if (shiftHeight) {
                                        if (heightMode == 2) {
                                            zs[0] = originalZ + paramsB.heightOffset;
                                        }
                                    }
                                }
                            } else {
                                // Any other srcType gets the plain call without offsets.
                                result = CoordTfFacade.sgTransformPlus(
                                        coordTfHandle,
                                        srcFlag,
                                        srcType,
                                        dstFlag,
                                        dstType,
                                        xs,
                                        ys,
                                        zs,
                                        1,
                                        1);
                            }
                        }
                    } else {
                        // Here srcCrs is not geodetic, so offsets apply only if dstCrs is; the
                        // branches mirror the ones above with the roles of the two systems
                        // swapped.
                        if (dstCoordKind == SgCoordType.SG_BLH) {
                            // DST2SRC leaves the geodetic dstCrs, so it is the direction that adds
                            // offsets after transforming.
                            if (method == TransformMethod.DST2SRC) {
                                if (dstType == SgCoordType.SG_BLH) {
                                    result = CoordTfFacade.sgTransformPlus(
                                            coordTfHandle,
                                            srcFlag,
                                            srcType,
                                            dstFlag,
                                            dstType,
                                            xs,
                                            ys,
                                            zs,
                                            1,
                                            1);
                                    if (isGridA && shiftHorizontal) {
                                        xs[0] += paramsA.xOffset;
                                        ys[0] += paramsA.yOffset;
                                    }

                                    if (isGridA && shiftHeight) {
                                        if (heightMode == 1) {
                                            zs[0] = zs[0] - paramsA.heightOffset;
                                        } else if (heightMode == 2) {
                                            zs[0] = originalZ - paramsA.heightOffset;
                                        }
                                    }
                                } else if (dstType == SgCoordType.SG_XYH) {
                                    // As in the forward grid A case, but the second call passes
                                    // true in the source-flag position.
                                    if (isGridA) {
                                        result = CoordTfFacade.sgTransformPlus(
                                                coordTfHandle,
                                                srcFlag,
                                                srcType,
                                                dstFlag,
                                                SgCoordType.SG_BLH,
                                                xs,
                                                ys,
                                                zs,
                                                1,
                                                1);
                                        if (shiftHorizontal) {
                                            xs[0] += paramsA.xOffset;
                                            ys[0] += paramsA.yOffset;
                                        }
                                        if (shiftHeight) {
                                            if (heightMode == 1) {
                                                zs[0] = zs[0] - paramsA.heightOffset;
                                            } else if (heightMode == 2) {
                                                zs[0] = originalZ - paramsA.heightOffset;
                                            }
                                        }
                                        result = CoordTfFacade.sgTransformPlus(coordTfHandle,
                                                true,
                                                srcType,
                                                dstFlag,
                                                dstType,
                                                xs,
                                                ys,
                                                zs,
                                                1,
                                                1);
                                    } else {
                                        // Grid B is added to the projected output in scaled units,
                                        // as in the mirrored branch.
                                        result = CoordTfFacade.sgTransformPlus(
                                                coordTfHandle, srcFlag, srcType, dstFlag, dstType, xs, ys, zs, 1, 1);
                                        if (shiftHorizontal) {
                                            xs[0] += paramsB.xOffset;
                                            ys[0] += paramsB.yOffset;
                                        }
                                        if (shiftHeight) {
                                            if (heightMode == 1) {
                                                zs[0] = zs[0] - paramsB.heightOffset;
                                            } else if (heightMode == 2) {
                                                zs[0] = originalZ - paramsB.heightOffset;
                                            }
                                        }
                                    }
                                } else {
                                    result = CoordTfFacade.sgTransformPlus(
                                            coordTfHandle,
                                            srcFlag,
                                            srcType,
                                            dstFlag,
                                            dstType,
                                            xs,
                                            ys,
                                            zs,
                                            1,
                                            1);
                                }
                            } else {
                                // Methods other than DST2SRC head into the geodetic dstCrs, so
                                // offsets are removed.
                                if (srcType == SgCoordType.SG_BLH) {
                                    if (isGridA && shiftHorizontal) {
                                        xs[0] -= paramsA.xOffset;
                                        ys[0] -= paramsA.yOffset;
                                    }
                                    if (isGridA && shiftHeight) {
                                        if (heightMode == 1) {
                                            zs[0] = zs[0] + paramsA.heightOffset;
                                        }
                                    }
                                    result = CoordTfFacade.sgTransformPlus(
                                            coordTfHandle,
                                            srcFlag,
                                            srcType,
                                            dstFlag,
                                            dstType,
                                            xs,
                                            ys,
                                            zs,
                                            1,
                                            1);
                                    if (isGridA && shiftHeight) {
                                        if (heightMode == 2) {
                                            zs[0] = originalZ + paramsA.heightOffset;
                                        }
                                    }
                                } else if (srcType == SgCoordType.SG_XYH) {
                                    // Mirrors the projected-source grid A path above, with false
                                    // instead of true in the destination-flag position of the
                                    // first call.
                                    if (isGridA) {
                                        result = CoordTfFacade.sgTransformPlus(
                                                coordTfHandle,
                                                srcFlag,
                                                srcType,
                                                false,
                                                SgCoordType.SG_BLH,
                                                xs,
                                                ys,
                                                zs,
                                                1,
                                                1);
                                        if (shiftHorizontal) {
                                            xs[0] -= paramsA.xOffset;
                                            ys[0] -= paramsA.yOffset;
                                        }
                                        if (shiftHeight) {
                                            if (heightMode == 1) {
                                                zs[0] = zs[0] + paramsA.heightOffset;
                                            }
                                        }
                                        result = CoordTfFacade.sgTransformPlus(
                                                coordTfHandle, srcFlag, SgCoordType.SG_BLH, dstFlag, dstType, xs, ys, zs, 1, 1);
                                        if (shiftHeight) {
                                            if (heightMode == 2) {
                                                zs[0] = originalZ + paramsA.heightOffset;
                                            }
                                        }
                                    } else {
                                        if (shiftHorizontal) {
                                            xs[0] -= paramsB.xOffset;
                                            ys[0] -= paramsB.yOffset;
                                        }
                                        if (shiftHeight) {
                                            if (heightMode == 1) {
                                                zs[0] = zs[0] + paramsB.heightOffset;
                                            }
                                        }
                                        result = CoordTfFacade.sgTransformPlus(
                                                coordTfHandle, srcFlag, srcType, dstFlag, dstType, xs, ys, zs, 1, 1);
                                        if (shiftHeight) {
                                            if (heightMode == 2) {
                                                zs[0] = originalZ + paramsB.heightOffset;
                                            }
                                        }
                                    }
                                } else {
                                    result = CoordTfFacade.sgTransformPlus(
                                            coordTfHandle,
                                            srcFlag,
                                            srcType,
                                            dstFlag,
                                            dstType,
                                            xs,
                                            ys,
                                            zs,
                                            1,
                                            1);
                                }
                            }
                        } else {
                            // Neither system is geodetic, so the offsets are not applied.
                            result = CoordTfFacade.sgTransformPlus(
                                    coordTfHandle,
                                    srcFlag,
                                    srcType,
                                    dstFlag,
                                    dstType,
                                    xs,
                                    ys,
                                    zs,
                                    1,
                                    1);
                        }
                    }
                } else {
                    // doA is set but no offset set exists, so a plain transform runs.
                    result = CoordTfFacade.sgTransformPlus(
                            coordTfHandle,
                            srcFlag,
                            srcType,
                            dstFlag,
                            dstType,
                            xs,
                            ys,
                            zs,
                            1,
                            1);
                }
            } else {
                result = CoordTfFacade.sgTransformPlus(
                        coordTfHandle, srcFlag, srcType, dstFlag, dstType, xs, ys, zs, 1, 1);
            }
        } else {
            // When the library is not ready no call is made: the coordinate ends as 0, 0, 0, since
            // scaling and degree conversion of zero leave it zero, and 1 is returned.
            xs[0] = 0.0;
            ys[0] = 0.0;
            zs[0] = 0.0;
            result = 1;
        }
        // Results are read back; only a BLH destination is turned from radians to degrees, so grid
        // A's radian offsets reach the caller in degrees.
        xSrc = xs[0];
        ySrc = ys[0];
        if (dstType == SgCoordType.SG_BLH) {
            xSrc = Math.toDegrees(xs[0]);
            ySrc = Math.toDegrees(ys[0]);
        }
        coordinate.x = xSrc;
        coordinate.y = ySrc;
        coordinate.z = zs[0];

        // The divisor follows dstFlag: for SRC2SRC, DST2SRC and the fallback it is the scale of
        // srcCrs, for SRC2DST and DST2DST that of dstCrs; height is divided as well.
        if (dstType == SgCoordType.SG_XYH) {
            CoordinateReferenceSystem trans;
            if (dstFlag)
                trans = this.dstCrs;
            else
                trans = this.srcCrs;
            coordinate.x = xSrc / trans.getProjection().getScale();
            coordinate.y = ySrc / trans.getProjection().getScale();
            coordinate.z = zs[0] / trans.getProjection().getScale();
        }

        return result;
    }

    /**
     * Returns the stored object itself; changing it through its setters changes later transforms.
     */
    public ZoneFlags getZoneFlags() {
        return zoneFlags;
    }

    /**
     * Returns the live object; its fields are public, so edits apply to later transforms without
     * calling the setter.
     */
    public TranslationParams getParamsA() {
        return paramsA;
    }

    public ShiftParams getParamsB() {
        return paramsB;
    }

    /**
     * null clears the flags; otherwise the argument is stored unless it is the very same instance.
     */
    public void setZoneFlags(ZoneFlags zoneFlags) {
        if (zoneFlags == null) {
            this.zoneFlags = null;
        } else if (this.zoneFlags == null) {
            this.zoneFlags = zoneFlags;
        } else if (!this.zoneFlags.equals(zoneFlags)) {
            this.zoneFlags = zoneFlags;
        }
    }

    /**
     * null clears grid A; a value equal within the TranslationParams tolerances to the stored one
     * is not stored, so the earlier instance and its exact offsets are kept.
     */
    public void setParamsA(TranslationParams paramsA) {
        if (paramsA == null) {
            this.paramsA = null;
        } else if (this.paramsA == null) {
            this.paramsA = paramsA;
        } else if (!this.paramsA.equals(paramsA)) {
            this.paramsA = paramsA;
        }
    }

    /**
     * Same rule for grid B: null clears it, and a near-identical ShiftParams leaves the stored one
     * in place.
     */
    public void setParamsB(ShiftParams paramsB) {
        if (paramsB == null) {
            this.paramsB = null;
        } else if (this.paramsB == null) {
            this.paramsB = paramsB;
        } else if (!this.paramsB.equals(paramsB)) {
            this.paramsB = paramsB;
        }
    }

}
