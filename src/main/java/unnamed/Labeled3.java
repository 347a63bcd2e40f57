/*
 * Joins the au1 and xt1 contracts and adds a string label.
 */
package unnamed;

public interface Labeled3<T> extends au1, xt1
{
    String getLabel();
}
