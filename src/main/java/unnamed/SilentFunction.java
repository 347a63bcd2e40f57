/*
 * Script function registered under the name "silent"; calling it ignores its context and arguments
 * and returns the function object itself.
 */
package unnamed;

import java.util.List;

public final class SilentFunction extends NamedFunction {
    public SilentFunction(ScriptRuntime name, final String superArray) {
        super("silent");
    }

    @Override
    public final RuntimeValue call(ExecutionContext x, List args) {
        return this;
    }
}
