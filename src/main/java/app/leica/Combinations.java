/*
 * Lazily enumerates k-element combinations, length-k permutations and source/target pairings of
 * index ranges or lists, on top of combinatoricslib3's Generator. The index-based entry points
 * build 0..n-1 with range and hand off to the list versions. permutationsOfList walks each
 * k-combination and then every ordering of it. matchedCombinationsOfLists pairs each k-combination
 * of the source with every length-k permutation of the target. Both keep an outer iterator plus a
 * per-element inner one that is dropped once it is exhausted.
 */
package app.leica;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.math3.util.Pair;
import org.paukov.combinatorics3.Generator;

/**
 * Static helpers that lazily enumerate combinations, length-k permutations and source/target
 * pairings, built on combinatoricslib3's Generator.
 */
public class Combinations<T> {

    /**
     * 生成组合数
     */
    public static Iterator<List<Integer>> combinations(int n, int k) {
        // For n=3 and k=2 this yields the three pairs drawn from 0, 1 and 2.
        List<Integer> set = range(n);
        return combinationsOfList(set, k);
    }

    /**
     * 对给定列表生产组合数
     */
    public static <T> Iterator<List<T>> combinationsOfList(List<T> list, int k) {
        return Generator.combination(list).simple(k).iterator();
    }

    /**
     * 生产两个集合间的组合匹配数,列表左侧的组合数作为源数据,右侧作为目标数据
     */
    public static Iterator<Pair<List<Integer>, List<Integer>>> matchedCombinations(int nSrc, int nTar, int k) {
        // The total number of pairs is C(nSrc,k)·P(nTar,k); for 5, 10 and 2 that is 10·90 = 900.
        return matchedCombinationsOfLists(range(nSrc), range(nTar), k);
    }

    /**
     * 生产两个集合间的组合匹配数,列表左侧的组合数作为源数据,右侧作为目标数据
     */
    public static <T> Iterator<Pair<List<T>, List<T>>> matchedCombinationsOfLists(final List<T> src, final List<T> tar, final int k) {
        final Iterator<List<T>> outer = combinationsOfList(src, k);
        // Probed once up front: when tar has fewer than k elements it has no arrangement, and
        // hasNext must then report false even though outer still has combinations.
        final boolean tarHasPermutations = Combinations.permutationsOfList(tar, k).hasNext();
        return new Iterator<Pair<List<T>, List<T>>>() {
            public List<T> current;
            public Iterator<List<T>> inner;

            @Override
            public Pair<List<T>, List<T>> next() {
                // A null inner means the previous source combination has been paired with every
                // target arrangement, so outer advances and the target permutations restart.
                if (inner == null) {
                    current = outer.next();
                    inner = Combinations.permutationsOfList(tar, k);
                }

                List<T> e2 = inner.next();
                // inner is cleared as soon as it runs dry, so hasNext only needs outer and whether
                // tar has any length-k arrangement, since every fresh inner iterator then yields one.
                if (!inner.hasNext()) {
                    inner = null;
                }

                // Every pair built from one source combination shares the same current list
                // reference.
                return new Pair<List<T>, List<T>>(current, e2);
            }

            @Override
            public boolean hasNext() {
                return (tarHasPermutations && outer.hasNext()) || inner != null;
            }
        };
    }

    /**
     * Returns the list 0..n-1; n of zero or less gives an empty list.
     */
    public static List<Integer> range(int n) {
        List<Integer> set = new ArrayList<Integer>();
        for (int i = 0; i < n; i++) {
            set.add(i);
        }
        return set;
    }

    public static void main(String[] args) {
        System.out.println("组合");
        Iterator<List<Integer>> comb = Combinations.combinations(3, 2);
        while (comb.hasNext()) {
            System.out.println(comb.next());
        }
        System.out.println("排列");
        Iterator<List<Integer>> perm = Combinations.permutationsOf(3, 2);
        while (perm.hasNext()) {
            System.out.println(perm.next());
        }
        System.out.println("匹配");
        // Both runs print count:900, since C(5,2)·P(10,2) = 10·90 and C(10,2)·P(5,2) = 45·20.
        Iterator<Pair<List<Integer>, List<Integer>>> it = Combinations.matchedCombinations(5, 10, 2);
        int i = 0;
        while (it.hasNext()) {
            Pair<List<Integer>, List<Integer>> o = it.next();
            System.out.println(o.getFirst() + " " + o.getSecond());
            i++;
        }
        System.out.println("count:" + i);


        Iterator<Pair<List<Integer>, List<Integer>>> it2 = Combinations.matchedCombinations(10, 5, 2);
        int i2 = 0;
        while (it2.hasNext()) {
            Pair<List<Integer>, List<Integer>> o = it2.next();
            System.out.println(o.getFirst() + " " + o.getSecond());
            i2++;
        }
        System.out.println("count:" + i2);
    }

    /**
     * 生产所有排列数组合（N的全排列）
     */
    public static Iterator<List<Integer>> allPermutations(final int n) {
        // Yields all n! orderings of 0..n-1; n=3 gives 6 lists.
        List<Integer> set = range(n);
        return allPermutationsOfList(set);
    }

    /**
     * 生成排列数（长度为k个元素的N的排列数）
     */
    public static Iterator<List<Integer>> permutationsOf(final int n, final int k) {
        List<Integer> set = range(n);
        return permutationsOfList(set, k);
    }

    /**
     * 对给定列表生产排列数
     */
    public static <T> Iterator<List<T>> allPermutationsOfList(List<T> list) {
        return Generator.permutation(list).simple().iterator();
    }

    /**
     * 对给定列表生产长度为k的排列数
     */
    public static <T> Iterator<List<T>> permutationsOfList(final List<T> list, final int k) {
        // Each ordering of each k-combination is produced; for 3 elements and k=2 that is 3
        // combinations × 2 orderings = 6 lists.
        final Iterator<List<T>> outer = combinationsOfList(list, k);
        return new Iterator<List<T>>() {
            public List<T> current;
            public Iterator<List<T>> inner;

            @Override
            public List<T> next() {
                // Starting the next combination: any combination has at least one ordering, so a
                // freshly created inner iterator is never empty.
                if (inner == null) {
                    current = outer.next();
                    inner = Generator.permutation(current).simple().iterator();
                }

                List<T> e2 = inner.next();
                if (!inner.hasNext()) {
                    inner = null;
                }

                return e2;
            }

            @Override
            public boolean hasNext() {
                // This holds because inner is nulled the moment it runs dry, so a non-null inner
                // always has another ordering waiting.
                return outer.hasNext() || inner != null;
            }
        };
    }

}
