package functional.failable;

/**
 * Like {@link java.util.function.IntPredicate}, with a type parameter for the kind of thrown exception or error.
 *
 * @param <E> The kind of thrown exception or error to be thrown.
 */
public interface FailableIntPredicate<E extends Throwable> {

    /**
     * Shared constant instances; FailableIntPredicates.never and always return these same objects.
     */
    FailableIntPredicate NEVER = FalseIntPredicate.INSTANCE;
    FailableIntPredicate ALWAYS = TrueIntPredicate.INSTANCE;

    /**
     * Typed on E only, so other must declare the same exception type as this predicate.
     */
    FailableIntPredicate<E> or(FailableIntPredicate<E> other);

    /**
     * Tests the value.
     *
     * @param value the value to test
     * @return the predicate result.
     */
    boolean test(int value);

    /**
     * Implementations build a new AndIntPredicate and reject a null other at once.
     */
    FailableIntPredicate<E> and(FailableIntPredicate<E> other);

    FailableIntPredicate<E> negate();
}
