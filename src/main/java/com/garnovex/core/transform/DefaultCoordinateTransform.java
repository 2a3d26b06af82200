/*
 * Converts JTS coordinates between two coordinate reference systems, using one native
 * transformation handle from CoordTfLib and, for some projection types and system names, Java
 * extension transforms. setSrcCrs and setDstCrs copy a CRS and push its projection and correction
 * parameters into the handle's source or target side. initialize then picks extensions, replaces
 * an extended side's CRS with the one built for code 4326, and asks the handle to initialize.
 * transformCoordinate chains source extension, native step and destination extension, converting
 * degrees to radians around the native call and scaling projected values by the projection scale.
 * The Coordinate is changed in place and an int code returned.
 */
package com.garnovex.core.transform;

import android.text.TextUtils;

import com.garnovex.coordtransformext.CoordTransformMRSO2Cassini;
import com.garnovex.core.transform.extension.CzechGridTransform;
import com.garnovex.core.transform.extension.MrsO2CassiniTransform;
import com.garnovex.core.transform.extension.ProjectionTransform;
import com.garnovex.core.transform.extension.AltProjectionTransform;

import java.io.File;
import java.util.Objects;

import org.locationtech.jts.geom.Coordinate;

public class DefaultCoordinateTransform implements CoordinateTransform {

  static {
    // Runs once when the class is first loaded; if the native library cannot be found,
    // System.loadLibrary throws UnsatisfiedLinkError and the class cannot be used.
    System.loadLibrary("CoordTfLib");
  }


  /**
   * Optional Java extension for the source side, set by createTransforms; when present the
   * coordinate passes through it between the caller's type and SG_BLH, and the handle's source
   * side holds the CRS built for code 4326.
   */
  protected CoordinateTransform srcTransform;
  /**
   * Destination counterpart of srcTransform, run after the native step to turn SG_BLH into the
   * requested output type.
   */
  protected CoordinateTransform dstTransform;
  /**
   * Default-constructed until setSrcCrs stores a copy; initialize may fill its work path, and
   * createTransforms may swap it for the code-4326 CRS.
   */
  protected CoordinateReferenceSystem srcCrs = new CoordinateReferenceSystem();
  protected CoordinateReferenceSystem dstCrs = new CoordinateReferenceSystem();
  /**
   * Result of the last initializeCS call; while false, the native step in transformCoordinate
   * returns code 1 and sets x, y and z to zero.
   */
  protected boolean transformReady = false;
  /**
   * Set only by initialize: true when both CRS hashes match and neither side has an extension,
   * which makes transform and transformCoordinate return 0 without touching the coordinate when
   * input and output types are equal.
   */
  protected boolean sameCrs = false;
  /**
   * Only the emptiness of this and dstGridPath is read, in initialize, to choose the handle's zone
   * mode.
   */
  String srcGridPath;
  String dstGridPath;
  /**
   * One native transformation object per instance; the constructor, both CRS setters and both
   * grid-path setters write into it, and initialize and the native step read it.
   */
  protected com.garnovex.coordtflib.SGCoordTfHandle coordTfHandle;
  /**
   * Boxed NaN so Double.equals can be used: it treats NaN as equal to NaN, whereas any ==
   * comparison with NaN is false.
   */
  protected static Double nanValue = Double.NaN;

  /**
   * Builds proj strings from the default-constructed CRS objects for both sides and initializes at
   * once, so a fresh instance already has transformReady from that default setup; setting new CRS
   * objects needs another initialize call.
   */
  public DefaultCoordinateTransform() {
    coordTfHandle = com.garnovex.coordtflib.CoordTfFacade.createTransformation();

    String srcPrjStr = CrsHelper.buildProjString(srcCrs.getEllipsoid(), srcCrs.getProjection());
    com.garnovex.coordtflib.CoordTfFacade.setSourceCS(coordTfHandle, srcPrjStr);
    String dstPrjStr = CrsHelper.buildProjString(dstCrs.getEllipsoid(), dstCrs.getProjection());
    com.garnovex.coordtflib.CoordTfFacade.setTargetCS(coordTfHandle, dstPrjStr);

    initialize();
  }

  @Override
  public String getErrorMessage(int errCode) {
    // Any code returned by transform, whether from an extension or the native step, is looked up
    // in the native library here.
    return com.garnovex.coordtflib.CoordTfFacade.getTransformError(errCode);
  }

  @Override
  public int transform(Coordinate coord) {

    // The coordinate kind each side uses by default; a side with an extension is forced to SG_XYH
    // so that transformCoordinate scales the projected values and hands them to the extension.
    com.garnovex.coordtflib.SgCoordType srcTransType = CrsHelper.coordinateKindOf(srcCrs);
    com.garnovex.coordtflib.SgCoordType dstTransType = CrsHelper.coordinateKindOf(dstCrs);
    if (srcTransform != null)
      srcTransType = com.garnovex.coordtflib.SgCoordType.SG_XYH;
    if (dstTransform != null)
      dstTransType = com.garnovex.coordtflib.SgCoordType.SG_XYH;

    // Same CRS and same kind: the coordinate is left unchanged and 0 returned, without calling the
    // handle.
    if ((sameCrs) && (srcTransType == dstTransType))
      return 0;

    // transform only ever uses SRC2DST; the other directions are reached by calling
    // transformCoordinate directly.
    return transformCoordinate(TransformMethod.SRC2DST, srcTransType, dstTransType, coord);
  }

  @Override
  public int transformCoordinate(TransformMethod method, com.garnovex.coordtflib.SgCoordType srcTranType,
                                 com.garnovex.coordtflib.SgCoordType dstTranType, Coordinate coord) {
    // Working copies: srcType and dstType may become SG_BLH next to an extension, while
    // srcTranType and dstTranType keep the caller's types for the scaling and extension calls.
    com.garnovex.coordtflib.SgCoordType srcType = srcTranType, dstType = dstTranType;
    // Local extension references so the method choice below can swap or duplicate them without
    // changing the fields.
    CoordinateTransform src = srcTransform;
    CoordinateTransform dst = dstTransform;

    // Repeated here because callers may call this method directly with their own types, bypassing
    // transform.
    if ((sameCrs) && (srcTranType == dstTranType)) {
      return 0;
    }

    boolean srcUsed = true;
    boolean dstUsed = true;

    int errCode = 0;

    // srcUsed true means the input belongs to srcCrs and false to dstCrs; dstUsed true means the
    // output belongs to dstCrs and false to srcCrs, as the scaling steps below show. SRC2SRC runs
    // the source extension on both ends, DST2SRC swaps the extensions, DST2DST uses the
    // destination extension on both ends; a null method takes the last branch, with SRC2SRC flags
    // but the extensions unchanged.
    if (method == TransformMethod.SRC2SRC) {
      dst = src;
      srcUsed = true;
      dstUsed = false;
    } else if (method == TransformMethod.SRC2DST) {
      srcUsed = true;
      dstUsed = true;
    } else if (method == TransformMethod.DST2SRC) {
      CoordinateTransform tmp = src;
      src = dst;
      dst = tmp;
      srcUsed = false;
      dstUsed = false;
    } else if (method == TransformMethod.DST2DST) {
      src = dst;
      srcUsed = false;
      dstUsed = true;
    } else {
      srcUsed = true;
      dstUsed = false;
    }

    // Projected input is multiplied by the scale of the CRS that owns the input, height included;
    // with scale 1000, x = 2.5 becomes 2500 before any extension or native call.
    if (srcTranType == com.garnovex.coordtflib.SgCoordType.SG_XYH) {
      CoordinateReferenceSystem crs = srcUsed ? srcCrs : dstCrs;
      coord.x *= crs.getProjection().getScale();
      coord.y *= crs.getProjection().getScale();
      coord.z *= crs.getProjection().getScale();
    }

    // The source extension turns the input into SG_BLH; on a nonzero code the method returns at
    // once, with the coordinate already scaled and partly converted.
    if (src != null) {
      // The extension always gets SRC2DST, whichever method was asked for here; the method only
      // decides which extension object runs.
      errCode = src.transformCoordinate(TransformMethod.SRC2DST, srcTranType, com.garnovex.coordtflib.SgCoordType.SG_BLH, coord);
      if (errCode != 0)
        return errCode;
    }

    // The native step runs when at most one extension is in play; with two, the SG_BLH result of
    // the source extension goes straight into the destination extension and the handle is skipped,
    // as for SRC2SRC or DST2DST with an extension on that side.
    if ((src == null) || (dst == null)) {


      // Any NaN component is sent to the native call as 0.0; the value written back afterwards
      // replaces the NaN.
      Double xVal = nanValue.equals(coord.x) ? 0.0 : coord.x;
      Double yVal = nanValue.equals(coord.y) ? 0.0 : coord.y;
      Double zVal = nanValue.equals(coord.z) ? 0.0 : coord.z;

      // target flag for the native call only; the final scaling below keeps dstUsed
      boolean dstTransformUsed = dstUsed;
      // Next to an extension the coordinate is SG_BLH, on the handle side that belongs to that
      // extension.
      if (src != null) {
        // Reaching this block with src set means dst is null, and the reverse, so at most one end
        // becomes SG_BLH.
        srcType = com.garnovex.coordtflib.SgCoordType.SG_BLH;
        // srcUsed is rewritten here, but from this point only the native call reads it; the input
        // scaling has already happened.
        srcUsed = (src == srcTransform);
      } else if (dst != null) {
        dstType = com.garnovex.coordtflib.SgCoordType.SG_BLH;
        dstTransformUsed = (dst == dstTransform);
      }

      // SG_BLH values handled in Java are treated as degrees and converted to radians for the
      // native call, so 90 becomes about 1.5708; height is not converted.
      if (srcType == com.garnovex.coordtflib.SgCoordType.SG_BLH) {
        xVal = Math.toRadians(xVal);
        yVal = Math.toRadians(yVal);
      }

      // Single-element arrays carry the point in and out of the native call; results are read back
      // from index 0.
      double[] xArray = new double[]{xVal};
      double[] yArray = new double[]{yVal};
      double[] zArray = new double[]{zVal};

      if (transformReady) {
        // srcUsed and dstTransformUsed select the handle side for each end, srcType and dstType
        // the coordinate kinds.
        errCode = com.garnovex.coordtflib.CoordTfFacade.sgTransformPlus(coordTfHandle,
                srcUsed, srcType, dstTransformUsed, dstType, xArray, yArray, zArray, 1, 1);
      } else {
        // Without a successful initialize the point becomes (0, 0, 0) and code 1 is returned, even
        // if a destination extension then succeeds.
        errCode = 1;
        xArray[0] = 0;
        yArray[0] = 0;
        zArray[0] = 0;
      }

      // Values are written back to coord whatever the code, so a failed native call still changes
      // the coordinate.
      xVal = xArray[0];
      yVal = yArray[0];
      zVal = zArray[0];

      // Back to degrees for SG_BLH output: 1.5708 radians gives about 90.0; height passes through
      // unchanged.
      if (dstType == com.garnovex.coordtflib.SgCoordType.SG_BLH) {
        xVal = Math.toDegrees(xArray[0]);
        yVal = Math.toDegrees(yArray[0]);
      }

      coord.x = xVal;
      coord.y = yVal;
      coord.z = zVal;
    }

    if (dst != null) {
      // The destination extension runs even after a native failure, but its code is kept only when
      // every earlier step returned 0.
      int dstErr = dst.transformCoordinate(TransformMethod.SRC2DST, com.garnovex.coordtflib.SgCoordType.SG_BLH, dstTranType, coord);
      if (errCode == 0)
        errCode = dstErr;
    }
    // Inverse of the input scaling, using the CRS that owns the output: with scale 1000, x = 2500
    // becomes 2.5.
    if (dstTranType == com.garnovex.coordtflib.SgCoordType.SG_XYH) {
      CoordinateReferenceSystem crs = dstUsed ? dstCrs : srcCrs;
      coord.x /= crs.getProjection().getScale();
      coord.y /= crs.getProjection().getScale();
      coord.z /= crs.getProjection().getScale();
    }
    // The first nonzero code from an extension or the native step is returned, else 0.
    return errCode;
  }

  @Override
  public void setSrcGridPath(String srcGridPath) {
    // Sent through the same source setter the constructor and setSrcCrs use for the proj string;
    // initialize reads the stored path only to choose the zone mode.
    this.srcGridPath = srcGridPath;
    com.garnovex.coordtflib.CoordTfFacade.setSourceCS(coordTfHandle, srcGridPath);

  }

  @Override
  public boolean initialize() {
    // Default work folder: projections/grids under CrsHelper.getBaseDir().
    File gridsPath = new File(CrsHelper.getBaseDir(), "projections/grids");

    // Work paths are filled before createTransforms because the extensions are constructed with
    // them.
    if (TextUtils.isEmpty(srcCrs.getWorkPath())) {
      srcCrs.setWorkPath(gridsPath.getAbsolutePath());
    }
    if (TextUtils.isEmpty(dstCrs.getWorkPath())) {
      dstCrs.setWorkPath(gridsPath.getAbsolutePath());
    }
    // May replace srcCrs or dstCrs with the code-4326 CRS, so the hash comparison must come after
    // it.
    createTransforms();

    // same crs?
    if (srcCrs.computeHash() == dstCrs.computeHash() && srcTransform == null && dstTransform == null) {
      // Any extension forces false, so transform never skips a side that needs an extension.
      sameCrs = true;
    } else {
      sameCrs = false;
    }
    // SG_SOUTHERN only when neither grid path was set through the grid-path setters; setting
    // either one switches the handle to SG_ORIGINAL.
    if (TextUtils.isEmpty(srcGridPath) && TextUtils.isEmpty(dstGridPath))
      com.garnovex.coordtflib.CoordTfFacade.setTransformMode(coordTfHandle, com.garnovex.coordtflib.SgZoneType.SG_SOUTHERN);
    else
      com.garnovex.coordtflib.CoordTfFacade.setTransformMode(coordTfHandle, com.garnovex.coordtflib.SgZoneType.SG_ORIGINAL);
    // Must follow every setter call; setSrcCrs, setDstCrs and the grid-path setters do not change
    // transformReady, so their effect is checked only when initialize runs again.
    transformReady = com.garnovex.coordtflib.CoordTfFacade.initializeCS(coordTfHandle);
    return transformReady;
  }

  /**
   * Stores the CrsHelper.copyOf result and pushes its settings into the handle's source side.
   * It drops the source extension; sameCrs, transformReady and the extension transforms are set
   * again only on the next initialize().
   */
  @Override
  public void setSrcCrs(CoordinateReferenceSystem srcCrs) {
    this.srcCrs = CrsHelper.copyOf(srcCrs);
    srcTransform = null;
    // The proj string is built from the stored copy's ellipsoid and projection and sent to the
    // handle's source side.
    String srcPrjStr = CrsHelper.buildProjString(this.srcCrs.getEllipsoid(), this.srcCrs.getProjection());
    com.garnovex.coordtflib.CoordTfFacade.setSourceCS(coordTfHandle, srcPrjStr);

    // Switched on for this type and off for any other.
    com.garnovex.coordtflib.CoordTfFacade.setSrcReverseSign(coordTfHandle,
        this.srcCrs.getProjection().getValue() == CoordinateReferenceSystem.ProjectType.PT_TMERCATOR_SOUTH.getValue());

    // 7参
    if (this.srcCrs.getSevenParam().isEnabled()) {
      // A temporary parameter handle is filled, attached to the transformation handle through
      // setSrcParam7 and deleted right after, on each call.
      com.garnovex.coordtflib.Param7Handle param7Handle = com.garnovex.coordtflib.CoordTfFacade.createParam7();
      com.garnovex.coordtflib.Param7 param7 = new com.garnovex.coordtflib.Param7();

      // Modes 0 and 1 use STRICT_BURSA, and mode 1 also gets a base point below; mode 2 negates
      // all seven values, so Dx = 10.5 is sent as -10.5, with BURSA; mode 3 sends them unchanged
      // with BURSA; mode 4 uses MINIMALIST_BURSA. For any other mode no value or Bursa mode is set
      // on param7 before set7Param.
      if ((this.srcCrs.getSevenParam().getMode() == 0) || (this.srcCrs.getSevenParam().getMode() == 1)) {
        param7.setDx(this.srcCrs.getSevenParam().getDx());
        param7.setDy(this.srcCrs.getSevenParam().getDy());
        param7.setDz(this.srcCrs.getSevenParam().getDz());
        param7.setK(this.srcCrs.getSevenParam().getK());
        param7.setRx(this.srcCrs.getSevenParam().getRx());
        param7.setRy(this.srcCrs.getSevenParam().getRy());
        param7.setRz(this.srcCrs.getSevenParam().getRz());
        com.garnovex.coordtflib.CoordTfFacade.setParam7Mode(param7Handle, com.garnovex.coordtflib.BursaMode.STRICT_BURSA);
      } else if (this.srcCrs.getSevenParam().getMode() == 2) {
        // E2W
        param7.setDx(-this.srcCrs.getSevenParam().getDx());
        param7.setDy(-this.srcCrs.getSevenParam().getDy());
        param7.setDz(-this.srcCrs.getSevenParam().getDz());
        param7.setK(-this.srcCrs.getSevenParam().getK());
        param7.setRx(-this.srcCrs.getSevenParam().getRx());
        param7.setRy(-this.srcCrs.getSevenParam().getRy());
        param7.setRz(-this.srcCrs.getSevenParam().getRz());
        com.garnovex.coordtflib.CoordTfFacade.setParam7Mode(param7Handle, com.garnovex.coordtflib.BursaMode.BURSA);
      } else if (this.srcCrs.getSevenParam().getMode() == 3) {
        // W2E
        param7.setDx(this.srcCrs.getSevenParam().getDx());
        param7.setDy(this.srcCrs.getSevenParam().getDy());
        param7.setDz(this.srcCrs.getSevenParam().getDz());
        param7.setK(this.srcCrs.getSevenParam().getK());
        param7.setRx(this.srcCrs.getSevenParam().getRx());
        param7.setRy(this.srcCrs.getSevenParam().getRy());
        param7.setRz(this.srcCrs.getSevenParam().getRz());
        com.garnovex.coordtflib.CoordTfFacade.setParam7Mode(param7Handle, com.garnovex.coordtflib.BursaMode.BURSA);
      } else if (this.srcCrs.getSevenParam().getMode() == 4) {
        // 简化七参
        param7.setDx(this.srcCrs.getSevenParam().getDx());
        param7.setDy(this.srcCrs.getSevenParam().getDy());
        param7.setDz(this.srcCrs.getSevenParam().getDz());
        param7.setK(this.srcCrs.getSevenParam().getK());
        param7.setRx(this.srcCrs.getSevenParam().getRx());
        param7.setRy(this.srcCrs.getSevenParam().getRy());
        param7.setRz(this.srcCrs.getSevenParam().getRz());
        com.garnovex.coordtflib.CoordTfFacade.setParam7Mode(param7Handle, com.garnovex.coordtflib.BursaMode.MINIMALIST_BURSA);
      }

      // Only mode 1 sends a three-dimensional base point.
      if (this.srcCrs.getSevenParam().getMode() == 1)
        com.garnovex.coordtflib.CoordTfFacade.setBasePoint3(param7Handle, this.srcCrs.getSevenParam().getBaseX(), this.srcCrs.getSevenParam().getBaseY(), this.srcCrs.getSevenParam().getBaseZ());

      com.garnovex.coordtflib.CoordTfFacade.set7Param(param7Handle, param7);

      com.garnovex.coordtflib.CoordTfFacade.setSrcParam7(coordTfHandle, param7Handle);
      com.garnovex.coordtflib.CoordTfFacade.deleteParam7(param7Handle);
    } else {
      // With seven parameters disabled, an all-zero set is still attached when the parameter type
      // is 0 and the static skipZeroSevenParam flag is off; otherwise nothing is sent for this
      // section.
      if (this.srcCrs.getSevenParam().getParamType() == 0 && !CoordinateReferenceSystem.skipZeroSevenParam) {
        com.garnovex.coordtflib.Param7Handle param7Handle = com.garnovex.coordtflib.CoordTfFacade.createParam7();
        com.garnovex.coordtflib.Param7 param7 = new com.garnovex.coordtflib.Param7();

        param7.setDx(0.0);
        param7.setDy(0.0);
        param7.setDz(0.0);
        param7.setK(0.0);
        param7.setRx(0.0);
        param7.setRy(0.0);
        param7.setRz(0.0);
        com.garnovex.coordtflib.CoordTfFacade.set7Param(param7Handle, param7);
        com.garnovex.coordtflib.CoordTfFacade.setSrcParam7(coordTfHandle, param7Handle);
        com.garnovex.coordtflib.CoordTfFacade.deleteParam7(param7Handle);
      }
    }

    // 四参
    if (this.srcCrs.getFourParam().isEnabled()) {
      // When enabled, the four parameters are sent together with their two-dimensional base point.
      com.garnovex.coordtflib.Param4Handle param4Handle = com.garnovex.coordtflib.CoordTfFacade.createParam4();
      com.garnovex.coordtflib.Param4 param4 = new com.garnovex.coordtflib.Param4();

      param4.setDx(this.srcCrs.getFourParam().getDx());
      param4.setDy(this.srcCrs.getFourParam().getDy());
      param4.setK(this.srcCrs.getFourParam().getK());
      param4.setR(this.srcCrs.getFourParam().getR());
      com.garnovex.coordtflib.CoordTfFacade.set4Param(param4Handle, param4);

      com.garnovex.coordtflib.CoordTfFacade.setBasePoint2(param4Handle, this.srcCrs.getFourParam().getBaseX(), this.srcCrs.getFourParam().getBaseY());

      com.garnovex.coordtflib.CoordTfFacade.setSrcParam4(coordTfHandle, param4Handle);
      com.garnovex.coordtflib.CoordTfFacade.deleteParam4(param4Handle);
    }

    // E级网
    if (this.srcCrs.getCorrectParam().isEnabled()) {
      com.garnovex.coordtflib.Param3Handle param3Handle = com.garnovex.coordtflib.CoordTfFacade.createParam3();
      com.garnovex.coordtflib.Param3 param3 = new com.garnovex.coordtflib.Param3();

      param3.setDx(this.srcCrs.getCorrectParam().getDx());
      param3.setDy(this.srcCrs.getCorrectParam().getDy());
      param3.setDh(this.srcCrs.getCorrectParam().getDh());
      com.garnovex.coordtflib.CoordTfFacade.set3Param(param3Handle, param3);

      com.garnovex.coordtflib.CoordTfFacade.setSrcParam3(coordTfHandle, param3Handle);
      com.garnovex.coordtflib.CoordTfFacade.deleteParam3(param3Handle);
    }

    // 拟合
    if (this.srcCrs.getFitParam().isEnabled()) {
      // All six coefficients A0 to A5 and the Dx, Dy offsets are sent for the height fit.
      com.garnovex.coordtflib.HeightFitHandle heightFitHandle = com.garnovex.coordtflib.CoordTfFacade.createHeightFit();
      com.garnovex.coordtflib.FitParam fitParam = new com.garnovex.coordtflib.FitParam();

      fitParam.setA0(this.srcCrs.getFitParam().getA0());
      fitParam.setA1(this.srcCrs.getFitParam().getA1());
      fitParam.setA2(this.srcCrs.getFitParam().getA2());
      fitParam.setA3(this.srcCrs.getFitParam().getA3());
      fitParam.setA4(this.srcCrs.getFitParam().getA4());
      fitParam.setA5(this.srcCrs.getFitParam().getA5());
      fitParam.setDx(this.srcCrs.getFitParam().getDx());
      fitParam.setDy(this.srcCrs.getFitParam().getDy());
      com.garnovex.coordtflib.CoordTfFacade.setFitParam(heightFitHandle, fitParam);

      com.garnovex.coordtflib.CoordTfFacade.setSrcHeightFit(coordTfHandle, heightFitHandle);
      com.garnovex.coordtflib.CoordTfFacade.deleteHeightFit(heightFitHandle);
    }

    // 垂直平差
    if (this.srcCrs.getVerBalanParm().isEnabled()) {
      com.garnovex.coordtflib.HeightFitHandle heightFitHandle = com.garnovex.coordtflib.CoordTfFacade.createHeightFit();
      com.garnovex.coordtflib.FitParam fitParam = new com.garnovex.coordtflib.FitParam();

      // The vertical adjustment reuses the height-fit structure with only A0 to A2 from the CRS;
      // A3 to A5 are forced to 0.0.
      fitParam.setA0(this.srcCrs.getVerBalanParm().getA0());
      fitParam.setA1(this.srcCrs.getVerBalanParm().getA1());
      fitParam.setA2(this.srcCrs.getVerBalanParm().getA2());
      fitParam.setA3(0.0);
      fitParam.setA4(0.0);
      fitParam.setA5(0.0);
      fitParam.setDx(this.srcCrs.getVerBalanParm().getDx());
      fitParam.setDy(this.srcCrs.getVerBalanParm().getDy());
      com.garnovex.coordtflib.CoordTfFacade.setFitParam(heightFitHandle, fitParam);

      com.garnovex.coordtflib.CoordTfFacade.setSrcVerticalAdjustment(coordTfHandle, heightFitHandle);
      com.garnovex.coordtflib.CoordTfFacade.deleteHeightFit(heightFitHandle);
    }

    // 平面格网
    if (this.srcCrs.getPlaneGrid().isEnabled()) {
      // A plane grid is sent only when its file exists; a missing file is skipped without any
      // error code or flag.
      File gridFile = new File(this.srcCrs.getPlaneGrid().getFilePath());
      if (gridFile.exists())
        com.garnovex.coordtflib.CoordTfFacade.setSrcFlatGrid(coordTfHandle, this.srcCrs.getPlaneGrid().getFilePath());
    }

    // 格网
    if (this.srcCrs.getGeoid().isEnabled()) {
      File gridFile = new File(this.srcCrs.getGeoid().getFilePath());
      if (gridFile.exists()) {
        // The calculation method is mapped by ordinal from the CRS value; method and file are sent
        // only when the file exists.
        com.garnovex.coordtflib.GridCorrectionMethod gridMethod = com.garnovex.coordtflib.GridCorrectionMethod.fromOrdinal(this.srcCrs.getGeoid().getCalcMethod());
        com.garnovex.coordtflib.CoordTfFacade.setSrcGrid(coordTfHandle, this.srcCrs.getGeoid().getFilePath());
        com.garnovex.coordtflib.CoordTfFacade.setSrcGridCalcMeth(coordTfHandle, gridMethod);
      }
    }

    // These four settings are sent on every call, whatever sections are enabled; the expansion
    // type is also chosen by ordinal.
    com.garnovex.coordtflib.CoordTfFacade.setSrcProjHeight(coordTfHandle, this.srcCrs.getProjection().getProjHeight());
    com.garnovex.coordtflib.CoordTfFacade.setSrcAvgLat(coordTfHandle, this.srcCrs.getProjection().getAvgLat());
    com.garnovex.coordtflib.CoordTfFacade.setSrcEllpsExpansionM(coordTfHandle, com.garnovex.coordtflib.EemType.fromOrdinal(this.srcCrs.getEllpsExpansionM()));
    com.garnovex.coordtflib.CoordTfFacade.setSrcProHeightCompatibleWithEGStarWhenAvgLatEqualsZero(coordTfHandle, this.srcCrs.getProjection().isProHeightCompatibleWithEGStar());
  }

  @Override
  public boolean isTransformReady() {
    return transformReady;
  }

  @Override
  public void setDstGridPath(String dstGridPath) {
    // Same pattern as setSrcGridPath, for the target side.
    this.dstGridPath = dstGridPath;
    com.garnovex.coordtflib.CoordTfFacade.setTargetCS(coordTfHandle, dstGridPath);
  }

  @Override
  public void setDstCrs(CoordinateReferenceSystem dstCrs) {
    // Mirror of setSrcCrs for the target side: the copy is stored, the destination extension
    // dropped and every section below goes to the handle's Dst setters; initialize must run again
    // afterwards.
    this.dstCrs = CrsHelper.copyOf(dstCrs);
    dstTransform = null;
    String dstPrjStr = CrsHelper.buildProjString(this.dstCrs.getEllipsoid(), this.dstCrs.getProjection());
    com.garnovex.coordtflib.CoordTfFacade.setTargetCS(coordTfHandle, dstPrjStr);

    // Reverse sign on for PT_TMERCATOR_SOUTH and off otherwise, as on the source side.
    com.garnovex.coordtflib.CoordTfFacade.setDstReverseSign(coordTfHandle,
        this.dstCrs.getProjection().getValue() == CoordinateReferenceSystem.ProjectType.PT_TMERCATOR_SOUTH.getValue());

    // 7参
    if (this.dstCrs.getSevenParam().isEnabled()) {
      com.garnovex.coordtflib.Param7Handle param7Handle = com.garnovex.coordtflib.CoordTfFacade.createParam7();
      com.garnovex.coordtflib.Param7 param7 = new com.garnovex.coordtflib.Param7();

      // Same mode table as the source side: 0 and 1 STRICT_BURSA with a base point for 1, 2
      // negated with BURSA, 3 unchanged with BURSA, 4 MINIMALIST_BURSA.
      if ((this.dstCrs.getSevenParam().getMode() == 0) || (this.dstCrs.getSevenParam().getMode() == 1)) {
        param7.setDx(this.dstCrs.getSevenParam().getDx());
        param7.setDy(this.dstCrs.getSevenParam().getDy());
        param7.setDz(this.dstCrs.getSevenParam().getDz());
        param7.setK(this.dstCrs.getSevenParam().getK());
        param7.setRx(this.dstCrs.getSevenParam().getRx());
        param7.setRy(this.dstCrs.getSevenParam().getRy());
        param7.setRz(this.dstCrs.getSevenParam().getRz());
        com.garnovex.coordtflib.CoordTfFacade.setParam7Mode(param7Handle, com.garnovex.coordtflib.BursaMode.STRICT_BURSA);
      } else if (this.dstCrs.getSevenParam().getMode() == 2) {
        // E2W
        param7.setDx(-this.dstCrs.getSevenParam().getDx());
        param7.setDy(-this.dstCrs.getSevenParam().getDy());
        param7.setDz(-this.dstCrs.getSevenParam().getDz());
        param7.setK(-this.dstCrs.getSevenParam().getK());
        param7.setRx(-this.dstCrs.getSevenParam().getRx());
        param7.setRy(-this.dstCrs.getSevenParam().getRy());
        param7.setRz(-this.dstCrs.getSevenParam().getRz());
        com.garnovex.coordtflib.CoordTfFacade.setParam7Mode(param7Handle, com.garnovex.coordtflib.BursaMode.BURSA);
      } else if (this.dstCrs.getSevenParam().getMode() == 3) {
        // W2E
        param7.setDx(this.dstCrs.getSevenParam().getDx());
        param7.setDy(this.dstCrs.getSevenParam().getDy());
        param7.setDz(this.dstCrs.getSevenParam().getDz());
        param7.setK(this.dstCrs.getSevenParam().getK());
        param7.setRx(this.dstCrs.getSevenParam().getRx());
        param7.setRy(this.dstCrs.getSevenParam().getRy());
        param7.setRz(this.dstCrs.getSevenParam().getRz());
        com.garnovex.coordtflib.CoordTfFacade.setParam7Mode(param7Handle, com.garnovex.coordtflib.BursaMode.BURSA);
      } else if (this.dstCrs.getSevenParam().getMode() == 4) {
        // 简化七参
        param7.setDx(this.dstCrs.getSevenParam().getDx());
        param7.setDy(this.dstCrs.getSevenParam().getDy());
        param7.setDz(this.dstCrs.getSevenParam().getDz());
        param7.setK(this.dstCrs.getSevenParam().getK());
        param7.setRx(this.dstCrs.getSevenParam().getRx());
        param7.setRy(this.dstCrs.getSevenParam().getRy());
        param7.setRz(this.dstCrs.getSevenParam().getRz());
        com.garnovex.coordtflib.CoordTfFacade.setParam7Mode(param7Handle, com.garnovex.coordtflib.BursaMode.MINIMALIST_BURSA);
      }

      if (this.dstCrs.getSevenParam().getMode() == 1)
        com.garnovex.coordtflib.CoordTfFacade.setBasePoint3(param7Handle, this.dstCrs.getSevenParam().getBaseX(), this.dstCrs.getSevenParam().getBaseY(), this.dstCrs.getSevenParam().getBaseZ());

      com.garnovex.coordtflib.CoordTfFacade.set7Param(param7Handle, param7);

      com.garnovex.coordtflib.CoordTfFacade.setDstParam7(coordTfHandle, param7Handle);
      com.garnovex.coordtflib.CoordTfFacade.deleteParam7(param7Handle);
    } else {
      // Zero set attached under the same conditions as on the source side.
      if (this.dstCrs.getSevenParam().getParamType() == 0 && !CoordinateReferenceSystem.skipZeroSevenParam) {
        com.garnovex.coordtflib.Param7Handle param7Handle = com.garnovex.coordtflib.CoordTfFacade.createParam7();
        com.garnovex.coordtflib.Param7 param7 = new com.garnovex.coordtflib.Param7();

        param7.setDx(0.0);
        param7.setDy(0.0);
        param7.setDz(0.0);
        param7.setK(0.0);
        param7.setRx(0.0);
        param7.setRy(0.0);
        param7.setRz(0.0);
        com.garnovex.coordtflib.CoordTfFacade.set7Param(param7Handle, param7);
        com.garnovex.coordtflib.CoordTfFacade.setDstParam7(coordTfHandle, param7Handle);
        com.garnovex.coordtflib.CoordTfFacade.deleteParam7(param7Handle);
      }
    }

    // 四参
    if (this.dstCrs.getFourParam().isEnabled()) {
      com.garnovex.coordtflib.Param4Handle param4Handle = com.garnovex.coordtflib.CoordTfFacade.createParam4();
      com.garnovex.coordtflib.Param4 param4 = new com.garnovex.coordtflib.Param4();

      param4.setDx(this.dstCrs.getFourParam().getDx());
      param4.setDy(this.dstCrs.getFourParam().getDy());
      param4.setK(this.dstCrs.getFourParam().getK());
      param4.setR(this.dstCrs.getFourParam().getR());
      com.garnovex.coordtflib.CoordTfFacade.set4Param(param4Handle, param4);

      com.garnovex.coordtflib.CoordTfFacade.setBasePoint2(param4Handle, this.dstCrs.getFourParam().getBaseX(), this.dstCrs.getFourParam().getBaseY());

      com.garnovex.coordtflib.CoordTfFacade.setDstParam4(coordTfHandle, param4Handle);
      com.garnovex.coordtflib.CoordTfFacade.deleteParam4(param4Handle);
    }

    // E级网
    if (this.dstCrs.getCorrectParam().isEnabled()) {
      com.garnovex.coordtflib.Param3Handle param3Handle = com.garnovex.coordtflib.CoordTfFacade.createParam3();
      com.garnovex.coordtflib.Param3 param3 = new com.garnovex.coordtflib.Param3();

      param3.setDx(this.dstCrs.getCorrectParam().getDx());
      param3.setDy(this.dstCrs.getCorrectParam().getDy());
      param3.setDh(this.dstCrs.getCorrectParam().getDh());
      com.garnovex.coordtflib.CoordTfFacade.set3Param(param3Handle, param3);

      com.garnovex.coordtflib.CoordTfFacade.setDstParam3(coordTfHandle, param3Handle);
      com.garnovex.coordtflib.CoordTfFacade.deleteParam3(param3Handle);
    }

    // 拟合
    if (this.dstCrs.getFitParam().isEnabled()) {
      com.garnovex.coordtflib.HeightFitHandle heightFitHandle = com.garnovex.coordtflib.CoordTfFacade.createHeightFit();
      com.garnovex.coordtflib.FitParam fitParam = new com.garnovex.coordtflib.FitParam();

      fitParam.setA0(this.dstCrs.getFitParam().getA0());
      fitParam.setA1(this.dstCrs.getFitParam().getA1());
      fitParam.setA2(this.dstCrs.getFitParam().getA2());
      fitParam.setA3(this.dstCrs.getFitParam().getA3());
      fitParam.setA4(this.dstCrs.getFitParam().getA4());
      fitParam.setA5(this.dstCrs.getFitParam().getA5());
      fitParam.setDx(this.dstCrs.getFitParam().getDx());
      fitParam.setDy(this.dstCrs.getFitParam().getDy());
      com.garnovex.coordtflib.CoordTfFacade.setFitParam(heightFitHandle, fitParam);

      com.garnovex.coordtflib.CoordTfFacade.setDstHeightFit(coordTfHandle, heightFitHandle);
      com.garnovex.coordtflib.CoordTfFacade.deleteHeightFit(heightFitHandle);
    }

    // 垂直平差
    if (this.dstCrs.getVerBalanParm().isEnabled()) {
      com.garnovex.coordtflib.HeightFitHandle heightFitHandle = com.garnovex.coordtflib.CoordTfFacade.createHeightFit();
      com.garnovex.coordtflib.FitParam fitParam = new com.garnovex.coordtflib.FitParam();

      // Only A0 to A2 come from the CRS here too; A3 to A5 are zeroed.
      fitParam.setA0(this.dstCrs.getVerBalanParm().getA0());
      fitParam.setA1(this.dstCrs.getVerBalanParm().getA1());
      fitParam.setA2(this.dstCrs.getVerBalanParm().getA2());
      fitParam.setA3(0.0);
      fitParam.setA4(0.0);
      fitParam.setA5(0.0);
      fitParam.setDx(this.dstCrs.getVerBalanParm().getDx());
      fitParam.setDy(this.dstCrs.getVerBalanParm().getDy());
      com.garnovex.coordtflib.CoordTfFacade.setFitParam(heightFitHandle, fitParam);

      com.garnovex.coordtflib.CoordTfFacade.setDstVerticalAdjustment(coordTfHandle, heightFitHandle);
      com.garnovex.coordtflib.CoordTfFacade.deleteHeightFit(heightFitHandle);
    }

    // 平面格网
    if (this.dstCrs.getPlaneGrid().isEnabled()) {
      // Skipped silently when the grid file does not exist, as for the source.
      File gridFile = new File(this.dstCrs.getPlaneGrid().getFilePath());
      if (gridFile.exists())
        com.garnovex.coordtflib.CoordTfFacade.setDstFlatGrid(coordTfHandle, this.dstCrs.getPlaneGrid().getFilePath());
    }

    // 格网
    if (this.dstCrs.getGeoid().isEnabled()) {
      File gridFile = new File(this.dstCrs.getGeoid().getFilePath());
      if (gridFile.exists()) {
        com.garnovex.coordtflib.GridCorrectionMethod gridMethod = com.garnovex.coordtflib.GridCorrectionMethod.fromOrdinal(this.dstCrs.getGeoid().getCalcMethod());
        com.garnovex.coordtflib.CoordTfFacade.setDstGrid(coordTfHandle, this.dstCrs.getGeoid().getFilePath());
        com.garnovex.coordtflib.CoordTfFacade.setDstGridCalcMeth(coordTfHandle, gridMethod);
      }
    }

    // Sent on every call, like the source-side projection height, average latitude and expansion
    // settings.
    com.garnovex.coordtflib.CoordTfFacade.setDstProjHeight(coordTfHandle, this.dstCrs.getProjection().getProjHeight());
    com.garnovex.coordtflib.CoordTfFacade.setDstAvgLat(coordTfHandle, this.dstCrs.getProjection().getAvgLat());
    com.garnovex.coordtflib.CoordTfFacade.setDstEllpsExpansionM(coordTfHandle, com.garnovex.coordtflib.EemType.fromOrdinal(this.dstCrs.getEllpsExpansionM()));
    com.garnovex.coordtflib.CoordTfFacade.setDstProHeightCompatibleWithEGStarWhenAvgLatEqualsZero(coordTfHandle, this.dstCrs.getProjection().isProHeightCompatibleWithEGStar());
  }


  /**
   * Picks extension transforms by projection type or system name. It only ever assigns
   * srcTransform and dstTransform; setSrcCrs and setDstCrs clear them, so an extension set by an
   * earlier call stays until a new CRS is set.
   */
  protected void createTransforms() {

    // Projection type codes compared against the ProjectType values below to choose an extension.
    int srcPFM = srcCrs.getProjection().getValue();
    int dstPFM = dstCrs.getProjection().getValue();

    // Empty string when a grid is disabled. These locals shadow the srcGridPath and dstGridPath
    // fields, which this method leaves alone.
    String srcGridPath = this.srcCrs.getGeoid().isEnabled() ? this.srcCrs.getGeoid().getFilePath() : "";
    String srcPlaneGridPath = this.srcCrs.getPlaneGrid().isEnabled() ? this.srcCrs.getPlaneGrid().getFilePath() : "";
    String dstGridPath = this.dstCrs.getGeoid().isEnabled() ? this.dstCrs.getGeoid().getFilePath() : "";
    String dstPlaneGridPath = this.dstCrs.getPlaneGrid().isEnabled() ? this.dstCrs.getPlaneGrid().getFilePath() : "";

    // At most one of these three extensions is chosen per side; other projection types leave
    // srcTransform as it was.
    if (srcPFM == CoordinateReferenceSystem.ProjectType.PT_STEREO_GRAPHIC_30.getValue()) {
      srcTransform = new ProjectionTransform(srcCrs.getWorkPath(), srcGridPath, srcPlaneGridPath);
    } else if (srcPFM == CoordinateReferenceSystem.ProjectType.PT_STEREO_GRAPHIC_70.getValue()) {
      srcTransform = new AltProjectionTransform(srcCrs.getWorkPath(), srcGridPath, srcPlaneGridPath);
    } else if (srcPFM == CoordinateReferenceSystem.ProjectType.PT_CZECH_REPUBLIC.getValue()) {
      // The Czech extension gets the plane grid's name, not its file path.
      String transFileName = srcCrs.getPlaneGrid().getName();
      srcTransform = new CzechGridTransform(srcCrs.getWorkPath(), transFileName);
    }

    // Checked after the projection type and overrides any extension chosen above. The second
    // "/"-separated part must name an MRSO2CassiniType: a name without "/" makes temp[1] throw
    // ArrayIndexOutOfBoundsException, and an unknown name makes valueOf throw
    // IllegalArgumentException.
    if (srcCrs.getCoordinateSysName().startsWith("MyRSO Old Malaysia to Cassini")) {
      String[] temp = srcCrs.getCoordinateSysName().split("/");
      srcTransform = new MrsO2CassiniTransform(CoordTransformMRSO2Cassini.MRSO2CassiniType.valueOf(temp[1]));
      // The extension gets the full source CRS and is initialized here, before srcCrs is replaced
      // below.
      srcTransform.setSrcCrs(srcCrs);
      srcTransform.initialize();
    }

    // setSrcCrs clears srcTransform, so the extension is saved and put back; the handle's source
    // side is then set up with the CRS CrsHelper.createCrs builds for code 4326, which the native
    // step uses for the SG_BLH values next to the extension. requireNonNull throws
    // NullPointerException if createCrs returns null.
    if (srcTransform != null) {
      CoordinateTransform ext = srcTransform;
      setSrcCrs(Objects.requireNonNull(CrsHelper.createCrs(4326L)));
      srcTransform = ext;
    }

    // Same choice for the destination side, using the destination paths and names.
    if (dstPFM == CoordinateReferenceSystem.ProjectType.PT_STEREO_GRAPHIC_30.getValue()) {
      dstTransform = new ProjectionTransform(dstCrs.getWorkPath(), dstGridPath, dstPlaneGridPath);
    } else if (dstPFM == CoordinateReferenceSystem.ProjectType.PT_STEREO_GRAPHIC_70.getValue()) {
      dstTransform = new AltProjectionTransform(dstCrs.getWorkPath(), dstGridPath, dstPlaneGridPath);
    } else if (dstPFM == CoordinateReferenceSystem.ProjectType.PT_CZECH_REPUBLIC.getValue()) {
      String transFileName = dstCrs.getPlaneGrid().getName();
      dstTransform = new CzechGridTransform(dstCrs.getWorkPath(), transFileName);
    }

    if (dstCrs.getCoordinateSysName().startsWith("MyRSO Old Malaysia to Cassini")) {
      String[] temp = dstCrs.getCoordinateSysName().split("/");
      dstTransform = new MrsO2CassiniTransform(CoordTransformMRSO2Cassini.MRSO2CassiniType.valueOf(temp[1]));
      // The destination extension receives the full destination CRS through setDstCrs before
      // dstCrs is replaced below.
      dstTransform.setDstCrs(dstCrs);
      dstTransform.initialize();
    }

    // Same save-and-restore as for the source side, leaving the handle's target side on the
    // code-4326 CRS.
    if (dstTransform != null) {
      CoordinateTransform ext = dstTransform;
      setDstCrs(Objects.requireNonNull(CrsHelper.createCrs(4326L)));
      dstTransform = ext;
    }

  }

}
