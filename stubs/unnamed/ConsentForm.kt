package unnamed

import android.util.Log
import androidx.activity.ComponentActivity

/*
 * Stand-in for the ad consent form (Google's User Messaging Platform, a remote service that can't
 * be reached here): asking for the form is accepted and dropped, so no form shows and the stored
 * consent stays as it is.
 */

/** Receives the consent form's outcome; the stand-in form never reports one. */
class ConsentListener

/** Asks for the ad consent form for this activity; the stand-in logs the request and drops it. */
fun ComponentActivity.loadConsentForm(listener: ConsentListener, vm: TtsViewModel) {
    Log.i("ConsentForm", "consent form requested by " + javaClass.simpleName)
}
