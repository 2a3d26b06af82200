package functional.failable;

import java.util.function.Function;

/**
 * A function of three arguments, with a type parameter for the kind of thrown exception or error.
 *
 * @param <E> The kind of thrown exception or error to be thrown.
 */
public interface FailableTriFunction<E extends Throwable> {
    Object apply(Object first, Object second, Object third);

    /** A function that applies this, then after to the result. */
    FailableTriFunction<E> andThen(Function after);
}
