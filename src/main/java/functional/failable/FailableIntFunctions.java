package functional.failable;

/**
 * Consists of {@link FailableIntFunction} functions.
 */
public final class FailableIntFunctions {
    private FailableIntFunctions() {
    }

    /** The NULL function: null for every input. */
    public static Object nullApply(final int input) {
        return null;
    }
}
