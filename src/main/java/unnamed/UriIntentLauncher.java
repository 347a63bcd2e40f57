/*
 * Opens a URI string by starting an ACTION_VIEW intent for the parsed Uri from the stored context.
 */
package unnamed;

import androidx.compose.ui.platform.UriHandler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UriIntentLauncher implements UriHandler {
    public final Context context;

    public UriIntentLauncher(Context context) {
        nr1.g(context, "context");
        this.context = context;
    }

    @Override
    public void openUri(String uri) {
        nr1.g(uri, "uri");

        // Uri.parse does not validate its input, so a malformed string still yields an intent.
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)));
    }
}
