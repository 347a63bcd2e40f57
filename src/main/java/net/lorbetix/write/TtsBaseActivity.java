/*
 * Provides an abstract activity base that speaks text through the TextToSpeech engine from
 * BaseTtsAdActivity and answers detail actions such as share, feedback and define. Speaking
 * follows one pattern. If getTts() is still null, the text and locales are stored on the speech
 * host and initTextToSpeech() is called. Otherwise any ongoing speech is stopped, LetterSpeech
 * builds the utterance and speakWithOptions plays it. speakWithId looks up a transcription for an
 * id and falls back to playing or downloading a sound file. The alphabet dialog reports picks to
 * onLanguageSelected, which subclasses can override.
 */
package net.lorbetix.write;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

import unnamed.AppHelpersKt;
import unnamed.AppResources;
import unnamed.BaseTtsAdActivity;
import unnamed.CharacterResolver;
import unnamed.PreferenceFlag;
import unnamed.DetailActionListener;
import unnamed.IntentsKt;
import unnamed.Intrinsics;
import unnamed.LanguageOptionAdapter;
import unnamed.LocaleUtils;
import unnamed.PlaybackCallbacks;
import unnamed.ShortArraySource;
import unnamed.SpeechDelegate;
import unnamed.LetterSpeech;

public abstract class TtsBaseActivity extends BaseTtsAdActivity implements SpeechDelegate, DetailActionListener {
    public static final void onLanguagePicked(LanguageOptionAdapter arrayAdapter, TtsBaseActivity this$0, DialogInterface dialogInterface, int i) {
        Intrinsics.g(arrayAdapter, "$arrayAdapter");
        Intrinsics.g(this$0, "this$0");
        // i is the index of the tapped row, and a null item at that index is ignored.
        PreferenceFlag action = arrayAdapter.getItem(i);
        if (action != null) {
            this$0.onLanguageSelected(action);
        }
    }

    /**
     * Does nothing beyond the null check; subclasses override it to react to a picked alphabet.
     */
    public void onLanguageSelected(PreferenceFlag language) {
        Intrinsics.g(language, "language");
    }

    /**
     * The locale tags are converted by LocaleUtils.fromTags. Any exception from conversion, engine
     * start-up or playback becomes a status message instead of propagating.
     */
    public final void speakTranscription(String[] locale, CharSequence text, View button, UtteranceProgressListener listener) {
        Intrinsics.g(locale, "locale");
        Intrinsics.g(text, "text");
        Intrinsics.g(listener, "listener");
        try {
            Locale[] locales = LocaleUtils.fromTags(locale);
            TextToSpeech tts = getTts();
            if (tts == null) {
                // No engine yet: keep the request and start it up.
                getSpeechHost().setDefaultText(text);
                getSpeechHost().setLocales(locales);
                initTextToSpeech();
                return;
            }
            playWithEngine(tts, button, locales, text, listener);
        } catch (Exception exception) {
            getSpeechHost().getStatusMessage().setValue("Could not play transcription: " + exception.getMessage());
        }
    }

    public final void playWithEngine(TextToSpeech tts, View button, Locale[] locales, CharSequence text, UtteranceProgressListener listener) {
        Intrinsics.g(tts, "tts");
        Intrinsics.g(locales, "locales");
        Intrinsics.g(text, "text");
        Intrinsics.g(listener, "listener");
        // A running utterance is stopped even when button is null, but nothing new is spoken in
        // that case.
        if (tts.isSpeaking()) {
            tts.stop();
        }
        if (button != null) {
            speakWithOptions(locales, button, LetterSpeech.buildUtterance(text, tts, locales), tts, listener);
        }
    }

    @Override
    public void loadAlphabetChoices() {
        ShortArraySource alphabet = AppResources.alphabetSource;
        Resources resources = getResources();
        Intrinsics.f(resources, "resources");
        short[] ids = alphabet.read(resources);
        // Builds one PreferenceFlag per id read from the alphabet resource, with the premium flag
        // taken from CharacterResolver.isPremium.
        ArrayList label = new ArrayList(ids.length);
        for (short e : ids) {
            label.add(new PreferenceFlag(0, e, CharacterResolver.isPremium(e)));
        }
        showLanguageDialog(label);
    }

    public final void showLanguageDialog(List<? extends PreferenceFlag> list) {
        LanguageOptionAdapter arrayAdapter = new LanguageOptionAdapter(list, this);
        // Cancel only dismisses the dialog, while tapping an item sends its index to
        // onLanguagePicked.
        new androidx.appcompat.app.AlertDialog.Builder(this, net.lorbetix.nederlandsewet.R.style.MyDialogStyle).setTitle(net.lorbetix.nederlandsewet.R.string.pref_alphabet).setNegativeButton(android.R.string.cancel, (DialogInterface.OnClickListener) null).setAdapter(arrayAdapter, (dialogInterface, which) -> onLanguagePicked(arrayAdapter, this, dialogInterface, which)).show();
    }

    public final String speakFromPair(Pair<String, Locale[]> pair, View button, UtteranceProgressListener listener) {
        return speakWithLocales(pair.getFirst(), pair.getSecond(), button, listener);
    }

    /**
     * Unlike speakTranscription, this stores the text and locales on the host even when the engine
     * exists, and it has no exception handling. It returns null while the engine is being started,
     * and otherwise returns speakWithOptions' result.
     */
    public final String speakWithLocales(String text, Locale[] locales, View button, UtteranceProgressListener listener) {
        TextToSpeech tts = getTts();
        getSpeechHost().setDefaultText(text);
        getSpeechHost().setLocales(locales);
        if (tts == null) {
            initTextToSpeech();
            return null;
        }
        if (tts.isSpeaking()) {
            tts.stop();
        }
        return speakWithOptions(locales, button, LetterSpeech.buildUtterance(text, tts, locales), tts, listener);
    }

    @Override
    public String speakWithId(short id, View button, String relativePath, PlaybackCallbacks.Details details, UtteranceProgressListener listener) {
        Intrinsics.g(relativePath, "relativePath");
        // A null pair means no transcription exists for this id. When one exists but button is
        // null, nothing plays and null is returned.
        Pair<String, Locale[]> transcription = LetterSpeech.findSpeech(id, relativePath, details);
        if (transcription != null) {
            if (button != null) {
                return speakFromPair(transcription, button, listener);
            }
        } else {
            AppHelpersKt.playSoundOrDownload(getSpeechHost(), this, relativePath);
        }
        return null;
    }

    @Override
    public void shareText(CharSequence text) {
        Intrinsics.g(text, "txt");
        IntentsKt.shareText(text, this);
    }

    @Override
    public void displayNotice(CharSequence text) {
        Intrinsics.g(text, "txt");
        // The text is sent as feedback through IntentsKt.sendFeedback, not shown on screen.
        IntentsKt.sendFeedback(this, text);
    }

    /** Define: the system's definition of the text (ACTION_DEFINE), else a web search for it. */
    @Override
    public void onDefine(CharSequence text) {
        IntentsKt.defineText(this, text);
    }

    @Override
    public void displayStatus(CharSequence text) {
        Intrinsics.g(text, "text");
        // Passes the text to the same defineText call that onDefine uses.
        IntentsKt.defineText(this, text);
    }
}
