/*
 * Declares three boolean queries about an InAppMessage's triggers, one of them taking a collection
 * of trigger ids, and redeclares the IEventNotifier subscription methods with Object handlers.
 */
package app.messaging;

import com.onesignal.common.events.IEventNotifier;

import com.onesignal.inAppMessages.internal.InAppMessage;

import java.util.Collection;

public interface InAppTriggerHandler extends IEventNotifier {
    boolean evaluateMessageTriggers(InAppMessage message);

    boolean messageHasOnlyDynamicTriggers(InAppMessage message);

    boolean isTriggerOnMessage(InAppMessage message, Collection<String> triggerIds);

    @Override
    boolean getHasSubscribers();

    @Override
    void subscribe(Object handler);

    @Override
    void unsubscribe(Object handler);
}
