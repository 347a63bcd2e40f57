package unnamed;

import java.util.Map;

/**
 * Writes what a DelegatingLogSink is given, in the same order.
 */
public interface LogWriter {
    void write(String name, int code, Throwable error, byte[] data, Map map);
}
