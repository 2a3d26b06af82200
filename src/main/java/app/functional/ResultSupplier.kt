/*
 * Declares a zero-argument function type returning R, callable with invoke syntax.
 */
package app.functional

interface ResultSupplier<R> : Function<R> {
    operator fun invoke(): R
}
