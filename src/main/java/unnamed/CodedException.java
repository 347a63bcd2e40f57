/*
 * Load exception that carries a numeric error code, readable as the public field or through
 * getErrorCode(), alongside its message and optional cause.
 */
package unnamed;

public class CodedException extends LoadException {
    public final int errorCode;

    public CodedException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public CodedException(int errorCode, String description, Throwable cause) {
        super(description, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return this.errorCode;
    }
}
