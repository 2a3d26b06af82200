package functional.failable;

/**
 * Two-argument boolean test with no thrown-exception type parameter.
 */
@FunctionalInterface
public interface PairPredicate<T, U> {

    boolean test(T t, U u);
}
