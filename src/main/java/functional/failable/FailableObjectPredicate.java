package functional.failable;

/**
 * Like {@link java.util.function.Predicate} on objects, with a type parameter for the kind of
 * thrown exception or error.
 *
 * @param <E> The kind of thrown exception or error to be thrown.
 */
public interface FailableObjectPredicate<E extends Throwable> {

    FailableObjectPredicate NEVER = FalseObjectPredicate.INSTANCE;

    FailableObjectPredicate<E> and(FailableObjectPredicate<E> other);

    FailableObjectPredicate<E> or(FailableObjectPredicate<E> other);

    FailableObjectPredicate<E> negate();

    boolean test(Object value);
}
