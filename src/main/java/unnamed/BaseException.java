package unnamed;

/** The app's own checked exception: a message and, if given, its cause (LoadException builds on it). */
public class BaseException extends Exception {
    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
