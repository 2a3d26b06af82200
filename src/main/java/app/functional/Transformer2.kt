/*
 * Declares a one-argument function type from P1 to R, callable with invoke syntax.
 */
package app.functional

interface Transformer2<P1, R> : Function<R> {
    operator fun invoke(p1: P1): R
}
