/*
 * Declares three notification-summary operations in Kotlin's suspend form: each one takes a
 * Continuation last and returns Object.
 */
package app.notification;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SummaryNotificationHandler {
    Object updatePossibleDependentSummaryOnDismiss(int i, Continuation<? super Unit> continuation);

    Object updateSummaryNotificationAfterChildRemoved(String str, boolean z, Continuation<? super Unit> continuation);

    Object clearNotificationOnSummaryClick(String str, Continuation<? super Unit> continuation);
}
