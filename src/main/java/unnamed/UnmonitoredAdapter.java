/*
 * Adapter that gives its base the fixed name "unmonitored" and whose evaluation returns the
 * adapter itself.
 */
package unnamed;

import java.util.List;

public final class UnmonitoredAdapter extends AbstractAdapter {


	public UnmonitoredAdapter(AdapterConfig config, String name) {
		super("unmonitored");
	}

	/** @noinspection rawtypes*/
	@Override
	public final ScriptValue evaluate(ExecutionContext context, List args) {
		return this;
	}
}
