package util.concurrent;

/**
 * Computes an output value from an input value.
 */
public interface Converter2<I, O> {
    /**
     * Has a single abstract method, so a lambda or method reference can implement it.
     */
    O convert(I from);
}
