/*
 * Adapts a LogWriter to the LogSink interface by passing each log call's five arguments unchanged
 * to the wrapped writer.
 */
package unnamed;

import java.util.Map;

public final class DelegatingLogSink implements LogSink {
	public final LogWriter delegate;

	public DelegatingLogSink(LogWriter delegate) {
		this.delegate = delegate;
	}

	@Override
	public final void log(String name, int code, Throwable error, byte[] data, Map map) {
		this.delegate.write(name, code, error, data, map);
	}
}
