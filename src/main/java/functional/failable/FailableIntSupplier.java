package functional.failable;

/**
 * An int supplier with an exception type parameter.
 *
 * @param <E> The kind of thrown exception or error to be thrown.
 */
@FunctionalInterface
public interface FailableIntSupplier<E extends Throwable> {

    /**
     * Returns an int value.
     *
     * @return an int value.
     */
    int getAsInt();

}
