package functional.failable;

/**
 * A functional interface like {@link ObjIntConsumer} that declares a {@link Throwable}.
 *
 */
@FunctionalInterface
public interface FailableObjIntConsumer<T, E extends Throwable> {

    /** NO_OP singleton for {@link FailableObjIntConsumer}. */
    FailableObjIntConsumer NO_OP = FailableObjIntConsumers::acceptNothing;

    /**
     * Accepts the given arguments.
     *
     * @param object The first input argument
     * @param value the second input argument
     */
    void accept(T object, int value);

}
