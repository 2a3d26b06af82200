/*
 * Declares private monitorEnter and monitorExit stubs that accept any object and throw
 * UnsupportedOperationException whenever called.
 */
package app.sync

@Suppress("UNUSED_PARAMETER")
private fun monitorEnter(o: Any): Unit = throw UnsupportedOperationException("This function can only be used privately")

@Suppress("UNUSED_PARAMETER")
private fun monitorExit(o: Any): Unit = throw UnsupportedOperationException("This function can only be used privately")
