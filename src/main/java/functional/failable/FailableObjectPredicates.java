/*
 * Static helpers behind the object predicates. and, or and negate build And, Or and Negated
 * predicate objects; testAnd, testOr and testNot evaluate two predicates, or one, on a single
 * value.
 */
package functional.failable;

import java.util.Objects;

/**
 * Consists of {@link FailableObjectPredicate} functions.
 */
public final class FailableObjectPredicates {

    private FailableObjectPredicates() {
    }

    public static FailableObjectPredicate and(final FailableObjectPredicate first, final FailableObjectPredicate second) {
        // Only second is checked, so a null second fails when the predicate is built, not when it
        // is tested.
        Objects.requireNonNull(second);
        return new AndObjectPredicate(first, second);
    }

    public static FailableObjectPredicate or(final FailableObjectPredicate first, final FailableObjectPredicate second) {
        Objects.requireNonNull(second);
        return new OrObjectPredicate(first, second);
    }

    public static FailableObjectPredicate negate(final FailableObjectPredicate predicate) {
        return new NegatedObjectPredicate(predicate);
    }

    public static boolean testAnd(final FailableObjectPredicate first, final FailableObjectPredicate second, final Object value) {
        // This short-circuits: when first is false, second is never tested, and its exceptions and
        // side effects are skipped.
        return first.test(value) && second.test(value);
    }

    public static boolean testOr(final FailableObjectPredicate first, final FailableObjectPredicate second, final Object value) {
        // second is tested only when first is false.
        return first.test(value) || second.test(value);
    }

    public static boolean testNot(final FailableObjectPredicate predicate, final Object value) {
        return !predicate.test(value);
    }

    public static boolean falseTest(final Object value) {
        return false;
    }
}
