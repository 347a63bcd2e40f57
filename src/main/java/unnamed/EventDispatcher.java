/*
 * Callback that receives one event as an int, a text, a list and two flags.
 */
package unnamed;

import java.util.List;

public interface EventDispatcher {

    void onEvent(int value, String text, List list, boolean primaryFlag, boolean secondaryFlag);

}
