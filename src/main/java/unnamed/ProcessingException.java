/*
 * Unchecked exception, so throwers need no throws clause.
 */
package unnamed;

public final class ProcessingException extends RuntimeException {
  public ProcessingException() {
    super();
  }

  public ProcessingException(String message) {
    super(message);
  }
}
