package unnamed;

/** The callbacks a view component takes (ViewComponentBase implements them). */
public interface ViewCallbacks {
}
