/*
 * Holds a Glide ResourceTranscoder with the resource class it is paired with, both in final fields
 * set once by the constructor.
 */
package app.registry;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class TranscoderEntry {
   public final Class resourceClass;
   public final ResourceTranscoder transcoder;

   public TranscoderEntry(Class resourceClass, ResourceTranscoder transcoder) {
      this.resourceClass = resourceClass;
      this.transcoder = transcoder;
   }
}
