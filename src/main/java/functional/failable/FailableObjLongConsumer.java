package functional.failable;

/**
 * A functional interface like {@link ObjLongConsumer} that declares a {@link Throwable}.
 *
 * @param <T> the type of the object argument to the operation.
 * @param <E> The kind of thrown exception or error to be thrown.
 */
@FunctionalInterface
public interface FailableObjLongConsumer<T, E extends Throwable> {

    /** NO_OP singleton for {@link FailableObjLongConsumer}. */
    FailableObjLongConsumer NO_OP = FailableObjLongConsumers::acceptNothing;

    /**
     * Accepts the given arguments.
     *
     * @param object The first input argument
     * @param value the second input argument
     */
    void accept(T object, long value);

}
