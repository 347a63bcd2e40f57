package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import okio.Okio;
import okio.Sink;
import okio.Source;

/** okio's multi-file part Okio__JvmOkioKt (not callable by that name) as the code calls it; each member hands on to okio.Okio. */
public final class Okio__JvmOkioKt {
    private Okio__JvmOkioKt() {
    }

    public static boolean isAndroidGetsocknameError(AssertionError error) {
        return Okio.isAndroidGetsocknameError(error);
    }

    public static Sink sink(File file, boolean append) {
        try {
            return Okio.sink(file, append);
        } catch (FileNotFoundException e) {
            throw Okio__JvmOkioKt.<RuntimeException>rethrow(e);
        }
    }

    public static Sink sink(OutputStream outputStream) {
        return Okio.sink(outputStream);
    }

    public static Sink sink(Socket socket) throws IOException {
        return Okio.sink(socket);
    }

    /** sink(file, append) with Kotlin's default mask: bit 1 set means append takes its default, false. */
    public static Sink sink$default(File file, boolean append, int mask, Object marker) {
        return sink(file, (mask & 1) != 0 ? false : append);
    }

    public static Source source(File file) {
        try {
            return Okio.source(file);
        } catch (FileNotFoundException e) {
            throw Okio__JvmOkioKt.<RuntimeException>rethrow(e);
        }
    }

    /** Kotlin callers see no checked exceptions: the original exception is thrown on unchanged. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public static Source source(InputStream inputStream) {
        return Okio.source(inputStream);
    }

    public static Source source(Socket socket) throws IOException {
        return Okio.source(socket);
    }
}
