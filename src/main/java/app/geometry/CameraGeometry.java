/*
 * Turns pixel coordinates into rays, triangulates a 3D point from several views, and projects
 * points back to pixels, with helpers for relative poses, rotation, a skew-matrix Jacobian and
 * view direction. Pixels are lifted with the inverse of K0, rotated, and passed to
 * LinearSolver.solveLeastSquares. Every method is static and writes into caller-supplied outputs;
 * projectPoint also returns its output.
 */
package app.geometry;

import com.peldeno.sfm.Camera;

import org.joml.Matrix3d;
import org.joml.Vector2d;
import org.joml.Vector3d;

public class CameraGeometry {
    /**
     * Po.length sets the view count, so M and To need at least that many entries. Each ray is
     * Po[i]·K0^-1·(x,y,1); the point is the one closest to every line through To[i] along that
     * ray.
     */
    public static void triangulate(Matrix3d K0, Matrix3d[] Po, Vector3d[] To, Vector2d[] M, Vector3d X) {
        int _C = Po.length;
        Vector3d[] _M = new Vector3d[_C];
        toHomogeneous(K0,M,_M);

        for(int i=0;i<_C;i++){
            // JOML's transform(v) stores the result back into v, so each lifted ray is rotated in
            // place while the Po matrices stay unchanged.
            Po[i].transform(_M[i]);
        }
        double[][] __T = new double[_C][3];
        for(int i=0;i<_C;i++){
            __T[i][0] = To[i].x;
            __T[i][1] = To[i].y;
            __T[i][2] = To[i].z;
        }
        double[][] __M = new double[_C][3];
        for(int i=0;i<_C;i++){
            // Unit length is required because solveLeastSquares builds I - d·d^T, which projects
            // onto the plane normal to d only when |d| = 1.
            Vector3d n = new Vector3d(_M[i]).normalize(new Vector3d());
            __M[i][0] = n.x;
            __M[i][1] = n.y;
            __M[i][2] = n.z;
        }
        double[] _X = new double[3];
        LinearSolver.solveLeastSquares(__T,__M,_X);
        X.set(_X[0],_X[1],_X[2]);
    }

    // 计算pose的相对变换
    public static void transformPose(Matrix3d Pr, Vector3d Tr, Matrix3d Pa, Vector3d Ta, Matrix3d Po, Vector3d To){
        // M = Pa·Pr^T and N = Ta - M·Tr, so a point Pr·X+Tr maps to Pa·X+Ta when Pr is a rotation.
        // Both are computed before Po and To are written, so the outputs may alias the inputs.
        Matrix3d M = new Matrix3d(Pa).mul(Pr.transpose(new Matrix3d()));
        Vector3d N = new Vector3d(Ta).sub(M.transform(Tr, new Vector3d()));
        Po.set(M);
        To.set(N);
    }
    public static void transformPoint(Matrix3d Po, Vector3d X, Vector3d C){
        Po.transform(X,C); // R*X
    }
    public static void viewDirection(Matrix3d Po, Vector3d V){
        Vector3d v0 = new Vector3d(0,0,1);
        Matrix3d _po = Po.transpose(new Matrix3d()); // R^-1
        _po.transform(v0,V); // R^-1(0,0,1)
    }

    // skew-symmetric matrix of X combined with Po
    public static void skewJacobian(Matrix3d Po, Vector3d X, Matrix3d M){
        Matrix3d _J = new Matrix3d();
        // JOML's set takes (column, row), so _J has rows (0,z,-y), (-z,0,x), (y,-x,0) and _J·v
        // equals v × X; e.g. X=(1,0,0), v=(0,1,0) gives (0,0,-1).
        _J.set(0,0,0).set(1,0,-X.z).set(2,0,X.y);
        _J.set(0,1,X.z).set(1,1,0).set(2,1,-X.x);
        _J.set(0,2,-X.y).set(1,2,X.x).set(2,2,0);
        M.set(new Matrix3d(_J).mul(Po, new Matrix3d()));
    }

    public static void jacobianCompose(Matrix3d Ka0, Matrix3d Pa0, Matrix3d Pa, Vector3d Xa, Matrix3d J) {
        Matrix3d M_XC = new Matrix3d();
        CameraGeometry.skewJacobian(Pa, Xa, M_XC);

        J.set(new Matrix3d(Ka0).invert().transpose().mul(M_XC).mul(new Matrix3d(Pa0).invert()));
    }

    public static void toHomogeneous(Matrix3d K0, Vector2d[] M, Vector3d[] _M){
        int _C = M.length;
        // K0 is inverted once for the whole batch; _M must be at least as long as M.
        Matrix3d _k = new Matrix3d(K0).invert();
        for(int i=0;i<_C;i++){
            Vector3d m = new Vector3d(M[i].x, M[i].y, 1);
            _k.transform(m);
            _M[i]=m;
        }
    }

    // pinhole projection of X into pixel coordinates
    public static Vector2d projectPoint(Vector3d X, Matrix3d reference_rotation, Vector3d reference_translation,
                                        Matrix3d K0, Vector2d M){
        Vector3d C = reference_rotation.transform(X, new Vector3d()).add(reference_translation);
        K0.transform(new Vector3d(C).div(C.z), new Vector3d());
        // Rotate, add the translation, apply K0, then divide by the third component. With K0
        // identity, (2,4,2) gives pixel (1,2); a zero third component gives infinite or NaN
        // pixels.
        Vector3d m = K0.transform(reference_rotation.transform(X, new Vector3d()).add(reference_translation), new Vector3d());
        m.div(m.z);
        // If M is null a fresh vector is filled, so callers must use the return value.
        if(M == null) M = new Vector2d();
        M.set(m.x, m.y);
        return M;
    }

    public static void projectWithDistortion(Camera camera, Vector3d X, Matrix3d r, Vector3d t, Vector2d M){
        Vector2d _M = new Vector2d();
        // The undistorted pixel, K0 and coefficients from the camera go to distortPoints, whose
        // result replaces M.
        CameraGeometry.projectPoint(X, r, t, camera.getCameraMatrix(), _M);
        M.set(Camera.distortPoints(_M, camera.getCameraMatrix(), camera.getDistortion()));
    }
}
