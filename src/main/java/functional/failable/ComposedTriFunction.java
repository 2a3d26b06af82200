package functional.failable;

import java.util.function.Function;

/**
 * Holds a three-argument function and a mapper, both applied by FailableTriFunctions.
 */
public final class ComposedTriFunction implements FailableTriFunction {
    public final FailableTriFunction inner;
    public final Function mapper;

    public ComposedTriFunction(final FailableTriFunction inner, final Function mapper) {
        this.inner = inner;
        this.mapper = mapper;
    }

    /**
     * Wraps this object again rather than replacing mapper.
     */
    public FailableTriFunction andThen(final Function after) {
        return FailableTriFunctions.andThen(this, after);
    }

    /**
     * Applies this function to the given first and second input argument.
     *
     * @param first  First function argument
     * @param second Second function argument
     * @param third  Third function argument
     * @return the output
     */
    public final Object apply(final Object first, final Object second, final Object third) {
        // Passes inner, mapper and the three arguments, in order, to FailableTriFunctions.apply.
        return FailableTriFunctions.apply(inner, mapper, first, second, third);
    }
}
