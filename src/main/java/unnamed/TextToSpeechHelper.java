/*
 * TtsHost implementation that holds the TextToSpeech instance and the listener list, plus toast
 * helpers for starting text-to-speech. checkTtsData shows an initializing toast, then launches the
 * given launcher with a Uri parsed from the TTS data-check action string. If no activity can
 * handle it, an error toast is shown instead of the failure propagating.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.speech.tts.TextToSpeech;

import androidx.activity.result.ActivityResultLauncher;

import java.util.Locale;

import net.lorbetix.nederlandsewet.R;

public final class TextToSpeechHelper implements TtsHost {
    public final ListenerList listeners = new ListenerList();
    /**
     * Null until setTts is called, so getTts can return null.
     */
    public TextToSpeech tts;

    public final void checkTtsData(Activity activity, ActivityResultLauncher<Uri> activityResultLauncher) {
        Intrinsics.checkNotNullParameter(activity, "ctx");
        Intrinsics.checkNotNullParameter(activityResultLauncher, "ttsResultLauncher");
        ToastUtils.showToast(activity, R.string.initializing, 0, 2, null);
        try {
            activityResultLauncher.launch(Uri.parse("android.speech.tts.engine.CHECK_TTS_DATA"));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showErrorToast(activity, R.string.your_system_does_not_support_tts, 0, 2, null);
        }
    }

    public final void showApproximatingNotice(Context context, Locale locale, Locale preferredLocale) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(preferredLocale, "preferredLocale");
        ToastUtils.showToast(context, "Approximating", 0, 2, null);
    }

    @Override
    public ListenerList getListeners() {
        return this.listeners;
    }

    public TextToSpeech getTts() {
        return this.tts;
    }

    @Override
    public void setTts(TextToSpeech textToSpeech) {
        this.tts = textToSpeech;
    }
}
