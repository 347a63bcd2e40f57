package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UriIntentLauncher implements mz4 {
    public final Context context;

    public UriIntentLauncher(Context context) {
        nr1.g(context, "context");
        this.context = context;
    }

    /**
     * No new-task flag is added, so the context must be able to start activities directly, such as
     * an Activity.
     */
    @Override
    public void a(String uri) {
        nr1.g(uri, "uri");

        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)));
    }
}
