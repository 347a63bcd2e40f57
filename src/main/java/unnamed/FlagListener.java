/*
 * Callback interface that receives a boolean value together with its name.
 */
package unnamed;

/** @noinspection UnknownNullness*/
public interface FlagListener
{
    void onFlag(String name, boolean value);
}
