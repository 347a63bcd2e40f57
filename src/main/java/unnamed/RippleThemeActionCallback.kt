/*
 * Button callback that invokes the action with its stored Alt item and null.
 */
package unnamed

class RippleThemeActionCallback(private val action: (Item.Alt, Any?) -> Unit, private val theme: Item.Alt) : ButtonCallback {
    override fun onCallback() {
        action.invoke(theme, null)
    }
}
