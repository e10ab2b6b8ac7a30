/*
 * A SimpleModelStore whose models are built by ModelFactory.INSTANCE, with null passed for the
 * other two arguments.
 */
package app.messaging;

import com.onesignal.common.modeling.SimpleModelStore;

public final class KeyValueModelStore extends SimpleModelStore {
    public KeyValueModelStore() {
        super(ModelFactory.INSTANCE, null, null);
    }
}
