/*
 * Abstract combination of ViewBase and ViewCallbacks that adds no members.
 */
package unnamed;

public abstract class ViewComponentBase extends ViewBase implements ViewCallbacks {
}
