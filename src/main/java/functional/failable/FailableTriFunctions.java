package functional.failable;

import java.util.Objects;
import java.util.function.Function;

/**
 * Consists of {@link FailableTriFunction} functions.
 */
public final class FailableTriFunctions {
    private FailableTriFunctions() {
    }

    public static FailableTriFunction andThen(final FailableTriFunction function, final Function after) {
        Objects.requireNonNull(after);
        return new ComposedTriFunction(function, after);
    }

    /** mapper applied to inner's result for the three arguments. */
    @SuppressWarnings("unchecked")
    public static Object apply(final FailableTriFunction inner, final Function mapper, final Object first, final Object second, final Object third) {
        return mapper.apply(inner.apply(first, second, third));
    }
}
