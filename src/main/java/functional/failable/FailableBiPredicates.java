package functional.failable;

import java.util.Objects;

/**
 * Consists of {@link FailableBiPredicate} functions.
 *
 */
public final class FailableBiPredicates<T, U, E extends Throwable> {

    /**
     * Returns a composed {@link FailableBiPredicate} like
     * {@link Predicate#and(Predicate)}.
     *
     * @param first     a predicate that will be logically-ANDed with the second predicate
     * @param second    a predicate that will be logically-ANDed with the first predicate
     * @return a composed {@code FailablePredicate} like
     * {@link Predicate#and(Predicate)}.
     * @throws NullPointerException if second is null
     *
     */
    public static FailableBiPredicate and(final FailableBiPredicate first, final FailableBiPredicate second) {
        // Only second is checked; a null first is accepted here and fails when the result is
        // tested.
        Objects.requireNonNull(second);
        // A new AndBiPredicate is built on every call, even for the constant predicates.
        return new AndBiPredicate(first, second);
    }

    /**
     * Returns a predicate that represents the logical negation
     * of this predicate.
     *
     * @param predicate the predicate to logically-negate
     * @return a predicate that represents the logical
     * negation of the predicate
     */
    public static FailableBiPredicate negate(final FailableBiPredicate predicate) {
        // No null check; a null predicate fails only when the negation is tested.
        return new NegatedBiPredicate(predicate);
    }

    /**
     * Returns a composed {@link FailableBiPredicate} like
     * {@link Predicate#or(Predicate)}.
     *
     * @param first      a predicate that will be logically-ORed with the second predicate.
     * @param second     a predicate that will be logically-ORed with the first predicate.
     * @return a composed {@code FailableBiPredicate} like
     * {@link Predicate#or(Predicate)}.
     * @throws NullPointerException if second is null
     */
    public static FailableBiPredicate or(final FailableBiPredicate first, final FailableBiPredicate second) {
        // Only second is checked; a null first is accepted here and fails when the result is
        // tested.
        Objects.requireNonNull(second);
        return new OrBiPredicate(first, second);
    }

    /**
     * delegate version for {@link AndBiPredicate}.
     *
     * @param first  the first predicate.
     * @param second  the second predicate.
     * @param t the first predicate input argument.
     * @param u the second predicate input argument.
     * @return {@code true} if the input arguments match the predicates, otherwise {@code false}.
     */
    public static boolean testAnd(final FailableBiPredicate first, final FailableBiPredicate second, final Object t, final Object u) {
        // Short-circuit: second.test runs only when first.test returns true, so its side effects
        // and exceptions are skipped otherwise.
        return first.test(t, u) && second.test(t, u);
    }

    /**
     * Evaluates the negation of the predicate on the given arguments.
     *
     * @param predicate the predicate to negate.
     * @param t the first predicate input argument.
     * @param u the second predicate input argument.
     * @return {@code true} if the input arguments do not match the predicate,
     * otherwise {@code false}.
     */
    public static boolean testNot(final FailableBiPredicate predicate, final Object t, final Object u) {
        // Exceptions from the wrapped predicate pass through unchanged; only a returned value is
        // inverted.
        return !predicate.test(t, u);
    }

    /**
     * delegate version for {@link OrBiPredicate}.
     *
     * @param first  the first predicate.
     * @param second  the second predicate.
     * @param t the first predicate input argument.
     * @param u the second predicate input argument.
     * @return {@code true} if the input arguments match either predicate, otherwise {@code false}.
     */
    public static boolean testOr(final FailableBiPredicate first, final FailableBiPredicate second, final Object t, final Object u) {
        // Short-circuit: second.test runs only when first.test returns false, so a true first
        // hides any exception from second.
        return first.test(t, u) || second.test(t, u);
    }

    /**
     * Forwards to testOr unchanged; same result and evaluation order.
     */
    public static boolean testOrForward(final FailableBiPredicate first, final FailableBiPredicate second, final Object t, final Object u) {
        return FailableBiPredicates.testOr(first, second, t, u);
    }

    /**
     * Forwards to testNot unchanged.
     */
    public static boolean testNotForward(final FailableBiPredicate predicate, final Object t, final Object u) {
        return FailableBiPredicates.testNot(predicate, t, u);
    }

    /**
     * Forwards to testAnd unchanged; same result and evaluation order.
     */
    public static boolean testAndForward(final FailableBiPredicate first, final FailableBiPredicate second, final Object t, final Object u) {
        return FailableBiPredicates.testAnd(first, second, t, u);
    }

   /**
    * Same object as FailableBiPredicate.ALWAYS_FALSE, so identity comparisons between them hold.
    */
   private static final FailableBiPredicate ALWAYS_FALSE = AlwaysFalseBiPredicate.INSTANCE;

    /**
     * Raw singleton returned for any T, U and E; it never inspects its arguments.
     */
    public static <T, U, E extends Throwable> FailableBiPredicate<T, U, E> alwaysFalse() {
        return ALWAYS_FALSE;
    }

    /**
     * Same object as FailableBiPredicate.ALWAYS_TRUE.
     */
    private static final FailableBiPredicate ALWAYS_TRUE = AlwaysTrueBiPredicate.INSTANCE;

    public static <T, U, E extends Throwable> FailableBiPredicate<T, U, E> alwaysTrue() {
        return ALWAYS_TRUE;
    }

    /**
     * Arguments are ignored; this is the body of AlwaysTrueBiPredicate.test.
     */
    public static boolean trueTest(final Object t, final Object u) {
        return true;
    }

    /**
     * Arguments are ignored; this is the body of AlwaysFalseBiPredicate.test.
     */
    public static boolean falseTest(final Object t, final Object u) {
        return false;
    }

}
