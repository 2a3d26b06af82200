package functional.failable;

/**
 * Like {@link java.util.function.DoubleUnaryOperator}, with a type parameter for the kind of
 * thrown exception or error.
 *
 * @param <E> The kind of thrown exception or error to be thrown.
 */
public interface FailableDoubleOperator<E extends Throwable> {

    FailableDoubleOperator IDENTITY = IdentityDoubleOperator.INSTANCE;

    /** An operator that applies before, then this. */
    FailableDoubleOperator<E> compose(FailableDoubleOperator<E> before);

    /** An operator that applies this, then after. */
    FailableDoubleOperator<E> andThen(FailableDoubleOperator<E> after);

    double apply(double value);
}
