package functional.failable;

/**
 * A boolean supplier with an exception type parameter.
 *
 */
@FunctionalInterface
public interface FailableBooleanSupplier<E extends Throwable> {

    /**
     * Gets a boolean.
     * @return a boolean.
     */
    boolean getAsBoolean();
}
