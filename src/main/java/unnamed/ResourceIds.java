/*
 * Holds a single int resource id constant, FabContainerRes.
 */
package unnamed;

public final class ResourceIds {
   public static final int FabContainerRes = 2131362044;
}
