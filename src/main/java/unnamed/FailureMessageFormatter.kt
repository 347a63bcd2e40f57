/*
 * Turns an AppSearch failure result into display text, using "?" when it carries no error message.
 */
package unnamed

import androidx.appsearch.app.AppSearchResult

object FailureMessageFormatter : (AppSearchResult<Void>) -> CharSequence {
    override operator fun invoke(failure: AppSearchResult<Void>): CharSequence {
        val message = failure.errorMessage;
        return if (message != null) message else "?";
    }
}
