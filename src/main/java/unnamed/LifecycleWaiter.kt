/*
 * Suspends until the lifecycle reaches at least STARTED, and returns at once if it already has.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun awaitAtLeastStarted(lifecycle: Lifecycle) {
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        return
    }
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val boundObserver = ContinuationLifecycleObserver(continuation)
            observer = boundObserver
            lifecycle.addObserver(boundObserver)
        }
    } finally {
        // The observer is removed here whether the wait ends normally or through cancellation, so
        // it never stays attached to the lifecycle.
        observer?.let { lifecycle.removeObserver(it) }
    }
}
