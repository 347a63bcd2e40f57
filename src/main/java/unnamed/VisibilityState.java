/*
 * Three ordered visibility states, from before entering to after exiting.
 */
package unnamed;

public enum VisibilityState
{
    PreEnter,
    Visible,
    PostExit;
    VisibilityState() {
    }


    /**
     * Builds a new array on each call, in declaration order, so a caller may change it without
     * affecting others.
     */
    public static final VisibilityState[] getAllStates() {
        return new VisibilityState[]{PreEnter, Visible, PostExit};
    }
}
