package state

/** A load's outcome for a screen: the data on success, or an error code and message. */
class State<T> private constructor(val data: T?, val code: Int, val message: String) {
    companion object {
        @JvmStatic
        fun <T> success(data: T): State<T> = State(data, 0, "")

        @JvmStatic
        fun <T> error(code: Int, message: String): State<T> = State(null, code, message)
    }
}
