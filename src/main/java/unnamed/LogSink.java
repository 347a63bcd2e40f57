package unnamed;

import java.util.Map;

/**
 * Receives one logged result: its name, code, error, data and map.
 */
public interface LogSink {
    void log(String name, int code, Throwable error, byte[] data, Map map);
}
