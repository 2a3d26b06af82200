/*
 * Least-squares and intersection helpers. solvePoint lifts each view's pixel to a unit ray and
 * hands rays and positions to solveLeastSquares. That method finds the point with the smallest
 * summed squared perpendicular distance to all lines. intersectSegments and intersectLines solve
 * 2D cases and report only on standard output, leaving the output point unchanged when there is no
 * intersection. solveLinear solves an overdetermined system through the normal equations.
 */
package app.geometry;

import org.ejml.simple.SimpleMatrix;
import org.joml.Matrix3d;
import org.joml.Vector2d;
import org.joml.Vector3d;

public class LinearSolver {
    public static Vector3d solvePoint(Matrix3d Ko, Vector3d[] To, Matrix3d[] Po, Vector2d[] Mo, Vector3d Xs){
        int _C = To.length;
        // AX=b
        double[][] A = new double[_C][3]; // 射线单位方向
        double[][] B = new double[_C][3]; // 相机位置
        for(int i=0;i<To.length;i++){
            Matrix3d R = Po[i];
            Vector3d T = To[i];
            Vector2d M = Mo[i];

            // 像素转化为同一单位长度的射线, 并从每个相机的位置 To[i], 沿着射线 M 的方向延伸出来
            Matrix3d K0 = new Matrix3d(Ko).invert();
            // Unlike CameraGeometry.triangulate, the ray K^-1·(x,y,1) is rotated by the inverse of
            // Po[i]; Ko is re-inverted for every view.
            Vector3d _M = K0.transform(new Vector3d(M.x,M.y,1));
            R = new Matrix3d(R).invert();
            Vector3d _Md = R.transform(_M);

            double length = _Md.length();
            // 将射线长度缩放到1
            _Md.normalize();
            A[i][0] = _Md.x;
            A[i][1] = _Md.y;
            A[i][2] = _Md.z;
            B[i][0] = T.x;
            B[i][1] = T.y;
            B[i][2] = T.z;
        }
        double[] X = new double[3];
        LinearSolver.solveLeastSquares(B, A, X);
        if(Xs == null) {
            Xs = new Vector3d();
        }
        Xs.x= X[0];
        Xs.y= X[1];
        Xs.z= X[2];
        return Xs;
    }

    /**
     * Sums Ai = I - d·d^T and Ai·p over all lines, then solves (ΣAi)·X = Σ(Ai·p) by inversion.
     * Lines along x through the origin and along y through (0,0,2) give ΣAi = diag(1,1,2) and X =
     * (0,0,1). One line, or only parallel ones, leaves ΣAi singular.
     */
    public static void solveLeastSquares(double[][] B, double[][] A, double[] X) {
        // 假设我们要求解3D空间中的点P0，该点位于两条直线上：L0和L1，已知两条直线的方向向量D0和D1，以及各自的位置向量L0和L1。
        // 那么P0满足：
        // (I - D0 D0^T) (P0 - L0) + (I - D1 D1^T) (P0 - L1) = 0
        // 其中，I是3x3的单位矩阵。
        // 最后，可以通过求解该线性最小二乘问题，得到点P0的位置。
        int snapshotNumber = B.length;
        // B[0] is read unguarded, so B must hold at least one row.
        int dim = B[0].length;
        SimpleMatrix A3 = SimpleMatrix.identity(dim);
        // A*X=B
        SimpleMatrix Ats = new SimpleMatrix(dim, dim);
        SimpleMatrix bts = new SimpleMatrix(dim, 1);
        for(int i=0;i<snapshotNumber;i++){
            SimpleMatrix _A = new SimpleMatrix(dim, 1);
            for(int j=0;j<dim;j++){
                _A.set(j,0,A[i][j]);
            }
            // D0 D0^T
            SimpleMatrix M = _A.mult(_A.transpose());
            SimpleMatrix _X = new SimpleMatrix(dim, 1);
            for(int j=0;j<dim;j++){
                _X.set(j,0,B[i][j]);
            }
            SimpleMatrix Ai = A3.minus(M);
            // (I - D0 D0^T) * L0
            SimpleMatrix Bi = Ai.mult(_X);

            Ats = Ats.plus(Ai);
            bts = bts.plus(Bi);
        }
        SimpleMatrix apat = Ats.invert();
        // bs-->X
        SimpleMatrix sr = apat.mult(bts);
        for(int i=0;i<dim;i++){
            X[i] = sr.get(i);
        }
    }
    public static void intersectSegments(Vector2d p0_0, Vector2d p0_1, Vector2d p1_0, Vector2d p1_1, Vector2d P) {
        // d is the cross product of the two directions; d1 and d2 are positions along each
        // segment, with 0..1 meaning inside. (0,0)-(2,0) and (1,-1)-(1,1) give d = 4, d1 = d2 =
        // 0.5 and P = (1,0). Parallel segments make d zero, so the range test fails.
        double d = (p1_1.x-p1_0.x)*(p0_0.y-p0_1.y) - (p1_1.y-p1_0.y)*(p0_0.x-p0_1.x);
        double d1 = ((p1_1.x-p1_0.x)*(p0_0.y-p1_0.y) - (p1_1.y-p1_0.y)*(p0_0.x-p1_0.x));
        d1 /= d;
        double d2 = ((p0_1.x-p0_0.x)*(p0_0.y-p1_0.y) - (p0_1.y-p0_0.y)*(p0_0.x-p1_0.x));
        d2 /= d;

        if(0<=d1&&d1<=1 && 0<=d2&&d2<=1) {
            double x0 = p0_0.x+(p0_1.x-p0_0.x)*d1;
            double y0 = p0_0.y+d1*(p0_1.y-p0_0.y);
            P.x = x0;
            P.y = y0;
            System.out.println("intersect");
        }else{
            // not intersect
            System.out.println("not intersect");
        }
    }

    public static void intersectLines(double[] l0, double[] l1, Vector2d p) {
        double a = l0[0];
        double b = l0[1];
        double c = l0[2];
        double d = l1[0];
        double e = l1[1];
        double f = l1[2];
        // Lines are (a,b,c) with a·x + b·y + c = 0, solved by Cramer's rule; (1,0,-1) and (0,1,-2)
        // give (1,2).
        double det = a*e-b*d;
        if(det==0){
            System.out.println("not intersect");
            return;
        }
        double x = -1 * (e*c-b*f) / det;
        double y = -1 * (a*f-c*d) / det;
        p.x = x;
        p.y = y;
        System.out.println("intersect");
    }

    public static void solveLinear(double[][] F, double[] x) {
        // A*X=B
        int rows = F.length;
        // Each row of F holds the coefficients followed by its right-hand side in the last column.
        int cols = F[0].length-1;
        SimpleMatrix A = new SimpleMatrix(rows, cols);
        SimpleMatrix B = new SimpleMatrix(rows, 1);
        for(int i=0;i<rows;i++){
            for(int j=0;j<cols;j++){
                A.set(i,j,F[i][j]);
            }
            B.set(i,0,F[i][cols]);
        }
        // (A'A)x = (A'B)
        SimpleMatrix AT = A.transpose();
        // Solves (A^T·A)·x = A^T·B, so A^T·A must be non-singular and rows must at least equal
        // unknowns.
        SimpleMatrix _x = AT.mult(A).solve(AT.mult(B));
        for(int i=0;i<cols;i++){
            x[i] = _x.get(i);
        }
        System.out.println("intersect");
    }
}
