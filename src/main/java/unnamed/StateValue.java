package unnamed;

/** The state StateHolder2 keeps under its lock (null until one is set). */
public interface StateValue {
}
