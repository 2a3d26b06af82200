package rx.mainthread

import android.os.Looper

import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP

import io.reactivex.Observer
import io.reactivex.disposables.Disposables

/**
 * Returns false and signals an error to the observer when not called on the main thread.
 */
@RestrictTo(LIBRARY_GROUP)
fun checkMainThread(observer: Observer<*>): Boolean {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        // Observer contract requires onSubscribe before onError, so an empty disposable is passed
        // first.
        observer.onSubscribe(Disposables.empty())
        observer.onError(
            IllegalStateException(
                "Expected to be called on the main thread but was " + Thread.currentThread()
                    .name
            )
        )
        // Callers should return at once on false; the observer is already terminated.
        return false
    }
    return true
}
