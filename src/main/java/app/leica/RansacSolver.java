/*
 * Generic RANSAC search over index sets, driven by a caller-supplied RansacModel. solve repeatedly
 * draws distinct random indices, fits the model to those samples, and asks it which points of the
 * full data agree within the threshold. Among the inlier sets that are large enough, it keeps the
 * one with the lowest cost. The model is stateful, so on each iteration fit must run before
 * consensusIndices and cost, as solve does.
 */
package app.leica;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class RansacSolver<T> {

    // 随机抽取不重复的样本索引
    public static int[] randomSample(int samples, int count) {
        // Rejection sampling: a repeated draw is discarded and slot i is retried, so count must
        // not exceed samples or the loop cannot finish.
        int[] res = new int[count];
        for (int i = 0; i < count; i++) {
            // Math.random lies in [0,1), so sample falls in 0..samples-1.
            int sample = (int) (Math.random() * samples);
            boolean has = false;
            for (int j = 0; j < i; j++) {
                if (res[j] == sample) {
                    has = true;
                    break;
                }
            }
            if (has) {
                i--;
            } else {
                res[i] = sample;
            }
        }
        return res;
    }

    public interface RansacModel<T> {

        /**
         * The number of samples fit needs, which is also the size of each random draw.
         */
        int minSampleSize();

        /**
         * 根据组数据计算模型参数
         */
        boolean fit(List<T> samples);

        double evaluate(List<T> samples);

        double residual(T sample);

        /**
         * 返回适合数的索引
         */
        int[] consensusIndices(List<T> samples, double residualThreshold);

        /**
         * 计算内点集合的代价
         */
        double cost(List<T> samples, int[] validIndices);
    }

    /**
     * A model is accepted only when its inlier count reaches max(sampleSize,
     * data.size()·modelInliersPercent) truncated to an int: with 10 points and 0.5 that is 5.
     * Returns the indices of the best inlier set.
     */
    public int[] solve(List<T> data,
                       RansacModel<T> model,
                       double modelInliersPercent,
                       double inlierThreshold,
                       int maxIterations) {

        // 最小计算样本数
        int sampleSize = model.minSampleSize();
        // 两次计算之间的匹配数
        int matchSize = (int) Math.max(sampleSize, data.size() * modelInliersPercent);
        List<int[]> cache = new ArrayList<>();

        // 初始化最佳模型拟合
        int[] bestModel = null;
        double bestCost = Double.MAX_VALUE;

        int i = 0;
        while (i < maxIterations) {
            int[] indices = randomSample(data.size(), sampleSize);
            if (indices == null) {
                // 随机样本不够
                continue;
            }

            // 按升序排序,方便重用
            Arrays.sort(indices);

            // 判断是否已经生成过
            boolean found = false;
            for (int[] other : cache) {
                boolean isEqual = true;
                for (int j = 0; j < indices.length; j++) {
                    if (indices[j] != other[j]) {
                        isEqual = false;
                        break;
                    }
                }
                if (isEqual) {
                    found = true;
                    break;
                }
            }
            if (found) {
                // 跳过已经生成的索引
                continue;
            }

            // 生成随机样本数据
            List<T> randomSample = new ArrayList<>();
            for (int index : indices) {
                randomSample.add(data.get(index));
            }


            //匹配模型数据
            model.fit(randomSample);
            // consensusIndices reads the parameters that fit just stored in the model, so the two
            // calls must stay in this order.
            int[] validIndices = model.consensusIndices(data, inlierThreshold);

            //匹配数是否满足要求
            if (validIndices.length >= matchSize) {
                double cost = model.cost(data, validIndices);
                // 寻找最优解
                if (cost < bestCost) {
                    // Reached only for a strictly lower cost, so on ties the earlier inlier set
                    // stays.
                    bestModel = validIndices;
                    bestCost = cost;
                }

                //进行动态匹配
                double prob = validIndices.length / (double) data.size();
                double probPowered = 1.0 - Math.pow(prob, sampleSize);
                int newMaxIter = (int) (Math.log(1.0 - modelInliersPercent) / Math.log(probPowered));
                maxIterations = newMaxIter < maxIterations ? newMaxIter : maxIterations;
            }
            // i counts only draws that reached fitting; draws skipped with continue do not advance
            // it.
            i++;
        }

        System.out.println("迭代次数：" + i);
        if (bestModel == null) {
            // When no model qualifies, the result is an empty array rather than null, so every
            // index is reported as an outlier.
            bestModel = new int[0];
        }
        System.out.print("最优解：");
        for (int index : bestModel) {
            System.out.print(index + " ");
        }
        System.out.println();

        System.out.print("外点：");
        // Outliers are the indices missing from the best inlier set, found by linear search.
        for (int o = 0; o < data.size(); o++) {
            boolean contain = false;
            for (int m : bestModel) {
                if (o == m) {
                    contain = true;
                    break;
                }
            }
            if (!contain) {
                System.out.print(o + " ");
            }
        }
        System.out.println();

        return bestModel;
    }
}
