/*
 * Small linear-algebra helpers around Apache Commons Math. solveTransform estimates by least
 * squares the rotation R and translation t that map one point set onto another. It centres both
 * sets on their column means with columnMeans and centerColumns, takes the SVD of the
 * cross-covariance, uses determinant to detect a reflection, and builds t from the centroids.
 * Points are rows and coordinates are columns, and row i of one array must correspond to row i of
 * the other.
 */
package app.leica;

import java.util.Arrays;

import org.apache.commons.math3.linear.Array2DRowRealMatrix;

import org.apache.commons.math3.linear.SingularValueDecomposition;
import org.apache.commons.math3.linear.RealMatrix;

public class MatrixUtils {
    

    // 计算矩阵的行列式（递归实现）
    public static double determinant(double[][] matrix) {
        if (matrix.length > 2) {
            double sum = 0;
            for (int i = 0; i < matrix[0].length; i++) {
                // Cofactor signs alternate +, -, + along the first row.
                double sign = Math.pow(-1, i); // 符号因子
                // Minor for column i: drop row 0 and column i, shifting later columns left.
                double[][] subMatrix = new double[matrix.length - 1][matrix[0].length - 1];

                // 构建余子式矩阵
                for (int x = 0; x < subMatrix.length; x++) {
                    for (int y = 0; y < subMatrix[0].length; y++) {
                        if (y < i) {
                            subMatrix[x][y] = matrix[x + 1][y];
                        } else {
                            subMatrix[x][y] = matrix[x + 1][y + 1];
                        }
                    }
                }
                // 递归计算
                sum += matrix[0][i] * determinant(subMatrix) * sign;
            }
            return sum;
        } else if(matrix.length == 2) {
            return  matrix[0][0] * matrix[1][1] - matrix[0][1] * matrix[1][0];
        } else {
            return matrix[0][0];
        }
    }

    public static RealMatrix[] solveTransform(double[][] XYZ, double[][] XnYnZn) {

        // 1. 计算源点和目标点的质心
        double[] means1 = columnMeans(XYZ);
        double[] means2 = columnMeans(XnYnZn);

        // 2. 去中心化（减去各自质心）
        double[][] XYZ_centered = centerColumns(XYZ, means1);
        double[][] XnYnZn_centered = centerColumns(XnYnZn, means2);

        // 3. 计算协方差矩阵和SVD分解
        RealMatrix A = new Array2DRowRealMatrix(XYZ_centered);
        RealMatrix B = new Array2DRowRealMatrix(XnYnZn_centered);
        // Cross-covariance H = Aᵀ·B, of size cols×cols; for 2D input it is 2×2.
        RealMatrix a = A.transpose().multiply(B.transpose().transpose());

        SingularValueDecomposition svd = new SingularValueDecomposition(a);
        RealMatrix U = svd.getU();
        // getVT returns Vᵀ, so the variable V already holds the transpose.
        RealMatrix V = svd.getVT();

        double[][] data = U.multiply(V).getData();
        // The sign of det(U·Vᵀ) tells whether the plain SVD solution would be a reflection rather
        // than a rotation.
        double deterillant = determinant(data);

        int r = U.getRowDimension();
        double[][] crossProductData = new double[r][r];
        RealMatrix crossProduct = new Array2DRowRealMatrix(crossProductData);
        for (int i = 0; i < r; i++) {
            crossProduct.setEntry(i, i, 1); // 对角线为1
        }
        // Flipping the last diagonal entry turns that reflection into the nearest proper rotation,
        // keeping det(R) = +1.
        if (deterillant < 0.0) {
            crossProduct.setEntry(r - 1, r - 1, -1); // 最后一个值为-1
        }

        // R = V·D·Uᵀ, with V recovered by transposing Vᵀ back.
        RealMatrix R = V.transpose().multiply(crossProduct).multiply(U.transpose());
        // 5. 计算平移向量 t = centroid(B) - R * centroid(A)
        RealMatrix means1Mat = new Array2DRowRealMatrix(means1);
        RealMatrix means2Mat = new Array2DRowRealMatrix(means2);
        // The translation moves the rotated source centroid onto the target centroid.
        RealMatrix t = means2Mat.subtract(R.multiply(means1Mat));

        System.out.println("计算残差 单位 m ");
        for (int i = 0; i < XYZ.length; i++) {
            RealMatrix a1 = new Array2DRowRealMatrix(XYZ[i]);
            RealMatrix b1 = new Array2DRowRealMatrix(XnYnZn[i]);
            // Computes the residual R·a + t − b for each point.
            RealMatrix t_ = R.multiply(a1).add(t).subtract(b1);
            System.out.println(Arrays.deepToString(t_.getData()));
        }

        return new RealMatrix[] { R, t };
    }


    // 计算列向量的平均值
    public static double[] columnMeans(double[][] matrix) {
        // An empty array fails on matrix[0], and all rows are expected to have the same length.
        int rows = matrix.length;
        int cols = matrix[0].length;

        double[] means = new double[cols];

        // 初始化 means 数组
        for (int j = 0; j < cols; j++) {
            means[j] = 0.0;
        }

        // 累加每一列的值
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                means[j] += matrix[i][j];
            }
        }

        // 计算平均值
        for (int j = 0; j < cols; j++) {
            // Example: rows (1,2) and (3,6) give means (2,4).
            means[j] /= rows;
        }

        return means;
    }

    // 对列向量进行中心化
    public static double[][] centerColumns(double[][] matrix, double[] means) {
        int rows = matrix.length;
        int cols = matrix[0].length;

        // Returns a new array and leaves the input unchanged.
        double[][] centered = new double[rows][cols];

        // 进行中心化
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[0].length; j++) {
                centered[i][j] = matrix[i][j] - means[j];
            }
        }

        return centered;
    }


}
