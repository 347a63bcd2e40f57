// Stand-in for androidx.appsearch (not served): see InProcessAppSearchSession.
package androidx.appsearch.app;

/**
 * Stand-in for androidx.appsearch.app.AppSearchException: a failed AppSearch call. Unlike the
 * library's (a checked exception), it is unchecked here, because the app's Java document-class
 * factories (decompiled) call the throwing members without declaring it.
 */
public class AppSearchException extends RuntimeException {
    private final int resultCode;

    public AppSearchException(int resultCode, String message) {
        super(message);
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
