/*
 * Records a click on a URI through the host's tracker when invoked.
 */
package app.tracking

import android.net.Uri
import android.view.InputEvent

class ClickCoroutine(
    private val context: TrackingHost,
    private val uri: Uri,
    private val event: InputEvent
) {
    suspend operator fun invoke() {
        context.tracker.registerClick(uri, event)
    }
}
