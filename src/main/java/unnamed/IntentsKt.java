/*
 * Helpers that launch other apps through intents: opening a URL, defining or web-searching a word,
 * sharing text or a stream, composing an email or feedback message, and opening a store listing.
 * Where an action may have no handler, the helpers catch ActivityNotFoundException and fall back
 * to a broader intent or a toast. sendEmail and shareStream do not catch it, so their callers
 * receive the exception.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ShareCompat;

public final class IntentsKt {
    public static final Intent toViewIntent(String url) {
        Intrinsics.g(url, "<this>");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        return intent;
    }

    public static final void startDefinitionSearch(Context context, CharSequence text) {
        Intent searchIntent = null;

        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.WEB_SEARCH");
            // The word goes in the "query" extra with "Define " in front, so searching ephemeral
            // sends "Define ephemeral".
            searchIntent = intent.putExtra("query", "Define " + text);
            context.startActivity(searchIntent);
        } catch (ActivityNotFoundException e) {
            // With no activity able to run a web search, the user only sees a short toast.
            ToastUtils.showToast$default(context, "No acitivty found to perform a web search. Install a web browser!", 0, 2, null);
        }

    }

    public static final void defineText(Context context, CharSequence text) {
        Intrinsics.g(context, "<this>");
        Intrinsics.g(text, "text");
        // The dedicated define action is tried only on API level 29 and up; older devices, and
        // devices with no handler for it, fall back to the web search.
        if (Build.VERSION.SDK_INT >= 29) {
            Intent intent;
            try {
                intent = new Intent();
                intent.setAction("android.intent.action.DEFINE");
                context.startActivity(intent.putExtra("android.intent.extra.TEXT", text));
                return;
            } catch (ActivityNotFoundException e) {
                startDefinitionSearch(context, text);
                return;
            }
        }

        startDefinitionSearch(context, text);
    }

    public static final void shareText(CharSequence text, Activity activity) {
        Intrinsics.g(text, "text");
        Intrinsics.g(activity, "");

        (new ShareCompat.IntentBuilder(activity)).setText(text).setType("text/plain").startChooser();
    }

    public static final void sendEmail(Context context, String title, String text, String email) {
        Intrinsics.g(context, "<this>");
        Intrinsics.g(title, "title");
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        // The recipient is passed as a one-element array, which is the form the email extra
        // expects.
        intent.putExtra("android.intent.extra.EMAIL", new String[]{email});
        intent.putExtra("android.intent.extra.SUBJECT", title);
        // A null body leaves the text extra out entirely instead of storing a null value.
        if (text != null) {
            intent.putExtra("android.intent.extra.TEXT", text);
        }

        context.startActivity(intent);
    }

    /**
     * Default-argument bridge: bit 2 of mask resets text to null and bit 4 replaces email with the
     * empty string; other bits are ignored. For example, mask 4 keeps the text and replaces only
     * the email.
     */
    public static void sendEmail$default(Context context, String title, String text, String email, int mask, Object marker) {
        if ((mask & 2) != 0) {
            text = null;
        }

        if ((mask & 4) != 0) {
            email = "";
        }

        sendEmail(context, title, text, email);
    }

    public static final void sendFeedback(Context context, CharSequence txt) {
        Intrinsics.g(context, "<this>");
        Intrinsics.g(txt, "txt");
        // Mask 4 keeps the body and takes the default for the recipient; the body quotes txt
        // twice, the second time between tildes.
        sendEmail$default(context, "Feedback on your app: wrong translation", "Hi,\n\nI noticed one of the translations were wrong in your app. The text is:\n\n\"" + txt + "\"\n\nBut it should be:\n\n~" + txt + "~\n\nPlease fix it in the next release. Thanks!\n\n", null, 4, null);
    }

    public static final void shareStream(Intent intent, Uri uri, Context ctx, String txt, String mime) {
        Intrinsics.g(intent, "<this>");
        Intrinsics.g(ctx, "ctx");
        Intrinsics.g(mime, "mime");
        intent.setData(uri);
        intent.setType(mime);
        // Flag value 1 grants the receiving app read permission on the shared URI.
        intent.addFlags(1);
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.putExtra("android.intent.extra.TEXT", txt);
        // setType runs after setData, and Intent.setType clears any data URI set before it, so the
        // uri reaches the receiver through the stream extra.
        intent.setAction("android.intent.action.SEND");
        ctx.startActivity(intent);
    }

    public static void shareStream$default(Intent intent, Uri uri, Context ctx, String txt, String mime, int mask, Object marker) {
        // Bit 8 of mask supplies image/jpeg as the default MIME type.
        if ((mask & 8) != 0) {
            mime = "image/jpeg";
        }

        shareStream(intent, uri, ctx, txt, mime);
    }

    /**
     * Opens the store page of the app {@code packageName}: the store app when there is one, else the web
     * page of the store.
     */
    public static final void openStoreListing(Context context, String packageName) {
        Intrinsics.g(context, "<this>");
        Intrinsics.g(packageName, "packageName");
        try {
            context.startActivity(toViewIntent("market://details?id=" + packageName));
        } catch (ActivityNotFoundException e) {
            // The fallback launch is not guarded, so when neither kind of handler exists it throws
            // ActivityNotFoundException.
            context.startActivity(toViewIntent("https://play.google.com/store/apps/details?id=" + packageName));
        }
    }
}
