package unnamed

import java.util.UUID

/** Makes the strings an action hands on (ResetThenNotifyAction). */
object StringResources {
    /** A fresh random string on each call: a new id that no earlier call gave. */
    fun generate(): String = UUID.randomUUID().toString()
}
