package app.geometry;

import com.peldeno.sfm.Camera;

import org.joml.Matrix3d;
import org.joml.Vector2d;
import org.joml.Vector3d;

public class CameraGeometry {
    /**
     * Each ray starts at To[i] and points along the direction derived from pixel M[i]. Po, To and
     * M need at least Po.length entries. The meeting point is written into X.
     */
    public static void triangulate(Matrix3d K0, Matrix3d[] Po, Vector3d[] To, Vector2d[] M, Vector3d X) {
        int _C = Po.length;
        Vector3d[] _M = new Vector3d[_C];
        toHomogeneous(K0,M,_M);

        for(int i=0;i<_C;i++){
            Po[i].X(_M[i]);
        }
        double[][] __T = new double[_C][3];
        for(int i=0;i<_C;i++){
            __T[i][0] = To[i].x;
            __T[i][1] = To[i].y;
            __T[i][2] = To[i].z;
        }
        double[][] __M = new double[_C][3];
        for(int i=0;i<_C;i++){
            Vector3d n = new Vector3d(_M[i]).l(new Vector3d());
            __M[i][0] = n.x;
            __M[i][1] = n.y;
            __M[i][2] = n.z;
        }
        double[] _X = new double[3];
        LinearSolver.solveLeastSquares(__T,__M,_X);
        X.J3(_X[0],_X[1],_X[2]);
    }

    // 计算pose的相对变换
    public static void transformPose(Matrix3d Pr, Vector3d Tr, Matrix3d Pa, Vector3d Ta, Matrix3d Po, Vector3d To){
        // Copies of Pa and Ta are used, so only Po and To are written.
        Matrix3d M = new Matrix3d(Pa).H0(Pr.m2(new Matrix3d()));
        Vector3d N = new Vector3d(Ta).c4(M.n0(Tr, new Vector3d()));
        Po.a4(M);
        To.U3(N);
    }
    public static void transformPoint(Matrix3d Po, Vector3d X, Vector3d C){
        Po.n0(X,C); // R*X
    }
    public static void viewDirection(Matrix3d Po, Vector3d V){
        Vector3d v0 = new Vector3d(0,0,1);
        Matrix3d _po = Po.L4(); // R^-1
        _po.n0(v0,V); // R^-1(0,0,1)
    }

    // skew-symmetric matrix of X combined with Po
    public static void skewJacobian(Matrix3d Po, Vector3d X, Matrix3d M){
        // The diagonal is zero and the X components sit in pairs of opposite sign, which is the
        // cross-product matrix of X.
        Matrix3d _J = new Matrix3d();
        _J.S3(0,0,0).S3(1,0,-X.z).S3(2,0,X.y);
        _J.S3(0,1,X.z).S3(1,1,0).S3(2,1,-X.x);
        _J.S3(0,2,-X.y).S3(1,2,X.x).S3(2,2,0);
        M.a4(new Matrix3d(_J).v1(Po, new Matrix3d()));
    }

    public static void jacobianCompose(Matrix3d Ka0, Matrix3d Pa0, Matrix3d Pa, Vector3d Xa, Matrix3d J) {
        Matrix3d M_XC = new Matrix3d();
        CameraGeometry.skewJacobian(Pa, Xa, M_XC);

        J.a4(new Matrix3d(Ka0).a0().L4().H0(M_XC).H0(new Matrix3d(Pa0).a0()));
    }

    /**
     * Each pixel becomes (x, y, 1) before the matrix derived from K0 acts on it. _M needs M.length
     * slots, and K0 itself is copied first.
     */
    public static void toHomogeneous(Matrix3d K0, Vector2d[] M, Vector3d[] _M){
        int _C = M.length;
        Matrix3d _k = new Matrix3d(K0).a0();
        for(int i=0;i<_C;i++){
            Vector3d m = new Vector3d(M[i].x, M[i].y, 1);
            _k.X(m);
            _M[i]=m;
        }
    }

    // pinhole projection of X into pixel coordinates
    public static Vector2d projectPoint(Vector3d X, Matrix3d reference_rotation, Vector3d reference_translation,
                                        Matrix3d K0, Vector2d M){
        Vector3d C = reference_rotation.n0(X, new Vector3d()).v1(reference_translation);
        K0.n0(new Vector3d(C).H1(C.z), new Vector3d());
        Vector3d m = K0.n0(reference_rotation.n0(X, new Vector3d()).v1(reference_translation), new Vector3d());
        m.H1(m.z);
        // A null M yields a new vector; otherwise M is filled in and returned.
        if(M == null) M = new Vector2d();
        M.G0(m.x, m.y);
        return M;
    }

    /**
     * Distortion is applied after the undistorted projection, using the same camera matrix.
     */
    public static void projectWithDistortion(Camera camera, Vector3d X, Matrix3d r, Vector3d t, Vector2d M){
        Vector2d _M = new Vector2d();
        CameraGeometry.projectPoint(X, r, t, camera.getCameraMatrix(), _M);
        M.N0(Camera.distortPoints(_M, camera.getCameraMatrix(), camera.getDistortion()));
    }
}
