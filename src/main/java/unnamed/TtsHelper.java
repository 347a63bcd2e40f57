/*
 * Glue around text-to-speech playback. toUtteranceProgressListener turns engine events into a
 * Callback: a start reports the utterance id as a message, and done, stop and both error forms
 * report finished. toUtteranceListener uses this to clear the spoken text and then run
 * showRatingPromptIfNeeded. If any purchase passes its checks, that method does nothing. Otherwise
 * it counts an app open and, depending on counters and a preference, shows a store dialog or asks
 * for an interstitial.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;

import java.util.List;

public final class TtsHelper {
    public static final void showRatingPromptIfNeeded(final Activity activity, final TtsViewModel viewModel) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // The purchases value must be non-null here. installInfo may be null, and then no purchase
        // can pass.
        Iterable purchases = (List) viewModel.purchases().getValue();
        CharacterDetailProgress value = viewModel.installInfo().getValue();
        boolean any = false;
        for (Object element : purchases) {
            PurchaseRecord purchase = (PurchaseRecord) element;
            boolean valid = false;
            if (value != null) {
                int code = value.getKey();
                String key = HashKt.seed();
                // A purchase can pass only when the install key modulo 10 equals the check digit
                // of the seed.
                if (code % 10 == HashKt.checkDigit(key)) {
                    CharSequence decoded = TextShiftKt.encodeString(purchase.getVerificationData(), value.getKey());
                    int count = 0;
                    for (int i = 0; i < decoded.length(); i++) {
                        char c = decoded.charAt(i);
                        if ('r' <= c && c < '{') {
                            count++;
                        }
                    }
                    // The verification data is transformed with the key, and the result must hold
                    // exactly three characters from 'r' to 'z' ('{' follows 'z').
                    if (count == 3) {
                        long start = purchase.getStartTime();
                        long end = purchase.getEndTime();
                        // Whole minutes since boot, from the elapsed-realtime clock.
                        long nowMin = SystemClock.elapsedRealtime() / 1000 / 60;
                        // the stored times are packed and are unpacked here before comparing
                        long startValue = (start % 4294967296L << 31) + (start >> 32 << 2);
                        // Worked example: start 0x0000000100000002 gives (2 << 31) + (1 << 2) =
                        // 4294967296 + 4 = 4294967300.
                        long endValue = (end % 4294967296L << 31) + (end >> 32 << 2);
                        // If more than 10080 minutes separate now from the end value, the allowed
                        // gap is 20160. Otherwise it is random, from 1440 to 2879, because the
                        // cast drops the fraction of a value in [0, 1440). A purchase passes when
                        // the start value is within allowed + 1 of now, on either side.
                        long allowed = nowMin - endValue > 10080L ? 20160L : (long) (Math.random() * 1440L) + 1440L;
                        valid = Math.abs(nowMin - startValue) <= allowed + 1L;
                    }
                }
            }
            if (valid) {
                any = true;
                break;
            }
        }
        // One passing purchase is enough. The open count is then left alone, and neither the
        // dialog nor the ad appears.
        if (any) {
            return;
        }
        viewModel.incrementAppMainActivityOpenCount();
        int sessionEvents = viewModel.getScreenActionsCount();
        int openCount = viewModel.getOpenCount();
        // the settings' "don't ask for a review again" switch stops the prompt
        if (sessionEvents <= 4 && openCount % 4 == 1 && !viewModel.getPrefs().getValue().getReviewPromptDisabled()) {
            // Posting to the UI thread lets callers such as the utterance callbacks reach the
            // dialog code from another thread.
            activity.runOnUiThread(() -> showSpeechActPrompt(activity, viewModel, sessionEvents));
        } else if (openCount > 2 && openCount % 4 == 3) {
            viewModel.maybeShowInterstitialOnUiThread(activity, 0.66f);
        }
    }

    public static final void showSpeechActPrompt(final Activity activity, final TtsViewModel viewModel, final int sessionEvents) {
        Intrinsics.checkNotNullParameter(activity, "$this_incrementNrOfSpeechActs");
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        // The lambda ignores the dialog argument and keeps the captured view model, count and
        // activity.
        DialogUtils.showDialog(activity, dialog -> onSpeechActConfirmed(viewModel, sessionEvents, activity, dialog));
    }

    public static final void onSpeechActConfirmed(TtsViewModel viewModel, int sessionEvents, Activity activity, DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(activity, "$this_incrementNrOfSpeechActs");
        // Raises the screen-action count before opening the store listing for this app's own
        // package name.
        viewModel.incrementScreenActionsCount();
        IntentsKt.openStoreListing(activity, activity.getPackageName());
    }

    public static final UtteranceProgressListener toUtteranceListener(final MainViewModel viewModel, final Activity activity) {
        Intrinsics.checkNotNullParameter(viewModel, "<this>");
        Intrinsics.checkNotNullParameter(activity, "activity");
        return toUtteranceProgressListener(new Callback() {
            @Override
            public void onFinished() {
                // The spoken text is cleared first, then the prompt check runs.
                viewModel.getSpokenText().setValue(null);
                TtsHelper.showRatingPromptIfNeeded(activity, viewModel);
            }

            @Override
            public void onMessage(String message) {
                viewModel.getSpokenText().setValue(message);
            }
        });
    }

    public static final UtteranceProgressListener toUtteranceProgressListener(final Callback listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        return new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                // The utterance id, not the spoken text, becomes the message, and
                // toUtteranceListener shows it as the spoken text.
                listener.onMessage(utteranceId);
            }

            @Override
            public void onDone(String utteranceId) {
                // Done, stop and both error forms all end in onFinished. A failed or interrupted
                // utterance therefore still clears the text and runs the prompt check.
                listener.onFinished();
            }

            @Override
            public void onError(String utteranceId) {
                listener.onFinished();
            }

            @Override
            public void onStop(String utteranceId, boolean interrupted) {
                listener.onFinished();
            }

            @Override
            public void onError(String utteranceId, int errorCode) {
                listener.onFinished();
            }
        };
    }

    public static final ActivityResultLauncher<Uri> registerForTtsResult(final TtsHolder holder, final ComponentActivity ctx, final TextToSpeech.OnInitListener onInit) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(onInit, "onInit");
        // registerForActivityResult has to be called before the activity reaches STARTED, so this
        // belongs in early setup.
        ActivityResultLauncher<Uri> registerForActivityResult = ctx.registerForActivityResult(new TtsResultContract(), result -> onTtsResult(holder, ctx, onInit, result));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "ctx.registerForActivityR…tallTts()\n        }\n    }");
        return registerForActivityResult;
    }

    public static final void onTtsResult(TtsHolder holder, ComponentActivity ctx, TextToSpeech.OnInitListener onInit, Integer it) {
        Intrinsics.checkNotNullParameter(holder, "$this_registerForTtsResult");
        Intrinsics.checkNotNullParameter(ctx, "$ctx");
        Intrinsics.checkNotNullParameter(onInit, "$onInit");
        // Only a result of exactly 1 builds the engine, wired to the holder's utterance listener.
        // A null or any other value starts the TTS data install.
        if (it != null && it.intValue() == 1) {
            holder.setTextToSpeech(TranscriptionHelpersKt.createTextToSpeech(ctx, onInit, holder.getUtteranceListener()));
        } else {
            TextToSpeechKt.installTtsData(ctx);
        }
    }
}
