/*
 * Builds and evaluates composite int predicates. and, or and negate wrap their operands in
 * AndIntPredicate, OrIntPredicate and NegatedIntPredicate, whose test methods call back into the
 * matching Forward method here, which then calls testAnd, testOr or testNot. never and always hand
 * out the FalseIntPredicate and TrueIntPredicate singletons, whose tests end in falseTest and
 * trueTest.
 */
package functional.failable;

import java.util.Objects;

/**
 * Consists of {@link FailableIntPredicate} functions.
 *
 * @param <E> The kind of thrown exception or error to be thrown.
 */
public final class FailableIntPredicates<E extends Throwable> {

    /**
     * Only second is checked for null; in every shown caller first is the predicate the method was
     * called on.
     */
    public static FailableIntPredicate and(final FailableIntPredicate first, final FailableIntPredicate second) {
        Objects.requireNonNull(second);
        return new AndIntPredicate(first, second);
    }

    /**
     * A null predicate is accepted here and fails with NullPointerException only when test runs.
     * Negating a NegatedIntPredicate adds another wrapper instead of unwrapping it.
     */
    public static FailableIntPredicate negate(final FailableIntPredicate predicate) {
        return new NegatedIntPredicate(predicate);
    }

    public static FailableIntPredicate or(final FailableIntPredicate first, final FailableIntPredicate second) {
        Objects.requireNonNull(second);
        return new OrIntPredicate(first, second);
    }

    /**
     * Short-circuits: with first = never() and second = always(), testAnd(first, second, 5)
     * returns false without calling second.
     */
    public static boolean testAnd(final FailableIntPredicate first, final FailableIntPredicate second, final int value) {
        return first.test(value) && second.test(value);
    }

    /**
     * Short-circuits: second is tested only when first returns false.
     */
    public static boolean testOr(final FailableIntPredicate first, final FailableIntPredicate second, final int value) {
        return first.test(value) || second.test(value);
    }

    /**
     * Tests the value against the negation of the predicate.
     *
     * @param predicate the predicate.
     * @param value the value to test
     * @return The negated result of the predicate.
     */
    public static boolean testNot(final FailableIntPredicate predicate, final int value) {
        return !predicate.test(value);
    }

    /**
     * Each Forward method calls its base method with the same arguments and adds nothing else.
     */
    public static boolean testNotForward(final FailableIntPredicate predicate, final int value) {
        return FailableIntPredicates.testNot(predicate, value);
    }

    public static boolean testAndForward(final FailableIntPredicate first, final FailableIntPredicate second, final int value) {
        return FailableIntPredicates.testAnd(first, second, value);
    }

    public static boolean testOrForward(final FailableIntPredicate first, final FailableIntPredicate second, final int value) {
        return FailableIntPredicates.testOr(first, second, value);
    }

    public static boolean falseTest(final int value) {
        return false;
    }

    public static boolean trueTest(final int value) {
        return true;
    }

    private static final FailableIntPredicate NEVER = FalseIntPredicate.INSTANCE;

    /**
     * Unchecked conversion from the raw singleton; all callers share one instance regardless of E.
     */
    public static <E extends Throwable> FailableIntPredicate<E> never() {
        return NEVER;
    }

    private static final FailableIntPredicate ALWAYS = TrueIntPredicate.INSTANCE;
    public static <E extends Throwable> FailableIntPredicate<E> always() {
        return ALWAYS;
    }

}
