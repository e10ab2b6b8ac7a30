/*
 * Carries any Throwable as an unchecked exception, keeping it as the cause.
 */
package app.http;

public final class WrappedException extends RuntimeException {
   public WrappedException(Throwable cause) {
      super(cause);
   }
}
