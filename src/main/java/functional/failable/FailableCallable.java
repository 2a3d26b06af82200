package functional.failable;

/**
 * Like {@link Callable} but with a {@link Throwable} type parameter.
 *
 * @param <R> return type.
 * @param <E> the kind of thrown exception or error
 */
@FunctionalInterface
public interface FailableCallable<R, E extends Throwable> {

    /**
     * Calls the callable.
     * @return return value.
     */
    R call();
}
