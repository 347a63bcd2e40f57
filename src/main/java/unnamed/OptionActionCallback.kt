package unnamed

/**
 * Forwards the button press to action with option and a null second argument.
 */
class OptionActionCallback(private val action: (Item.Option, Any?) -> Unit, private val option: Item.Option) :
    ButtonCallback {
    override fun onCallback() {
        action.invoke(option, null)
    }
}
