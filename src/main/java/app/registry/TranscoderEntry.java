package app.registry;

import resource.Converter;

/**
 * This pairs a resource class with the converter registered for it.
 */
public final class TranscoderEntry {
   public final Class resourceClass;
   public final Converter transcoder;

   public TranscoderEntry(Class resourceClass, Converter transcoder) {
      this.resourceClass = resourceClass;
      this.transcoder = transcoder;
   }
}
