/*
 * Forwards each parameterless event to the subscriber set as an event-fired notification.
 */
package unnamed;

import java.util.Set;

public final class EventSubscriber extends SubscriberSet implements SimpleEventListener {
    public EventSubscriber(Set set) {
        super(set);
    }

    @Override
    public final void onEvent() {
        notifySubscribers(EventNotifications.EVENT_FIRED);
    }
}
