package unnamed;

import android.speech.tts.UtteranceProgressListener;

import java.util.concurrent.CopyOnWriteArrayList;

/** The utterance listeners of a TTS host; safe to walk while the engine calls back on its thread. */
public final class ListenerList extends CopyOnWriteArrayList<UtteranceProgressListener> {
}
