package unnamed

/**
 * Forwards the button press to action with theme and a null second argument.
 */
class RippleThemeActionCallback(private val action: (Item.RippleTheme, Any?) -> Unit, private val theme: Item.RippleTheme) : ButtonCallback {
    override fun onCallback() {
        action.invoke(theme, null)
    }
}
