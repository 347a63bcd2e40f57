/*
 * Reports a load failure with a message and an optional cause.
 */
package unnamed;

public class LoadException extends BaseException {
   public LoadException (final String message) {
      super(message);
   }

   public LoadException (final String message, final Throwable cause) {
      super(message, cause);
   }
}
