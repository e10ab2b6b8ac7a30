package app.work

import androidx.work.CoroutineWorker

// Completes the holder's future with the worker's foreground info.
suspend fun fetchForegroundInfo(worker: CoroutineWorker, future: ForegroundInfoHolder) {
    // Suspends until the worker supplies its info, then completes the holder's future.
    future.result.set(worker.getForegroundInfo())
}
