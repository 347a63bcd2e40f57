package unnamed;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

/** okio's multi-file part Okio__OkioKt (not callable by that name) as the code calls it; each member hands on to okio.Okio. */
public final class Okio__OkioKt {
    private Okio__OkioKt() {
    }

    public static Sink blackholeSink() {
        return Okio.blackhole();
    }

    public static BufferedSink buffer(Sink sink) {
        return Okio.buffer(sink);
    }

    public static BufferedSource buffer(Source source) {
        return Okio.buffer(source);
    }
}
