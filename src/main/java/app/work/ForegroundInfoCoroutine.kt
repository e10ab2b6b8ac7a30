@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.work

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.JobListenableFuture

// Completes the holder's future with the worker's foreground info.
internal suspend fun fetchForegroundInfo(worker: CoroutineWorker, future: JobListenableFuture<ForegroundInfo>) {
    // Suspends until the worker supplies its info, then completes the holder's future.
    future.complete(worker.getForegroundInfo())
}
