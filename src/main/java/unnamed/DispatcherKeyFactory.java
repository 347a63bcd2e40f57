/*
 * Downcasts a context element to TaskDispatcher and returns null for any other element. Its single
 * castFunction instance is the cast passed to TaskDispatcher.Key's constructor.
 */
package unnamed;

public final class DispatcherKeyFactory extends gy1<TaskDispatcher> implements db1<mf0.b, TaskDispatcher> {
    public static final DispatcherKeyFactory castFunction = new DispatcherKeyFactory();

    public DispatcherKeyFactory() {
        super(1);
    }

    @Override
    public final TaskDispatcher P(mf0.b element) {
        if (element instanceof TaskDispatcher) {
            return (TaskDispatcher) element;
        }
        return null;
    }
}
