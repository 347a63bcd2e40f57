/*
 * Exposes one fixed Android resource id as a static constant.
 */
package unnamed;

public final class ResourceIdHolder {

    public static final int resourceId;

    static {
        resourceId = 2131951913;
    }
}
