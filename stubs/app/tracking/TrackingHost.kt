// Stand-in for the privacy-sandbox ad measurement host (androidx.privacysandbox.ads), whose library needs
// androidx.core 1.8 and so can't join this build. An ad-attribution service: nothing is registered, and
// the API status is 0 (not enabled).
package app.tracking

import android.net.Uri
import android.view.InputEvent

class TrackingHost {
    val tracker = Tracker()

    class Tracker {
        suspend fun registerClick(uri: Uri, event: InputEvent) {}

        suspend fun registerImpression(uri: Uri) {}

        suspend fun load(): Int = 0
    }
}
