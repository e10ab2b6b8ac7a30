/*
 * Holds a Glide ResourceEncoder with the data class it is paired with, in final fields set once.
 */
package app.registry;

import com.bumptech.glide.load.ResourceEncoder;

public final class EncoderEntry {
   public final Class dataClass;
   public final ResourceEncoder encoder;

   public EncoderEntry(Class dataClass, ResourceEncoder encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
   }
}
