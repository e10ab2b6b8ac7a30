/*
 * Storage contract for in-app messages, written as suspend-style methods that take a continuation
 * and return Object: clear the cache, list the stored messages, or save one.
 */
package inapp.data;

import com.onesignal.inAppMessages.internal.InAppMessage;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface InAppMessageStore {
    Object cleanCachedInAppMessages(Continuation<? super Unit> continuation);

    Object listInAppMessages(Continuation<? super List<InAppMessage>> continuation);

    Object saveInAppMessage(InAppMessage message, Continuation<? super Unit> continuation);
}
