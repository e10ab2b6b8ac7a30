/*
 * A zero-argument Kotlin function that builds a new KeyValueModel on each invoke;
 * KeyValueModelStore uses its shared INSTANCE as the model factory.
 */
package app.messaging;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ModelFactory extends Lambda implements Function0 {
    public static final ModelFactory INSTANCE = new ModelFactory();

    public ModelFactory() {
        super(0);
    }

    @Override
    public KeyValueModel invoke() {
        return new KeyValueModel();
    }
}
