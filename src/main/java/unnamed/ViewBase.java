package unnamed;

/** The base of a view component (ViewComponentBase builds on it). */
public abstract class ViewBase {
}
