/*
 * Builds and evaluates composite long predicates. and, or and negate wrap operands in
 * AndLongPredicate, OrLongPredicate and NegatedLongPredicate, whose test methods return here
 * through testAndForward, testOrForward or testNotForward. never and always give out the
 * FalseLongPredicate and TrueLongPredicate singletons, which end in falseTest and trueTest.
 */
package functional.failable;

import java.util.Objects;

/**
 * Consists of {@link FailableLongPredicate} functions.
 *
 */
public final class FailableLongPredicates<E extends Throwable> {

    /**
     * second must be non-null or NullPointerException is thrown; first is not checked.
     */
    public static FailableLongPredicate and(final FailableLongPredicate first, final FailableLongPredicate second) {
        Objects.requireNonNull(second);
        return new AndLongPredicate(first, second);
    }

    /**
     * No null check, so a null predicate fails only later, when the wrapper is tested.
     */
    public static FailableLongPredicate negate(final FailableLongPredicate predicate) {
        return new NegatedLongPredicate(predicate);
    }

    public static FailableLongPredicate or(final FailableLongPredicate first, final FailableLongPredicate second) {
        Objects.requireNonNull(second);
        return new OrLongPredicate(first, second);
    }

    /**
     * Short-circuits: testOr(always(), never(), 7L) returns true without calling the second
     * predicate.
     */
    public static boolean testOr(final FailableLongPredicate first, final FailableLongPredicate second, final long value) {
        return first.test(value) || second.test(value);
    }

    /**
     * second is tested only when first returns true.
     */
    public static boolean testAnd(final FailableLongPredicate first, final FailableLongPredicate second, final long value) {
        return first.test(value) && second.test(value);
    }

    public static boolean testNot(final FailableLongPredicate predicate, final long value) {
        return !predicate.test(value);
    }

    /**
     * Forward methods only pass their arguments through to the base test methods.
     */
    public static boolean testAndForward(final FailableLongPredicate first, final FailableLongPredicate second, final long value) {
        return FailableLongPredicates.testAnd(first, second, value);
    }

    public static boolean testOrForward(final FailableLongPredicate first, final FailableLongPredicate second, final long value) {
        return FailableLongPredicates.testOr(first, second, value);
    }

    public static boolean testNotForward(final FailableLongPredicate predicate, final long value) {
        return FailableLongPredicates.testNot(predicate, value);
    }

    public static boolean falseTest(final long value) {
        return false;
    }

    public static boolean trueTest(final long value) {
        return true;
    }

    private static final FailableLongPredicate NEVER = FalseLongPredicate.INSTANCE;

    /**
     * Returns the shared raw singleton through an unchecked conversion for any E.
     */
    public static <E extends Throwable> FailableLongPredicate<E> never() {
        return NEVER;
    }

    private static final FailableLongPredicate ALWAYS = TrueLongPredicate.INSTANCE;

    public static <E extends Throwable> FailableLongPredicate<E> always() {
        return ALWAYS;
    }

}
