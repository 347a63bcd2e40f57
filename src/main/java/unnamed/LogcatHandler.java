/*
 * A java.util.logging Handler that passes each record's logger name, b9.a of the record, its
 * message and its throwable to z8.a.a; close and flush do nothing.
 */
package unnamed;

import java.util.logging.Handler;
import java.util.logging.LogRecord;

public final class LogcatHandler extends Handler {
    public static final LogcatHandler INSTANCE = new LogcatHandler();

    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    @Override
    public void publish(LogRecord record) {
        nr1.g(record, "record");
        z8.a.a(
                record.getLoggerName(),
                b9.a(record),
                record.getMessage(),
                record.getThrown()
        );
    }
}
