/*
 * Loops a select: each round builds a fresh select on the current continuation, and the loop
 * continues while that round's outcome is true.
 */
package kotlinx.coroutines.selects

import kotlinx.coroutines.t1_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Repeats a select expression for as long as it returns `true`.
 */
@t1_2
public suspend inline fun whileSelect(crossinline builder: SelectBuilder<Boolean>.() -> Unit) {
    do {
        val hasMore = suspendCoroutineUninterceptedOrReturn<Boolean> { uCont ->
            val select = SelectBuilderImpl<Boolean>(uCont)
            try {
                builder(select)
            } catch (e: Throwable) {
                select.handleBuilderException(e)
            }
            // Used as hasMore directly unless it is the suspension marker; then hasMore arrives
            // when uCont resumes.
            select.getResult()
        }
    } while (hasMore)
}
