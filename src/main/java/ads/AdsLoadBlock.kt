package ads

import ads.mediation.AdsProviderGroup
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The job that fills an ad container: the first network of the group that gives a medium
 * rectangle (or, for a banner slot, a banner) puts it in the container, on the main thread. With
 * no ad the container stays as it is.
 */
class AdsLoadBlock @JvmOverloads constructor(
    private val group: AdsProviderGroup?,
    private val activity: Activity,
    private val container: ViewGroup,
    completion: Continuation<*>?,
    private val banner: Boolean = false
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun load() = withContext(Dispatchers.Main) {
        val group = group ?: return@withContext
        val view = suspendCoroutineUninterceptedOrReturn<Any?> {
            if (banner) AdsProviderGroup.loadAd(group, activity, it) else AdsProviderGroup.showAd(group, activity, it)
        }
        if (view is View) {
            (view.parent as? ViewGroup)?.removeView(view)
            container.removeAllViews()
            container.addView(view)
        }
    }
}
