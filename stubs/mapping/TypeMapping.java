// Stand-in for Glide's TranscoderRegistry.Entry, which Glide keeps private: a source class and the
// class that it is transcoded to.
package mapping;

public final class TypeMapping<S, T> {
    public final Class<S> sourceClass;
    public final Class<T> targetClass;

    public TypeMapping(Class<S> sourceClass, Class<T> targetClass) {
        this.sourceClass = sourceClass;
        this.targetClass = targetClass;
    }
}
