/*
 * Ties a Job to a Lifecycle. start registers the binder as an observer and complete removes it,
 * and while it is registered a destroy event cancels the job.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.Job

class LifecycleJobBinder(
    val lifecycle: Lifecycle,
    val job: Job,
) : JobBinder, DefaultLifecycleObserver {
    override fun start() {
        lifecycle.addObserver(this)
    }

    override fun complete() {
        lifecycle.removeObserver(this)
    }

    override suspend fun awaitLifecycleState() {
        awaitAtLeastStarted(lifecycle)
    }

    override fun onDestroy(owner: LifecycleOwner) = job.cancel()
}
