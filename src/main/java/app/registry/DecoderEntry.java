/*
 * Holds a Glide ResourceDecoder with two Class values, model and data, in final fields set once.
 */
package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

public final class DecoderEntry {
   public final Class dataClass;
   public final ResourceDecoder decoder;
   public final Class modelClass;

   /**
    * Argument order is model class, data class, then decoder.
    */
   public DecoderEntry(Class modelClass, Class dataClass, ResourceDecoder decoder) {
      this.modelClass = modelClass;
      this.dataClass = dataClass;
      this.decoder = decoder;
   }
}
