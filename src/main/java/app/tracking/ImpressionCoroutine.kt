/*
 * Registers an impression for a URI through the host's tracker.
 */
package app.tracking

import android.net.Uri

class ImpressionCoroutine(
    private val context: TrackingHost,
    private val uri: Uri
) {
    suspend operator fun invoke() {
        context.tracker.registerImpression(uri)
    }
}
