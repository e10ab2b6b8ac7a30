@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.work

import androidx.work.CoroutineWorker

// Runs doWork and completes the worker's future with its result or its failure.
suspend fun runDoWork(worker: CoroutineWorker) {
    try {
        val result = worker.doWork()
        worker.future.set(result)
    } catch (e: Throwable) {
        worker.future.setException(e)
    }
}
