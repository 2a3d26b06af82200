/*
 * Estimates one six-parameter rigid correction, a translation plus rotations about X, Y and Z,
 * that maps a second series of camera poses onto a first series, using ddogleg's
 * Levenberg–Marquardt least squares. fit builds a StructureFunction over both pose lists and hands
 * it to the optimizer, which calls process. process weights the raw residuals that loss computes
 * from the shared buildMatrix parameter layout. fit then prints residual statistics before and
 * after the fit and writes corrected poses for the second series. The other static helpers convert
 * rotations between Euler angles, EJML poses and JOML types, and minRect finds a minimum-area
 * bounding rectangle of a 2D hull.
 */
package com.peldeno.sfm;

import georegression.struct.point.Vector3D_F64;
import georegression.struct.se.Se3_F64;

import java.util.List;

import org.apache.commons.math3.stat.descriptive.moment.StandardDeviation;
import org.ddogleg.optimization.UnconstrainedLeastSquares;
import org.ejml.data.DMatrixD1;
import org.joml.Matrix3d;
import org.joml.Vector2d;
import org.joml.Vector3d;
import org.locationtech.jts.algorithm.ConvexHull;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.GeometryFactory;

import org.apache.commons.math3.stat.StatUtils;

import org.ddogleg.optimization.FactoryOptimization;
import org.ddogleg.optimization.UtilOptimize;

import org.ddogleg.optimization.functions.FunctionNtoM;

/**
 * 计算导航点和pose点之间的系统偏差
 */
public class StructureFunction implements FunctionNtoM {
    /**
     * Pose i of list 0 pairs with pose i of list 1, so the list 1 and rotation lists must hold at
     * least as many entries as cameraPositionList0.
     */
    List<Vector3d> cameraPositionList0;
    List<Matrix3d> cameraRotationList0;
    List<Vector3d> cameraPositionList1;
    List<Matrix3d> cameraRotationList1;
    /**
     * These weights scale the residuals in process only, with X and Y at 0.5, Z at 0.1 and the
     * angle at 0.8. loss and the statistics printed by fit stay unweighted.
     */
    double weight_gnss_X=0.5;
    double weight_gnss_Y=0.5;
    double weight_gnss_Z=0.1;
    double weight_IMU=0.8;
    public StructureFunction(List<Vector3d> cameraPositionList0,List<Matrix3d> cameraRotationList0,List<Vector3d> cameraPositionList1,List<Matrix3d> cameraRotationList1){
        // The lists are kept by reference, so later changes by the caller show up in loss.
        this.cameraPositionList0=cameraPositionList0;
        this.cameraRotationList0=cameraRotationList0;
        this.cameraPositionList1=cameraPositionList1;
        this.cameraRotationList1=cameraRotationList1;
        // Only the X and Y of each list 0 position are taken, which gives the footprint on the
        // horizontal plane for minRect.
        Coordinate[] coordinates=new Coordinate[cameraPositionList0.size()];
        for(int i=0;i<cameraPositionList0.size();i++){
            coordinates[i]=new Coordinate(cameraPositionList0.get(i).x,cameraPositionList0.get(i).y);
        }
        var rect=minRect(coordinates,new Coordinate[4]);
        var maxSide=Math.max(rect[0],rect[1]);
        var minSide=Math.min(rect[0],rect[1]);
        var theta=Math.toRadians(0.2);
    }
    /**
     * Parameter layout is [tx, ty, tz, rx, ry, rz], the same six values that getNumOfInputsN
     * reports.
     */
    public static void buildMatrix(double[] parameter, Matrix3d r, Vector3d t) {
        // Compute rotation matrix
        double tx = parameter[0];
        double ty = parameter[1];
        double tz = parameter[2];
        double rx = parameter[3];
        double ry = parameter[4];
        double rz = parameter[5];
        Matrix3d rotationx = new Matrix3d().rotationX(rx);
        Matrix3d rotationy = new Matrix3d().rotationY(ry);
        Matrix3d rotationz = new Matrix3d().rotationZ(rz);
        // JOML mul multiplies on the right, so r = Rx·Ry·Rz, and a vector is turned by Rz first
        // and Rx last.
        r.set(rotationx).mul(rotationy).mul(rotationz);
        t.set(tx, ty, tz);
    }
    public static void fit(List<Vector3d> cameraPositionList0,List<Matrix3d> cameraRotationList0,List<Vector3d> cameraPositionList1,List<Matrix3d> cameraRotationList1,List<Vector3d> cameraPositionListFix,List<Matrix3d> cameraRotationListFix) {

        StructureFunction structureFunction = new StructureFunction(cameraPositionList0,cameraRotationList0,cameraPositionList1,cameraRotationList1);
        // setFunction is given a null Jacobian, so ddogleg falls back to a numerical Jacobian of
        // process.
        UnconstrainedLeastSquares optimizer =  FactoryOptimization.levenbergMarquardt(null, true);
        optimizer.setVerbose(System.out, 0);
        optimizer.setFunction(structureFunction, null);

        // Starting from all zeros means an identity rotation and zero translation, so the first
        // residuals are the raw mismatch between the two series.
        double[] initial = {0, 0, 0, 0, 0, 0};
        optimizer.initialize(initial, 1e-12, 1e-12);

        // This runs at most 100 iterations and stops earlier once the 1e-12 function and gradient
        // tolerances set above are met.
        UtilOptimize.process(optimizer, 100);

        double param[] = optimizer.getParameters();
        System.out.println("Final Error = " + optimizer.getFunctionValue());
        System.out.println("Actual   " + 0.0 + " " + 0.0 + " " + 0.0
                + " " + 0.0 + " " + 0.0 + " " + 0.0);
        System.out.println("Found    " + param[0] + " " + param[1] + " " + param[2]
                + " " + param[3] + " " + param[4] + " " + param[5]);

        double[] output = new double[structureFunction.getNumOfOutputsM()];
        // Calling loss directly, not process, gives unweighted residuals, so the before and after
        // statistics share units with the input positions and radians.
        structureFunction.loss(initial, output);
// calculate error
        int numOfPoints = output.length / 4;
        double errorX[] = new double[numOfPoints];
        double errorY[] = new double[numOfPoints];
        double errorZ[] = new double[numOfPoints];
        double errorAngle[] = new double[numOfPoints];
        for (int i = 0; i < numOfPoints; i++) {
            errorX[i] = Math.abs(output[4 * i]);
            errorY[i] = Math.abs(output[4 * i + 1]);
            errorZ[i] = Math.abs(output[4 * i + 2]);
            errorAngle[i] = Math.abs(output[4 * i + 3]);
        }
        System.out.println("优化前的结果：");
        // StandardDeviation.evaluate(values, 0.0) measures spread about 0 rather than about the
        // sample mean, since the absolute errors are compared against zero.
        System.out.println("errorX:" + StatUtils.mean(errorX)+"+"+new StandardDeviation().evaluate(errorX,0.0));
        System.out.println("errorY:" + StatUtils.mean(errorY)+"+"+new StandardDeviation().evaluate(errorY,0.0));
        System.out.println("errorZ:" + StatUtils.mean(errorZ)+"+"+new StandardDeviation().evaluate(errorZ,0.0));
        System.out.println("errorAngle:" + StatUtils.mean(errorAngle)+"+"+new StandardDeviation().evaluate(errorAngle,0.0));

        double[] outputFinal = new double[structureFunction.getNumOfOutputsM()];
        structureFunction.loss(param, outputFinal);
        for (int i = 0; i < numOfPoints; i++) {
            errorX[i] = Math.abs(outputFinal[4 * i]);
            errorY[i] = Math.abs(outputFinal[4 * i + 1]);
            errorZ[i] = Math.abs(outputFinal[4 * i + 2]);
            errorAngle[i] = Math.abs(outputFinal[4 * i + 3]);
        }

        System.out.println("优化后的结果：");

        System.out.println("errorX:" + StatUtils.mean(errorX)+"+"+new StandardDeviation().evaluate(errorX,0.0));
        System.out.println("errorY:" + StatUtils.mean(errorY)+"+"+new StandardDeviation().evaluate(errorY,0.0));
        System.out.println("errorZ:" + StatUtils.mean(errorZ)+"+"+new StandardDeviation().evaluate(errorZ,0.0));
        System.out.println("errorAngle:" + StatUtils.mean(errorAngle)+"+"+new StandardDeviation().evaluate(errorAngle,0.0));

        Vector3d translation = new Vector3d();
        Matrix3d r = new Matrix3d();

        // The fitted parameters become r and translation through the same layout loss used during
        // the fit.
        buildMatrix(param, r, translation);
        for(int i=0;i<cameraPositionList1.size();++i){

            Vector3d cameraPosition=cameraPositionList1.get(i);
            Matrix3d cameraRotation=cameraRotationList1.get(i);
            // C1 = −R1·p1 for the list 1 pose.
            Vector3d C1= cameraRotation.transform(cameraPosition,new Vector3d()).mul(-1);
            // w1 = R1·r is the corrected rotation that is stored.
            Matrix3d w1=new Matrix3d(cameraRotation).mul(r);
            // Cw = R1·t + C1 = R1·t − R1·p1.
            Vector3d Cw=(new Vector3d(cameraRotation.transform(translation,new Vector3d()))).add(C1);
            Matrix3d R1=w1.invert(new Matrix3d());
            // C2 = −w1⁻¹·Cw is the corrected position. With r as identity and t as zero, C2 =
            // R1⁻¹·R1·p1 = p1.
            Vector3d C2=(R1.transform(Cw,new Vector3d())).mul(-1);
            // Results are appended, so the caller must pass empty Fix lists to keep them
            // index-aligned with list 1.
            cameraPositionListFix.add(C2);
            cameraRotationListFix.add(w1);
        }

    }
    public static void getEulerAnglesXYZ(Matrix3d m, Vector3d r) {
        // first compute wether cos(y) ~ 0
        double[][] mat={
                {m.get(0,0),m.get(1,0),m.get(2,0)},
                {m.get(0,1),m.get(1,1),m.get(2,1)},
                {m.get(0,2),m.get(1,2),m.get(2,2)}
        };
        // For R = Rz·Ry·Rx, the entries m00 and m10 equal cos y times cos z and sin z, so their
        // norm is |cos y|.
        double cosy = Math.sqrt(mat[0][0] * mat[0][0] + mat[1][0] * mat[1][0]);
        // Below 1e-6, y is near ±90° and x and z cannot be separated, so z is fixed at 0 and all
        // of that rotation goes into x.
        boolean singular = cosy < 1E-6;
        double x, y, z;
        if (!singular) {
            x = Math.atan2(mat[2][1], mat[2][2]);
            y = Math.atan2(-mat[2][0], cosy);
            z = Math.atan2(mat[1][0], mat[0][0]);
        } else {
            x = Math.atan2(-mat[1][2], mat[1][1]);
            y = Math.atan2(-mat[2][0], cosy);
            z = 0;
        }
        r.set(x, y, z);
    }
    public static Matrix3d getRotationMatrixFromEulerAnglesXYZ(double x, double y, double z, Matrix3d dest) {
        Matrix3d rotx=new Matrix3d().rotationX(x);
        Matrix3d roty=new Matrix3d().rotationY(y);
        Matrix3d rotz=new Matrix3d().rotationZ(z);
        // The order Rz·Ry·Rx matches the decomposition in getEulerAnglesXYZ, not the Rx·Ry·Rz
        // order of buildMatrix.
        Matrix3d rotated = new Matrix3d(rotz).mul(roty).mul(rotx);
        // A null dest gets a new matrix, and either way the filled matrix is returned.
        if (dest == null)
            dest = new Matrix3d();
        dest.set(rotated);
        return dest;

    }

    private  double[] minRect( Coordinate[] sc,Coordinate[] pt){
        if(pt==null){
            pt = new Coordinate[4];
        }
        // 使用凸包算法生成凸包顶点
        ConvexHull convexHull = new ConvexHull(sc, new GeometryFactory());
        // Each hull edge is tried as one side of the rectangle, and the smallest area found wins.
        Coordinate[] hullCcw = convexHull.getConvexHull().getCoordinates();
        //存放最终最小外切矩形的长宽和面积
        double minSideA = 0, minSideB = 0, minAera = Double.MAX_VALUE;
        // 遍历凸包上的每条边，用每条边所处的直线L来测试所有凸包顶点，找到在L上的投影的长度
        for (int i = 0; i < hullCcw.length; i++) {
            // 两顶点为hullCcw[i]和hullCcw[(i+1)%hullCcw.length]的直线为L
            Coordinate p0 = hullCcw[i], p1 = hullCcw[(i + 1) % hullCcw.length];
            // 直线L的单位方向向量(cos,sin)
            Vector2d unitVec = new Vector2d(p1.x - p0.x, p1.y - p0.y).normalize();
            double cosAlpha=unitVec.x,sinAlpha=unitVec.y;
            //测试凸包顶点在直线L上的投影的范围[min,max]的长度
            double maxL = Integer.MIN_VALUE, minL = Integer.MAX_VALUE, maxW = Integer.MIN_VALUE, minW = Integer.MAX_VALUE;
            for (int mi = 0; mi < hullCcw.length; mi++) {
                Coordinate pp = hullCcw[mi];
                // 顶点在直线L方向上的坐标L及在其法向上的坐标W（均取负）
                double L_ = cosAlpha * pp.x + sinAlpha * pp.y, W_ = pp.x * (-sinAlpha) + pp.y * cosAlpha;
                // The negation flips both ranges, but max minus min keeps the same lengths.
                double L = -L_, W = -W_;
                //更新投影最大，最小
                if (L < minL) {
                    minL = L;
                }
                if (L > maxL) {
                    maxL = L;
                }
                if (W < minW) {
                    minW = W;
                }
                if (W > maxW) {
                    maxW = W;
                }
            }
            // Worked case: for hull (0,0),(2,0),(2,1),(0,1) and edge direction (1,0), L spans
            // [−2,0] and W spans [−1,0], giving sides 2 and 1 and area 2.
            double side0=maxL-minL;
            double side1=maxW-minW;
            double Arear = (maxL - minL) * (maxW - minW);
            //找出最小外切矩形
            if (Arear < minAera) {
                minAera = Arear;
                minSideA=side0;
                minSideB=side1;
                //求出最小外切矩形四顶点的坐标（pt），将投影坐标转换回实际坐标
                pt[0] = new Coordinate((cosAlpha * minL - sinAlpha * minW) / (cosAlpha * cosAlpha - (-sinAlpha) * sinAlpha),
                        (minW * cosAlpha - minL * (-sinAlpha)) / (cosAlpha * cosAlpha - (-sinAlpha) * sinAlpha));
                pt[1] = new Coordinate((cosAlpha * minL - sinAlpha * maxW) / (cosAlpha * cosAlpha - (-sinAlpha) * sinAlpha),
                        (maxW * cosAlpha - minL * (-sinAlpha)) / (cosAlpha * cosAlpha - (-sinAlpha) * sinAlpha));
                pt[2] = new Coordinate((cosAlpha * maxL - sinAlpha * maxW) / (cosAlpha * cosAlpha - (-sinAlpha) * sinAlpha),
                        (maxW * cosAlpha - (-sinAlpha) * maxL) / (cosAlpha * cosAlpha - (-sinAlpha) * sinAlpha));
                pt[3] = new Coordinate((cosAlpha * maxL - sinAlpha * minW) / (cosAlpha * cosAlpha - (-sinAlpha) * sinAlpha),
                        (minW * cosAlpha - (-sinAlpha) * maxL) / (cosAlpha * cosAlpha - (-sinAlpha) * sinAlpha));
            }
        }
        // The result is {sideA, sideB, area}. pt is filled as a side effect, and a null pt gets a
        // local array the caller never sees.
        return new double[]{minSideA,minSideB,minAera};
    }

    public static void toJoML(Se3_F64 m, Matrix3d r, Vector3d t){
        DMatrixD1 m1=m.R;
        Vector3D_F64 m2=m.T;
        // Se3_F64.R stores its data row-major. Passing it column by column into JOML's
        // column-major set rebuilds the same rotation.
        double[] q=m1.data;
        r.set(q[0],q[3],q[6],
                q[1],q[4],q[7],
                q[2],q[5],q[8]);
        t.x= m2.x;
        t.y= m2.y;
        t.z= m2.z;
    }
    @Override
    public int getNumOfInputsN() {
        return 6;
    }

    @Override
    public int getNumOfOutputsM() {
        // There are four residuals per pose: the x, y and z position errors and one angle error.
        return cameraPositionList0.size()*4;
    }

    double[] loss(double[] parameter, double[] output){
        // A null output gets a fresh array of getNumOfOutputsM length.
        if (output == null) {
            output = new double[getNumOfOutputsM()];
        }
        Matrix3d r=new Matrix3d();
        Vector3d t=new Vector3d();;

        buildMatrix(parameter,r,t);

        Vector3d fakeY = new Vector3d(0,0,1);
        Vector3d fakeY0 = new Vector3d(0,1,0);
        for (int i=0;i<this.cameraPositionList0.size();++i){
            Matrix3d localCameraRotation0 = new Matrix3d(cameraRotationList0.get(i));
            Matrix3d localCameraRotation1 = new Matrix3d(cameraRotationList1.get(i));
            Vector3d localCameraPosition0 = cameraPositionList0.get(i);
            Vector3d localCameraPosition1 = cameraPositionList1.get(i);

            // localC1 = −R1·p1.
            Vector3d localC1 = (localCameraRotation1.transform(localCameraPosition1, new Vector3d())).mul(-1);
            // localRw = R1·r.
            Matrix3d localRw=new Matrix3d(localCameraRotation1).mul(r);
            // localT = R1·t + localC1.
            Vector3d localT=(new Vector3d(localCameraRotation1.transform(t,new Vector3d()))).add(localC1);



            Vector3d localwC0=localCameraRotation0.transform(localCameraPosition0,new Vector3d()).mul(-1);
            // localwC1 = −localRw·localT. Worked case: with zero parameters and R1 as identity,
            // localT = −p1 and localwC1 = p1, so the position residual is p0 − p1.
            Vector3d localwC1=(localRw.transform(localT,new Vector3d())).mul(-1);

            // transform works in place on the copy here, so fakeY itself stays (0,0,1).
            Vector3d localgimbals0 = localCameraRotation0.transform(new Vector3d(fakeY));
            Vector3d localgimbals1=  localRw.transform(new Vector3d(fakeY));

            // Math.acos of the rotated Z axis dotted with (0,−1,0) is its angle from straight
            // down. For an identity rotation the dot is 0, so the angle is π/2, and the residual
            // is the difference between the two poses.
            double localP=Math.acos(localgimbals0.dot(new Vector3d(0,-1,0))) - Math.acos(localgimbals1.dot(new Vector3d(0,-1,0)));
            double localErrorX = localCameraPosition0.x - localwC1.x;
            double localErrorY = localCameraPosition0.y - localwC1.y;
            double localErrorZ = localCameraPosition0.z - localwC1.z;
            output[i*4] = localErrorX;
            output[i*4+1] = localErrorY;
            output[i*4+2] = localErrorZ;
            output[i*4+3] = localP;
        }


        return output;

    }

    @Override
    public void process(double[] parameter, double[] output) {
        // loss fills the optimizer's output array in place, and the loop then scales it. For
        // example, a raw Z error of 2 becomes 0.2.
        double[] out=loss(parameter,output);
        for(int i=0;i<out.length/4;++i){
            double errorX=out[i*4]*weight_gnss_X;
            double errorY=out[i*4+1]*weight_gnss_Y;
            double errorZ=out[i*4+2]*weight_gnss_Z;
            double p=out[i*4+3]*weight_IMU;
            output[i*4]=errorX;
            output[i*4+1]=errorY;
            output[i*4+2]=errorZ;
            output[i*4+3]=p;
        }
    }


}
