package com.garnovex.southcloud.viewmodel

/** Result of one cloud account request, as the account screens observe it. */
sealed class LoginState {
    /** The request answered; data is the parsed body. */
    class Success<T>(val data: T) : LoginState()

    /** The request failed: code is the server's error code (null for a transport error). */
    class Error(val code: Int?, val message: String?) : LoginState()

    /** The request finished (after Success or Error). */
    class Complete : LoginState()
}
