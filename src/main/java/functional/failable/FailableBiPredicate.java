package functional.failable;

/**
 * Like {@link FailablePredicate} but for two arguments.
 *
 * @param <T> Predicate input type 1
 * @param <U> Predicate input type 2
 *
 */
public interface FailableBiPredicate<T, U, E extends Throwable> {

    /**
     * Shared constants; these are the same objects FailableBiPredicates.alwaysFalse returns, and
     * their and and or still build new composed predicates.
     */
    FailableBiPredicate ALWAYS_FALSE = AlwaysFalseBiPredicate.INSTANCE;
    /**
     * Same object as FailableBiPredicates.alwaysTrue returns; its test ignores both arguments, so
     * nulls are accepted.
     */
    FailableBiPredicate ALWAYS_TRUE = AlwaysTrueBiPredicate.INSTANCE;

    /**
     * Returns a composed {@link FailableBiPredicate} like
     * {@link Predicate#or(Predicate)}.
     *
     * @param other a predicate that will be logically-ORed with this
     *              predicate
     * @return a composed {@code FailableBiPredicate} like
     * {@link Predicate#or(Predicate)}.
     * @throws NullPointerException if other is null
     */
    FailableBiPredicate<T, U, E> or(FailableBiPredicate<? super T, ? super U, E> other);

    /**
     * Returns a composed {@link FailableBiPredicate} like
     * {@link Predicate#and(Predicate)}.
     *
     * @param other a predicate that will be logically-ANDed with this
     *              predicate
     * @return a composed {@code FailableBiPredicate} like
     * {@link Predicate#and(Predicate)}.
     * @throws NullPointerException if other is null
     *
     */
    FailableBiPredicate<T, U, E> and(FailableBiPredicate<? super T, ? super U, E> other);

    /**
     * Returns a predicate that represents the logical negation of this predicate.
     *
     * @return a predicate that represents the logical
     * negation of this predicate
     */
    FailableBiPredicate<T, U, E> negate();

    /**
     * Evaluates this predicate on the given arguments.
     *
     * @param t the first input argument
     * @param u the second input argument
     * @return {@code true} if the input arguments match the predicate,
     * otherwise {@code false}
     */
    boolean test(T t, U u);
}
