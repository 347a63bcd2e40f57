/*
 * Gathers Okio stream factories behind static methods: each one forwards its arguments unchanged
 * to the matching Okio helper and returns that result, so callers can build sources and sinks over
 * files, streams and sockets, wrap them in buffers, or get a sink that discards writes.
 */
package unnamed;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Sink;
import okio.Source;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Static entry points that delegate to the Okio source and sink helpers.
 */
public final class IoUtils {
    public static final Sink blackholeSink() {
        return Okio__OkioKt.blackholeSink();
    }

    public static final BufferedSink buffer(Sink sink) {
        return Okio__OkioKt.buffer(sink);
    }

    public static final BufferedSource buffer(Source source) {
        return Okio__OkioKt.buffer(source);
    }

    /**
     * Forwards to Okio's check for the assertion error some Android versions throw from a socket
     * name lookup.
     */
    public static final boolean isAndroidGetsocknameError(AssertionError assertionError) {
        return Okio__JvmOkioKt.isAndroidGetsocknameError(assertionError);
    }

    public static final Sink sink(File file, boolean append) {
        return Okio__JvmOkioKt.sink(file, append);
    }

    public static final Sink sink(OutputStream outputStream) {
        return Okio__JvmOkioKt.sink(outputStream);
    }

    public static final Sink sink(Socket socket) throws IOException {
        return Okio__JvmOkioKt.sink(socket);
    }

    /**
     * Kotlin default-argument bridge: the int is a bit mask of omitted parameters, passed on
     * unchanged so Okio can substitute its default for append.
     */
    public static Sink sink$default(File file, boolean append, int i, Object obj) {
        return Okio__JvmOkioKt.sink$default(file, append, i, obj);
    }

    public static final Source source(File file) {
        return Okio__JvmOkioKt.source(file);
    }

    public static final Source source(InputStream inputStream) {
        return Okio__JvmOkioKt.source(inputStream);
    }

    public static final Source source(Socket socket) throws IOException {
        return Okio__JvmOkioKt.source(socket);
    }
}
