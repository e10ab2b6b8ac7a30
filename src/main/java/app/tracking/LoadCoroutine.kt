/*
 * Invoking it returns the result of the host tracker's `load()`.
 */
package app.tracking

class LoadCoroutine(
    private val context: TrackingHost
) {
    suspend operator fun invoke() =
        context.tracker.load()
}
