/*
 * Button callback that invokes the action with its stored long-press option and null.
 */
package unnamed

class OptionActionCallback(private val action: (Item.LongPress, Any?) -> Unit, private val option: Item.LongPress) :
    ButtonCallback {
    override fun onCallback() {
        action.invoke(option, null)
    }
}
