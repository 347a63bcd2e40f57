package unnamed

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager

/** Finds the app's own input method (keyboard) among the ones the system knows. */
object InputMethodHelper {
    fun findInList(list: List<InputMethodInfo>, packageName: String): InputMethodInfo? =
        list.firstOrNull { it.packageName == packageName }

    /** The app's keyboard if the user has enabled it. */
    fun getInfo(activity: Activity, packageName: String): InputMethodInfo? =
        findInList(imm(activity).enabledInputMethodList, packageName)

    /** The app's keyboard if it is installed, enabled or not. */
    fun findForActivity(activity: Activity, packageName: String): InputMethodInfo? =
        findInList(imm(activity).inputMethodList, packageName)

    private fun imm(activity: Activity): InputMethodManager =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
