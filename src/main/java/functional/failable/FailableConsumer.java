package functional.failable;

/**
 * A consumer that accepts an argument and returns no result.
 *
 * @param <T> Consumer input type
 * @param <E> The kind of thrown exception or error to be thrown.
 */
public interface FailableConsumer<T, E extends Throwable> {

    /**
     * Shared NoOpConsumer instance; FailableConsumers.noOpConsumer returns this same object.
     */
    FailableConsumer NO_OP = NoOpConsumer.INSTANCE;

    FailableConsumer<T, E> andThen(FailableConsumer<? super T, E> other);

    /**
     * Accepts the given argument.
     *
     * @param object the input argument
     */
    void accept(T object);

}
