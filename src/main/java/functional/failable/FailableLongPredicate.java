package functional.failable;

/**
 * Like {@link java.util.function.LongPredicate}, with a type parameter for the kind of thrown exception or error.
 *
 * @param <E> The kind of thrown exception or error to be thrown.
 */
public interface FailableLongPredicate<E extends Throwable> {

    /**
     * Shared constant instances; FailableLongPredicates.never and always return these same
     * objects.
     */
    FailableLongPredicate NEVER = FalseLongPredicate.INSTANCE;
    FailableLongPredicate ALWAYS = TrueLongPredicate.INSTANCE;

    FailableLongPredicate<E> and(FailableLongPredicate<E> other);

    /**
     * Typed on E only, so other must declare the same exception type as this predicate.
     */
    FailableLongPredicate<E> or(FailableLongPredicate<E> other);

    /**
     * Tests the value.
     *
     * @param value the value to test
     * @return the predicate result.
     */
    boolean test(long value);

    FailableLongPredicate<E> negate();
}
