/*
 * Final, empty ow1 subclass that fixes the type parameter to MoreKeysKeyboardView.
 */
package unnamed;

import net.lorbetix.simplekeyboard.inputmethod.keyboard.layout.morekeys.MoreKeysKeyboardView;

public final class MoreKeysKeyboardHolder extends ow1<MoreKeysKeyboardView> {
}
