package app.http;

import java.io.IOException;

public final class UnsupportedContentTypeException extends IOException {
   public final String mimeType;
   public final String url;

   public UnsupportedContentTypeException(String mimeType, String url) {
      super("Unhandled content type. Must be text/*, application/xml, or application/*+xml");
      this.mimeType = mimeType;
      this.url = url;
   }

   /**
    * Appends both kept fields to the fixed message, so a log line shows which URL returned which
    * type.
    */
   public String toString() {
      return super.toString() + ". Mimetype=" + this.mimeType + ", URL=" + this.url;
   }
}
